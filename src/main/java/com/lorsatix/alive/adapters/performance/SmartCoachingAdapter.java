/*
 * Lists coaching tips from Realm, or a single placeholder row when there are none. updateAndNotify
 * queries the tips for the chosen segment and refreshes the list. getItemCount and getItemViewType
 * then choose between tip rows, which SmartCoachingRowDelegate creates and binds, and the one
 * empty row built here. The adapter keeps its own Realm instance open while the results are in use
 * and closes it when it is detached from the RecyclerView.
 */
package com.lorsatix.alive.adapters.performance;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.SmartCoachingActivity;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.CoachingTip;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class SmartCoachingAdapter extends RecyclerView.Adapter{


    private static final int DEFAULT_VIEW_TYPE = 0;
    private static final int EMPTY_VIEW_TYPE = 1;

    private final Context mContext;

    /**
     * Creates and binds the tip rows; its view type is DEFAULT_VIEW_TYPE, and routing compares row
     * types against it.
     */
    SmartCoachingRowDelegate rowDelegate;

    /**
     * Offset of the first tip row; at 0, a position equals the tip index.
     */
    private static final int DEFAULT_ROW_COUNT = 0;

    /**
     * Null until updateAndNotify runs, and treated the same as an empty result.
     */
    RealmResults<CoachingTip> coachingTips = null;

    private Realm realm;

    public SmartCoachingAdapter(Context context) {
        this.mContext = context;
        this.rowDelegate = new SmartCoachingRowDelegate(DEFAULT_VIEW_TYPE, context);
    }

    @Override
    public int getItemCount() {


        // Empty or unloaded data still yields one placeholder row. For example, 0 tips give 1 row
        // and 3 tips give 3.
        if (coachingTips == null || coachingTips.size() == 0) {
            return 1;
        }

        int count = DEFAULT_ROW_COUNT;

        if (coachingTips != null && coachingTips.size() > 0) {
            count += coachingTips.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {

        // All positions share one type: either the single empty row or all tips.
        if (coachingTips == null || coachingTips.size() == 0) {
            return EMPTY_VIEW_TYPE;
        }

        return DEFAULT_VIEW_TYPE;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = this.getItemViewType(position);
        Log.d("SM", "view type: " + Integer.toString(viewType) + " ,postion: " + Integer.toString(position));

        // For example, with 3 tips position 2 binds the tip at index 2.
        if (rowDelegate.getViewType() == viewType) {
            int newPosition = position - DEFAULT_ROW_COUNT;

            CoachingTip task = coachingTips.get(newPosition);
            rowDelegate.onBindViewHolder(task, holder);
        } else if (viewType == EMPTY_VIEW_TYPE) {

            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;

            // The empty row is styled on every bind with the regular font, a fixed message and
            // white text.
            Typeface typeface = FontFactory.getInstance().getMontReg((Activity) mContext);
            emptyViewHolder.emptyText.setTypeface(typeface);
            emptyViewHolder.emptyText.setText("There is no coaching data available for now.");
            emptyViewHolder.emptyText.setTextColor(Color.WHITE);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (rowDelegate.getViewType() == viewType) {
            return rowDelegate.onCreateViewHolder(parent);
        } else if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_row, parent, false);
            return new EmptyViewHolder(view);
        }

        // Reached for any view type other than the two this adapter creates.
        throw new IllegalArgumentException("No delegate found");
    }


    public void updateAndNotify(SmartCoachingActivity.SCSegmentType segType) {

        // Only the SECOND segment selects current-month tips; any other segment selects the rest.
        boolean isCurrentMonth = (segType == SmartCoachingActivity.SCSegmentType.SECOND);

        // Reuses an open instance, and opens a new one if none exists or the last one was closed
        // on detach.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        // Sorted by priority, then by metrics, both ascending.
        coachingTips = realm
                .where(CoachingTip.class)
                .equalTo("isCurrentMonth", isCurrentMonth)
                .sort(new String[] {"priority", "metrics" }, new Sort[] {Sort.ASCENDING, Sort.ASCENDING})
                .findAll();
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The next updateAndNotify opens an instance again.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }



    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView emptyText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyText = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }

}
