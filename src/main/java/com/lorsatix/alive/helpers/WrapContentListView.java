/*
 * A ListView that sizes itself to the full height of all its rows instead of scrolling within a
 * fixed height. onMeasure always asks for a very large AT_MOST height. setAdapter also sets an
 * explicit layout height: it measures every row and adds the dividers between them.
 */
package com.lorsatix.alive.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class WrapContentListView extends ListView {

    public WrapContentListView(Context context) {
        super(context);
    }

    public WrapContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        setHeightWrapContent();
    }

    public WrapContentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so shifting MAX_VALUE right by two gives
        // the largest size that still fits.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public void setHeightWrapContent() {
        ListAdapter adapter= getAdapter();
        if (adapter == null) {
            return;
        }

        int height = 0;
        for(int i = 0; i < adapter.getCount(); i++) {
            View view= adapter.getView(i, null, this);
            // Passing 0 for both specs measures the row as UNSPECIFIED, which gives its natural
            // size.
            view.measure(0, 0);
            height += view.getMeasuredHeight();
        }

        // Layout params must already exist, meaning the view is inflated or added to a parent,
        // before an adapter is set. For example, 3 rows of 50px with a 2px divider give 150 + 2×2
        // = 154.
        ViewGroup.LayoutParams params = getLayoutParams();
        // dividers sit only between items, so an empty list has none
        params.height = height + (getDividerHeight() * Math.max(0, adapter.getCount() - 1));
        setLayoutParams(params);
    }
}
