/*
 * Measures a RelativeLayout as a square by choosing one side length from the parent's constraints
 * and passing it as both the exact width and the exact height.
 */
package com.lorsatix.alive.helpers;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareLayout  extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        // An exact width wins; otherwise an exact height, else the smaller side
        int width = widthSize;
        // For example, width AT_MOST 300 with height AT_MOST 500 keeps 300, while width
        // UNSPECIFIED 0 with height EXACTLY 400 takes 400.
        if (!(widthMode == View.MeasureSpec.EXACTLY && widthSize > 0)
                && ((heightMode == View.MeasureSpec.EXACTLY && heightSize > 0) || widthSize >= heightSize)) {
            width = heightSize;
        }

        // Both axes get the same EXACTLY spec, so children are laid out inside a square of that
        // side.
        int size = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }
}
