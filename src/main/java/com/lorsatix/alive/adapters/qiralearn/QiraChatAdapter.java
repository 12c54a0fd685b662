/*
 * Shows a list of chat message strings in a RecyclerView, with a flag that the receiver delegate
 * uses when it binds each row. The caller supplies the whole list and the flag through
 * updateAndNotify, which refreshes the view. Two delegates are built, one for each view type, but
 * each position reports the receiver type, so every row is created and bound by
 * QiraChatReceiverAdapterDelegate.
 */
package com.lorsatix.alive.adapters.qiralearn;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;

import java.util.ArrayList;

public class QiraChatAdapter extends RecyclerView.Adapter {

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RelativeLayout rootLayout;
        RecyclerView listView;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.txtTitle);
            this.rootLayout = (RelativeLayout) itemView.findViewById(R.id.rlMain);
            this.listView = (RecyclerView) itemView.findViewById(R.id.lst_listing);
        }
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }

    /**
     * Each delegate is built with its own type so onCreateViewHolder can pick one by comparing
     * view types.
     */
    private static final int SENDER_VIEW_TYPE = 1;
    private static final int RECEIVER_VIEW_TYPE = 2;

    private final Context mContext;
    QiraChatAdapterDelegate senderDelegate;
    QiraChatReceiverAdapterDelegate receiverDelegate;

    /**
     * Stays null until updateAndNotify, and until then the list shows no rows.
     */
    private ArrayList<String> dataSource = null;
    /**
     * This one flag applies to every row, since it is passed unchanged to each receiver bind.
     */
    private boolean isFemale = false;

    public QiraChatAdapter(Context mContext) {
        this.mContext = mContext;
        this.senderDelegate = new QiraChatAdapterDelegate(SENDER_VIEW_TYPE, mContext);
        this.receiverDelegate = new QiraChatReceiverAdapterDelegate(RECEIVER_VIEW_TYPE, mContext);
    }

    @Override
    public int getItemCount() {
        if (dataSource == null) {
            return 0;
        }
        return dataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports RECEIVER_VIEW_TYPE, whatever the message is.
        return RECEIVER_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        getItemViewType(position);

        // This runs only for positions below getItemCount, so the list is non-null here.
        String message = dataSource.get(position);

        receiverDelegate.onBindViewHolder(message, isFemale, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (senderDelegate.getViewType() == viewType) {
            return senderDelegate.onCreateViewHolder(parent);
        }
        if (receiverDelegate.getViewType() == viewType) {
            return receiverDelegate.onCreateViewHolder(parent);
        }
        // A view type that matches neither delegate throws.
        throw new IllegalArgumentException("No delegate found");
    }

    public void updateAndNotify(ArrayList<String> dataSource, boolean isFemale) {
        // The caller's list reference is stored, so the caller must call this again after changing
        // that list for the view to match it.
        this.dataSource = dataSource;
        this.isFemale = isFemale;

        this.notifyDataSetChanged();
    }

}
