/*
 * Creates and binds the coaching-tip row used by SmartCoachingAdapter. onCreateViewHolder inflates
 * row_coaching_tip. onBindViewHolder fills the title and remarks, then maps the tip's color and
 * its previous month's color to icons and a title color. Only the strings yellow, red and green
 * are recognised; any other value gets a fallback.
 */
package com.lorsatix.alive.adapters.performance;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.models.CoachingTip;

public class SmartCoachingRowDelegate {
    private final Context mContext;
    /**
     * SmartCoachingAdapter compares a row's type with this value to route creation and binding
     * here.
     */
    private int viewType;


    public SmartCoachingRowDelegate(int viewType,
                                    Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(int position) {
        return true;
    }

    /**
     * The holder must come from this delegate's onCreateViewHolder, or the cast fails. A null tip
     * leaves the holder showing whatever it held before.
     */
    public void onBindViewHolder(CoachingTip tip, RecyclerView.ViewHolder holder) {

        DefaultViewHolder viewHolder = (DefaultViewHolder) holder;

        if(tip != null) {
            viewHolder.titleText.setText(tip.getMetrics());
            viewHolder.descText.setText(tip.getRemarks());

            // Any color other than yellow, red or green gets the red icon and red title, the same
            // as "red".
            switch (tip.getColor()) {
                case "yellow":
                    viewHolder.mainImage.setImageResource(R.drawable.sc_yellow);
                    viewHolder.titleText.setTextColor(Color.parseColor("#FFCE00"));

                    break;
                case "red":
                    viewHolder.mainImage.setImageResource(R.drawable.sc_red);
                    viewHolder.titleText.setTextColor(Color.parseColor("#FB5252"));

                    break;
                case "green":
                    viewHolder.mainImage.setImageResource(R.drawable.sc_green);
                    viewHolder.titleText.setTextColor(Color.parseColor("#69E781"));

                    break;
                default:
                    viewHolder.mainImage.setImageResource(R.drawable.sc_red);
                    viewHolder.titleText.setTextColor(Color.parseColor("#FB5252"));
                    break;
            }

            // Reset before the switch because holders are reused: for a known color, the image
            // must show again even if the default case hid it on an earlier bind.
            viewHolder.lastWeekImage.setVisibility(View.VISIBLE);
            viewHolder.lastWeekText.setText("Last Month:");
            switch (tip.getPreviousmonthcolor()) {
                case "yellow":
                    viewHolder.lastWeekImage.setImageResource(R.drawable.sc_yellow);
                    break;
                case "red":
                    viewHolder.lastWeekImage.setImageResource(R.drawable.sc_red);
                    break;
                case "green":
                    viewHolder.lastWeekImage.setImageResource(R.drawable.sc_green);
                    break;
                // An unknown previous-month color hides the image and marks the text N/A instead.
                default:
                    viewHolder.lastWeekText.setText("Last Month: N/A");
                    viewHolder.lastWeekImage.setVisibility(View.GONE);
                    break;
            }
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.row_coaching_tip, parent, false);
        return new DefaultViewHolder(view);
    }

    /**
     * Views of one tip row, looked up once when the holder is created.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mainLayout;
        ImageView mainImage;
        ImageView lastWeekImage;
        TextView titleText;
        TextView descText;
        TextView lastWeekText;

        public DefaultViewHolder(View itemView) {
            super(itemView);

            mainLayout = (RelativeLayout) itemView.findViewById(R.id.rlMain);
            mainImage = (ImageView) itemView.findViewById(R.id.imvMain);
            lastWeekImage = (ImageView) itemView.findViewById(R.id.imvLastWeek);
            titleText = (TextView) itemView.findViewById(R.id.txtTitle);
            descText = (TextView) itemView.findViewById(R.id.txtDesc);
            lastWeekText = (TextView) itemView.findViewById(R.id.txtLastWeek);

        }
    }
}
