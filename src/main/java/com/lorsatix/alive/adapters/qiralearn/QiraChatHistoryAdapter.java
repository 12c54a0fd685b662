/*
 * Shows a chat transcript in a RecyclerView, one row for each map of speaker lines, with binding
 * handed to QiraChatHistoryAdapterDelegate. The transcript starts as an empty list, so the view
 * shows no rows until updateAndNotify supplies a list and refreshes the view.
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
import java.util.Map;

public class QiraChatHistoryAdapter extends RecyclerView.Adapter {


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

    /**
     * Given to the delegate at construction so it matches in onCreateViewHolder.
     */
    private static final int DEFAULT_VIEW_TYPE = 1;

    private final Context mContext;
    QiraChatHistoryAdapterDelegate delegate;

    /**
     * Starts as an empty list rather than null, so getItemCount works before any update.
     */
    private ArrayList<Map<String, String>> arrTranscript = new ArrayList<Map<String, String>>();

    public QiraChatHistoryAdapter(Context mContext) {
        this.mContext = mContext;
        this.delegate = new QiraChatHistoryAdapterDelegate(DEFAULT_VIEW_TYPE, mContext);
    }

    @Override
    public int getItemCount() {
        // Reads the list size directly, so the list passed to updateAndNotify must not be null.
        return arrTranscript.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each row uses one layout, so there is only one view type.
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final int viewType = getItemViewType(position);

        if (viewType == DEFAULT_VIEW_TYPE) {
            // Each element is one transcript line, with speaker keys that the delegate reads.
            Map<String, String> transcriptLine = arrTranscript.get(position);
            delegate.onBindViewHolder(transcriptLine, holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (delegate.getViewType() == viewType) {
            return delegate.onCreateViewHolder(parent);
        }
        throw new IllegalArgumentException("No delegate found");
    }

    public void updateAndNotify(ArrayList<Map<String, String>> arrTranscript) {
        // The caller's list reference is kept, so the caller should call this again after changing
        // that list.
        this.arrTranscript = arrTranscript;

        this.notifyDataSetChanged();
    }

}
