/*
 * Renders daily scores from a JSONArray, one row per entry with a title, a colored ring progress
 * bar and a percentage text. updateData swaps in a new array and redraws everything. getItemCount
 * and onBindViewHolder then read entries by position straight from that array. Every row uses one
 * view type and one layout.
 */
package com.lorsatix.alive.adapters.performance;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

import org.json.JSONArray;
import org.json.JSONObject;

public class DailyAdapter extends RecyclerView.Adapter{

    private static final int DEFAULT_VIEW_TYPE = 0;
    private final Context mContext;

    /**
     * Starts empty, so the list shows zero rows until updateData is called; it must not be null,
     * since getItemCount calls length on it.
     */
    private JSONArray jsonArray = new JSONArray();

    public DailyAdapter(Context context) {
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
                JSONObject jsonObject = jsonArray.getJSONObject(position);
                viewHolder.txtTitle.setText(jsonObject.optString("title"));

                // An absent or unparsable color draws the ring black, and an absent
                // "scorePercent" is drawn as an empty ring. The catch below logs any other error
                // and the row keeps only what was set before it.
                if (jsonObject.opt("color") == null || jsonObject.optString("color") == "null"){
                    viewHolder.progressBar.setRingProgressColor(Color.parseColor("#000000"));
                }else{
                    try {
                        viewHolder.progressBar.setRingProgressColor(Color.parseColor(jsonObject.optString("color")));
                    } catch (RuntimeException colorError) {
                        viewHolder.progressBar.setRingProgressColor(Color.parseColor("#000000"));
                    }
                }

                if (jsonObject.opt("scorePercent") != null && jsonObject.optString("scorePercent") != "null") {
                    // optLong truncates, so 99.99 counts as below 100 and 100.4 counts as 100 or
                    // more.
                    if (jsonObject.optLong("scorePercent") >= 100){
                        //100% display no decimal
                        viewHolder.txtPercent.setText("100%");
                        viewHolder.progressBar.setProgress(100);
                    }else{
                        //not 100%, do 2 decimal
                        viewHolder.txtPercent.setText(String.format("%.2f", jsonObject.optDouble("scorePercent")) + "%");
                        viewHolder.progressBar.setProgress(Math.round(jsonObject.optLong("scorePercent")));
                    }

                }else{
                    viewHolder.progressBar.setProgress(0);
                    viewHolder.txtPercent.setText("0%");
                }

            }catch (Exception e){
                // Errors such as getJSONObject meeting a position that holds no JSON object end up
                // here.
                Log.e("error", e.getLocalizedMessage());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.row_daily, parent, false);
        return new DefaultViewHolder(view);
    }

    /**
     * Updates data in adapter
     *
     */
    public void updateData(JSONArray jsonArray) {

        // The given array itself is kept, so later changes to it appear on the next bind.
        // notifyDataSetChanged rebinds every row, since no per-row change is computed.
        this.jsonArray = jsonArray;

        notifyDataSetChanged();
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtPercent;
        private final RingProgressBar progressBar;
        private final TextView txtTitle;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            txtPercent = itemView.findViewById(R.id.txtPercent);
            progressBar = itemView.findViewById(R.id.progressBar);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }
}
