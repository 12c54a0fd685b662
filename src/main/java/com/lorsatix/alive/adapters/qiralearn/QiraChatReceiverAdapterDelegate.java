/*
 * Inflates and binds one chat row that shows a message text beside an avatar picked by gender.
 * onCreateViewHolder inflates row_qira_receiver into a DefaultViewHolder, and onBindViewHolder
 * expects that same holder type back. The context supplies both the inflater and the avatar
 * drawables.
 */
package com.lorsatix.alive.adapters.qiralearn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;

public class QiraChatReceiverAdapterDelegate {

    public final Context mContext;

    public int viewType;

    public QiraChatReceiverAdapterDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Always returns true and inspects nothing, so it cannot tell this delegate's rows from
     * others.
     */
    public boolean isForViewType() {
        return true;
    }

    /**
     * Casts the holder to this file's DefaultViewHolder, so it only accepts holders made by this
     * delegate's onCreateViewHolder; any other holder throws ClassCastException.
     */
    public void onBindViewHolder(String chat, boolean isFemale, RecyclerView.ViewHolder viewHolder) {
        DefaultViewHolder holder = (DefaultViewHolder) viewHolder;

        holder.titleView.setText(chat);

        // The avatar is set on every bind, so a recycled row never keeps the previous message's
        // image.
        if(isFemale){
            holder.avatarView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.user_profile_female));
        }else{
            holder.avatarView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.user_profile_male));
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_qira_receiver, parent, false);
        return new DefaultViewHolder(view);
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        RelativeLayout mainLayout;
        CircularNetworkImageView avatarView;

        public DefaultViewHolder(View view) {
            super(view);

            titleView = (TextView) view.findViewById(R.id.txtTitle);
            mainLayout = (RelativeLayout) view.findViewById(R.id.rlMain);
            avatarView = (CircularNetworkImageView) view.findViewById(R.id.imvMain);
        }
    }
}
