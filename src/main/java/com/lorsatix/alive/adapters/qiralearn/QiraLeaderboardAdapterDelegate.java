/*
 * Creates and binds the leaderboard's filled rows for QiraLeaderboardAdapter, which passes each
 * entry with its zero-based index and a flag for the user's own row. Binding sets the name, rank
 * and score, gives the top three indexes solid color fills and tints the background of the own
 * row.
 */
package com.lorsatix.alive.adapters.qiralearn;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.models.QiraLeaderboard;

public class QiraLeaderboardAdapterDelegate {
    public int viewType;

    public final Context mContext;
    public QiraLeaderboardAdapterDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType() {
        return true;
    }

    public void onBindViewHolder(final QiraLeaderboard result, final int index, boolean isMyRank, @NonNull RecyclerView.ViewHolder holder) {
        final DefaultViewHolder viewHolder = (DefaultViewHolder) holder;

        viewHolder.txtTitle.setText(result.getName());
        // The rank shown is one-based: index 0 shows 1, and the own-rank row shows its true
        // position, such as 15 for index 14.
        viewHolder.txtRank.setText(String.valueOf(index + 1));
        // The score text is the number followed by Points, e.g. 120 Points.
        viewHolder.txtScore.setText(String.valueOf(result.getScore()) + " Points");
        // Indexes 0, 1 and 2 each get their own fill color.
        switch (index) {
            case 0:
                viewHolder.ivRank.setImageDrawable(new ColorDrawable(Color.rgb(255, 215, 0)));
                break;
            case 1:
                viewHolder.ivRank.setImageDrawable(new ColorDrawable(Color.rgb(192, 192, 192)));
                break;
            case 2:
                viewHolder.ivRank.setImageDrawable(new ColorDrawable(Color.rgb(205, 127, 50)));
                break;
            default:
                // Holders are recycled, so clearing the image keeps a row below third place from
                // showing an earlier row's fill.
                viewHolder.ivRank.setImageDrawable(null);
        }

        // Both branches set the background, for the same recycling reason.
        if(isMyRank) {
            viewHolder.rlMain.setBackgroundColor(Color.parseColor("#F2DDE4"));
        }
        else {
            viewHolder.rlMain.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Inflates the filled-row layout; the adapter's empty-state row is not made here.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_qira_leaderboard, parent, false);
        return new DefaultViewHolder(v);
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlMain;
        TextView txtTitle, txtRank, txtScore;
        CircularNetworkImageView ivRank;

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtRank = itemView.findViewById(R.id.txtRank);
            txtScore = itemView.findViewById(R.id.txtScore);
            rlMain = itemView.findViewById(R.id.rlMain);
            ivRank = itemView.findViewById(R.id.ivRank);
        }
    }
}
