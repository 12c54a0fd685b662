/*
 * A text span that applies one fixed Typeface both when measuring and when drawing, so text is
 * laid out with the same metrics it is painted with. Bold or italic that the paint asked for but
 * the new typeface lacks is faked.
 */
package com.lorsatix.alive.helpers;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A TypefaceSpan that draws its text in a given Typeface (a font loaded from assets).
 */
public class CustomFontHelperForNavigationView extends TypefaceSpan {
    private final Typeface typeface;

    public CustomFontHelperForNavigationView(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        apply(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        int oldStyle = paint.getTypeface() == null ? 0 : paint.getTypeface().getStyle();
        // These are the style bits the old paint wanted that the new typeface lacks. For example,
        // an old BOLD_ITALIC with a plain typeface leaves both bits set, so fake bold and a -0.25
        // skew are applied.
        int fake = oldStyle & ~typeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) paint.setFakeBoldText(true);
        if ((fake & Typeface.ITALIC) != 0) paint.setTextSkewX(-0.25f);
        paint.setTypeface(typeface);
    }
}
