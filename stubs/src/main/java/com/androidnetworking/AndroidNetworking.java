/**
 * Stand-in for Fast Android Networking (not served; not the real library): keeps the application
 * context and a bitmap cache by URL. The app loads nothing through it (it only initializes it and
 * evicts URLs), so the cache stays empty here.
 */
package com.androidnetworking;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AndroidNetworking {
    private static final Map<String, Bitmap> BITMAP_CACHE = new ConcurrentHashMap<>();
    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void evictBitmap(String key) {
        BITMAP_CACHE.remove(key);
    }
}
