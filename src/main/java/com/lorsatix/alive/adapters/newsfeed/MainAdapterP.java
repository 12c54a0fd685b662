/*
 * Profile-page adapter that reuses MainAdapter's post routing but replaces the leading rows with a
 * single profile header at position 0, so every post shifts down by one.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class MainAdapterP extends MainAdapter{

    /**
     * Shares 13 with the base NEWSFEED_PROFILE, so onCreateViewHolder checks its own delegate
     * before deferring to super.
     */
    private static final int PROFILE_VIEW_TYPE = 13;

    public ProfileAdapterDelegate profileAdapterDelegate;
    String profileId, profileName, avatarUrl;

    public MainAdapterP(Context context, MainAdapterType type, String profileId, String profileName, String avatarUrl) {
        super(context, type);
        this.profileId = profileId;
        this.profileName = profileName;
        this.avatarUrl = avatarUrl;
        this.profileAdapterDelegate = new ProfileAdapterDelegate(PROFILE_VIEW_TYPE, mContext, profileId, profileName, avatarUrl);
    }

    @Override
    public int getItemCount() {
        // One header plus posts: 10 posts give 11 rows.
        return callback.getData().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return PROFILE_VIEW_TYPE;
        }
        return super.getItemViewTypeForPost(position);
    }

    @Override
    public int getPosition(int position) {
        // Position 1 maps to post 0.
        return position - 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The shared path covers posts. The profile header binds here, because the base
        // onBindViewHolder and its leading rows are bypassed.
        super.onBindViewHolderShared(holder, position);
        int viewType = getItemViewType(position);
        if(profileAdapterDelegate.getViewType() == viewType){
            profileAdapterDelegate.onBindViewHolder(holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(profileAdapterDelegate.getViewType() == viewType){
            return profileAdapterDelegate.onCreateViewHolder(parent);
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
