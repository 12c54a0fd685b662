/*
 * Lists the stored E We Say record as a banner row followed by its categories, all built on the
 * shared EWeSayTopicAdapter.RowHolder. The record is read in the constructor through updateData,
 * which does not notify the list, so a caller that calls it again must also notify. Position 0 is
 * the banner and category i sits at position i + 1, so every category lookup subtracts one.
 */
package com.lorsatix.alive.adapters.ewesay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.EWeSayThreadActivity;
import com.lorsatix.alive.EWeSayTopicActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.EWeSay;
import com.lorsatix.alive.models.EWeSayCategory;

import io.realm.Realm;

/**
 * E We Say categories: the stored banner first, then one row per category. A category that names
 * a topic (My Voice) opens that topic's thread directly; the others open their topic list.
 * mContext must be an Activity.
 */
public class EWeSayCategoryAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private EWeSay eWeSay;

    public EWeSayCategoryAdapter(Context context) {
        mContext = context;
        updateData();
    }

    public void updateData() {
        eWeSay = Realm.getDefaultInstance().where(EWeSay.class).findFirst();
    }

    @Override
    public int getItemCount() {
        // No stored record gives no rows at all, not even the banner; with three categories the
        // count is 4.
        return eWeSay == null ? 0 : eWeSay.geteWeSayCategories().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share the row_ewesay layout, so viewType is not consulted here.
        return new EWeSayTopicAdapter.RowHolder(LayoutInflater.from(mContext).inflate(R.layout.row_ewesay, parent, false), mContext);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EWeSayTopicAdapter.RowHolder holder = (EWeSayTopicAdapter.RowHolder) viewHolder;
        if (position == 0) {
            // Empty title and text make bind hide both text views, and bind also clears the click
            // listener, so the banner row does nothing when tapped.
            holder.bind(eWeSay.getBannerImg(), "", "");
            return;
        }
        final EWeSayCategory category = eWeSay.geteWeSayCategories().get(position - 1);
        holder.bind(category.getImagePath(), category.getTitle(), "");
        // Set after bind, because bind removes any listener a recycled holder carried.
        holder.itemView.setOnClickListener(v -> {
            String topicId = category.getTopicId();
            // A topic id counts only when it is non-null, non-empty and not the literal text null.
            if (topicId != null && topicId.length() > 0 && !topicId.equals("null")) {
                EWeSayThreadActivity.goToEWeSayTheadActivityForMyVoice(topicId, category.getTitle(), (Activity) mContext);
            } else {
                Intent intent = new Intent(mContext, EWeSayTopicActivity.class);
                intent.putExtra("id", category.getId());
                intent.putExtra("title", category.getTitle());
                ((Activity) mContext).startActivityForResult(intent, RequestCodes.E_WE_SAY_TOPIC);
            }
        });
    }
}
