package com.lorsatix.alive.helpers;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The badge list of the performance tab: a WrapContentListView, which grows to show every row
 * inside its scrolling parent.
 */
public class CustomGridView extends WrapContentListView {
    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
