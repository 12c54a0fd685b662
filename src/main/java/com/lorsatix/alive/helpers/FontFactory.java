/*
 * A single shared instance that caches Montserrat typefaces by weight name. Each one is loaded
 * from assets/fonts/Montserrat-<name>.otf on its first request, and every getter is a thin wrapper
 * over get. The instance also carries the mutable isFirstTimeForJobFilter flag, which lives as
 * long as the instance does.
 */
package com.lorsatix.alive.helpers;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Montserrat typefaces, loaded once from assets/fonts and shared, and the job filter's
 * first-time flag.
 */
public class FontFactory {
    private static FontFactory instance;
    /**
     * Keyed by weight name, for example "Bold". Access goes only through the synchronized get.
     */
    private final Map<String, Typeface> fonts = new HashMap<>();
    public boolean isFirstTimeForJobFilter;

    public static synchronized FontFactory getInstance() {
        if (instance == null) instance = new FontFactory();
        return instance;
    }

    /**
     * Synchronized so two threads cannot load the same font twice. The context is used only for
     * its assets on the first load of a name; later calls ignore it.
     */
    private synchronized Typeface get(Context context, String name) {
        Typeface typeface = fonts.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-" + name + ".otf");
            fonts.put(name, typeface);
        }
        return typeface;
    }

    public Typeface getMontReg(Context context) {
        return get(context, "Regular");
    }

    public Typeface getMontBold(Context context) {
        return get(context, "Bold");
    }

    public Typeface getMontLight(Context context) {
        return get(context, "Light");
    }

    public Typeface getMontMedium(Context context) {
        return get(context, "Medium");
    }

    public Typeface getMontSemiBold(Context context) {
        return get(context, "SemiBold");
    }

    public Typeface getMontExtraLight(Context context) {
        return get(context, "ExtraLight");
    }
}
