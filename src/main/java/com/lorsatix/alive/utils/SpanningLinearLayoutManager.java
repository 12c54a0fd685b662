/*
 * Gives each child an equal share of the list's inner width (horizontal) or inner height
 * (vertical), divided by the current item count. The share is written into the child's layout
 * params both when default params are created and whenever RecyclerView checks a child's params.
 */
package com.lorsatix.alive.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose items share the list's width (or height, when vertical) equally, so
 * all of them fit side by side.
 */
public class SpanningLinearLayoutManager extends LinearLayoutManager {

    public SpanningLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return span(super.generateDefaultLayoutParams());
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // The params are resized before they are validated, so a child whose params passed before
        // still gets a share that matches the current size and item count.
        span(lp);
        return super.checkLayoutParams(lp);
    }

    private RecyclerView.LayoutParams span(RecyclerView.LayoutParams lp) {
        // With an empty adapter, the max with 1 avoids a division by zero and the single share is
        // the whole inner extent.
        int count = Math.max(1, getItemCount());
        if (getOrientation() == HORIZONTAL) {
            // Example: a width of 1000 with 20 padding on each side and 3 items gives 960 / 3.0 =
            // 320 per item. A width of 961 gives 320.33, which rounds to 320.
            lp.width = Math.round((getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count);
        } else {
            lp.height = Math.round((getHeight() - getPaddingTop() - getPaddingBottom()) / (float) count);
        }
        return lp;
    }
}
