/*
 * Binds a season header row whose title reads as the season title followed by its start and end
 * month and year in parentheses, such as "Title (Mon YYYY - Mon YYYY)". The title's typeface is
 * set once, when the holder is created. mContext is cast to Activity for the font, so it must be
 * an Activity.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.Season;

import java.text.Format;
import java.text.SimpleDateFormat;

public class GrandPrizePastWinnerHeaderDelegate {

    public int viewType;

    public final Context mContext;

    public GrandPrizePastWinnerHeaderDelegate(int viewType, Context context) {
        this.viewType = viewType;

        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns true for every call, so this delegate accepts any item.
     */
    public boolean isForViewType() {
        return true;
    }

    public void onBindViewHolder(final Season season, int position, RecyclerView.ViewHolder holder) {

        if (season == null) {
            return;
        }

        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

        // Long.valueOf turns each season date into a Long, which SimpleDateFormat formats as epoch
        // milliseconds with a short month and four-digit year in the default locale.
        Format dateFormatter = new SimpleDateFormat("MMM yyyy");
        String startDateStr = dateFormatter.format(Long.valueOf(season.getStartDate()));
        String endDateStr = dateFormatter.format(Long.valueOf(season.getEndDate()));

        headerViewHolder.title.setText(season.getTitle() + " (" + startDateStr + " - " + endDateStr + ")");
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        // Inflates row_winner_header without attaching it, then applies the header font once.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.row_winner_header, parent, false);

        HeaderViewHolder headerViewHolder = new HeaderViewHolder(layout);
        setHeaderFont(headerViewHolder);
        return headerViewHolder;
    }

    /**
     * Override it for other view type
     */
    public void setHeaderFont(HeaderViewHolder headerViewHolder){
        headerViewHolder.title.setTypeface(FontFactory.getInstance().getMontBold((Activity)mContext));
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        public HeaderViewHolder(final View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.txtTitle);
        }
    }
}
