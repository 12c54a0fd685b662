/*
 * Builds and binds one transcript row, showing two speaker lines from a map. Its adapter creates
 * the holder here and then passes each map with that holder to onBindViewHolder.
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

import java.util.Map;

public class QiraChatHistoryAdapterDelegate {

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView subtitle;
        RelativeLayout rootLayout;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.txtTitle);
            this.subtitle = (TextView) itemView.findViewById(R.id.txtSubTitle);
            this.rootLayout = (RelativeLayout) itemView.findViewById(R.id.rlMain);
        }
    }

    public int viewType;
    public final Context mContext;

    public QiraChatHistoryAdapterDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Always returns true and checks no view type.
     */
    public boolean isForViewType() {
        return true;
    }

    public void onBindViewHolder(Map<String, String> text, RecyclerView.ViewHolder holder) {
        // The cast works only for holders built by this delegate's onCreateViewHolder.
        DefaultViewHolder vh = (DefaultViewHolder) holder;

        // Keys are read as "CSO" and "Bot", and a missing key gives null, so {"CSO": "Hi"} binds
        // "CSO: Hi" and "Bot: null".
        vh.title.setText("CSO: " + text.get("CSO"));
        vh.subtitle.setText("Bot: " + text.get("Bot"));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The row layout inflates without attaching to the parent, so RecyclerView can add it
        // itself.
        View view = inflater.inflate(R.layout.row_qira_transcript, parent, false);
        return new DefaultViewHolder(view);
    }

}
