/*
 * An item decoration that reserves a strip under every item and draws centred page lines over it,
 * one per adapter item, with the first visible item's line in full white and the others
 * translucent. Sizes are given in dp and converted with the system display density.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a row of short lines under a horizontal slider, one per page, the current page's line
 * highlighted.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {
    private final float density = Resources.getSystem().getDisplayMetrics().density;
    private final int indicatorHeight = (int) (16 * density);
    private final float lineWidth = 16 * density, gap = 4 * density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicatorDecoration() {
        paint.setStrokeWidth(2 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (count == 0) return;
        // Centres the whole row: with density 2, three lines of 32 px and two gaps of 8 px span
        // 112 px, so on a 1080 px wide list the first line starts at 484.
        float start = (parent.getWidth() - (lineWidth * count + gap * (count - 1))) / 2f;
        // y is the middle of the strip that getItemOffsets reserves at the bottom.
        float y = parent.getHeight() - indicatorHeight / 2f;
        // findFirstVisibleItemPosition returns -1 when nothing is visible, so then no line is
        // highlighted; with other layout managers the first line is always highlighted.
        int active = parent.getLayoutManager() instanceof LinearLayoutManager
                ? ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition() : 0;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? 0xFFFFFFFF : 0x66FFFFFF);
            float x = start + i * (lineWidth + gap);
            c.drawLine(x, y, x + lineWidth, y, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Adds the same bottom offset to every item so the lines do not overlap content.
        outRect.bottom = indicatorHeight;
    }
}
