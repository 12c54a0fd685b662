/*
 * Creates rows from the row_mymonster layout for a RecyclerView, and each holder keeps a reference
 * to the rlBackground view. getViewType returns the number passed to the constructor, so an owning
 * adapter can compare it with the view type it is asked to create or bind.
 */
package com.lorsatix.alive.adapters.gamification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.models.CommonResult;

public class GamificationMyMonsterDelegate {

    public final Context mContext;
    public int viewType;

    public GamificationMyMonsterDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns true for every item, null included.
     */
    public boolean isForViewType(CommonResult item) {
        return true;
    }

    public void onBindViewHolder(int position, RecyclerView.ViewHolder holder) {

        // The cast throws ClassCastException if the holder was created by a different delegate.
        GamificationMyMonsterDelegate.DefaultViewHolder vh = (GamificationMyMonsterDelegate.DefaultViewHolder) holder;

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View photoView = LayoutInflater.from(mContext).inflate(R.layout.row_mymonster, parent, false);
        GamificationMyMonsterDelegate.DefaultViewHolder vh = new GamificationMyMonsterDelegate.DefaultViewHolder(photoView);

        setFont(vh);

        return vh;
    }

    public void setFont(GamificationMyMonsterDelegate.DefaultViewHolder holder) {

    }

    public static class DefaultViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlBackground;
        public DefaultViewHolder(View view) {
            super(view);

            rlBackground = view.findViewById(R.id.rlBackground);
        }
    }
}
