/*
 * Shows a legend list from a JSONArray, one row per entry with a colored box and a description.
 * updateData replaces the array and redraws all rows. Binding reads "colorCode" and "description"
 * by position and passes the box view to PerformanceFragment.customView.
 */
package com.lorsatix.alive.adapters.performance;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.PerformanceFragment;
import com.lorsatix.alive.R;

import org.json.JSONArray;

public class LegendAdapter extends RecyclerView.Adapter{

    private static final int DEFAULT_VIEW_TYPE = 0;
    private final Context mContext;

    private JSONArray jsonArray = new JSONArray();

    public LegendAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }

    @Override
    public int getItemViewType(int position) {
        return DEFAULT_VIEW_TYPE;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        if (viewType == DEFAULT_VIEW_TYPE) {
            DefaultViewHolder viewHolder = (DefaultViewHolder) holder;
            try {
                // optString gives "" for a missing key. A position that holds no JSON object makes
                // optJSONObject return null; the resulting exception is logged and the row is left
                // unbound. Color.BLACK goes to customView as its third argument.
                PerformanceFragment.customView(viewHolder.ivBox, jsonArray.optJSONObject(position).optString("colorCode"), Color.BLACK );
                viewHolder.txtTitle.setText(jsonArray.optJSONObject(position).optString("description"));

            }catch (Exception e){
                Log.e("error", e.getLocalizedMessage());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.row_legend, parent, false);
        return new DefaultViewHolder(view);
    }

    /**
     * Updates data in adapter
     *
     */
    public void updateData(JSONArray jsonArray) {

        // The array is kept as given and every row is rebound.
        this.jsonArray = jsonArray;

        notifyDataSetChanged();
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtTitle;
        private final ImageView ivBox;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            ivBox = itemView.findViewById(R.id.ivBox);
        }
    }
}
