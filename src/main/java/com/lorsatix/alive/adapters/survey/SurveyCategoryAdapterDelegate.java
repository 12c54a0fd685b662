/*
 * Builds and binds the header rows that label each category in the survey list. The adapter routes
 * creation here by matching getViewType, and binding takes the row's map and shows its "category"
 * value in bold. The Context is cast to Activity for the font lookup, so it must be one.
 */
package com.lorsatix.alive.adapters.survey;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;

import java.util.HashMap;

public class SurveyCategoryAdapterDelegate  {

    public final Context mContext;

    /**
     * Id the adapter compares in onCreateViewHolder to route header creation here.
     */
    public int viewType = 0;

    public SurveyCategoryAdapterDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public boolean isForViewType() {
        return true;
    }

    public int getViewType() {
        return this.viewType;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.row_survey_category, parent, false);
        return new DefaultViewHolder(view);
    }

    public void onBindViewHolder(final HashMap hashMap, int position, RecyclerView.ViewHolder holder) {

        DefaultViewHolder vh = (DefaultViewHolder)holder;

        vh.titleView.setTypeface(FontFactory.getInstance().getMontBold((Activity)mContext));
        // The map must hold a non-null "category" entry, since toString is called on it.
        String category = hashMap.get("category").toString();
        vh.titleView.setText(category);

    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtTitle);
        }
    }

}
