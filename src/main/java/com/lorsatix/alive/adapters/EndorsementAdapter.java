/*
 * A RecyclerView adapter that always reports ten rows of one view type. It passes both view-holder
 * creation and binding to a single EndorsementDelegate built with that type. Because
 * getItemViewType returns the same value for every position, every row goes through the delegate.
 */
package com.lorsatix.alive.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EndorsementAdapter extends RecyclerView.Adapter {
    private static final int DEFAULT_VIEW_TYPE = 0;

    public final Context mContext;
    EndorsementDelegate delegate;

    public EndorsementAdapter(Context context) {
        mContext = context;
        delegate = new EndorsementDelegate(DEFAULT_VIEW_TYPE, mContext);
        updateAndNotify();
    }
    public void updateAndNotify() {

    }

    @Override
    public int getItemViewType(int position) {
        //setting the default type view

        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        // Every position reports DEFAULT_VIEW_TYPE, so this always matches the delegate built with it.
        if (delegate.getViewType() == itemType) {
            delegate.onBindViewHolder(holder);
            return;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the delegate's own view type is accepted; any other value throws instead of
        // returning a null holder.
        if (delegate.getViewType() == viewType) {
            return delegate.onCreateViewHolder(parent);
        }
        throw new IllegalArgumentException("No delegate found");
    }
    @Override
    public int getItemCount() {
        // The row count is a fixed 10 and does not depend on any data, so ten rows are always laid
        // out, each binding its own nested list.
        return 10;
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        public DefaultViewHolder(View v) {
            super(v);
        }
    }
}
