/*
 * Every row is created and bound by the one delegate made in the constructor, which is given the
 * view-type constant it answers to; the adapter holds no item data, so binding passes the delegate
 * only the holder and never the position.
 */
package com.lorsatix.alive.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The inner list: a fixed 3 rows of one view type, delegated to EndorsementListDelegate.
 */
public class EndorsementListAdapter extends RecyclerView.Adapter {
    private static final int DEFAULT_VIEW_TYPE = 0;

    public final Context mContext;
    EndorsementListDelegate delegate;

    public EndorsementListAdapter(Context context) {
        mContext = context;
        // The delegate gets DEFAULT_VIEW_TYPE, the only value getItemViewType returns, so the type
        // checks below always match it.
        delegate = new EndorsementListDelegate(DEFAULT_VIEW_TYPE, mContext);
        updateAndNotify();
    }

    @Override
    public int getItemViewType(int position) {
        //setting the default type view

        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        if (delegate.getViewType() == itemType) {
            // All three rows are bound by the same call with no position, so they differ only if
            // the delegate makes them differ.
            delegate.onBindViewHolder(holder);
            return;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (delegate.getViewType() == viewType) {
            return delegate.onCreateViewHolder(parent);
        }
        // Only DEFAULT_VIEW_TYPE is ever returned, so this throws only for other types.
        throw new IllegalArgumentException("No delegate found");
    }
    @Override
    public int getItemCount() {
        return 3;
    }

    public void updateAndNotify() {

    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        public DefaultViewHolder(View v) {
            super(v);
        }
    }
}
