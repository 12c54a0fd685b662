/*
 * Lists the stored E We Say topics with the most recently updated first, and defines RowHolder,
 * the image, title and text row that the category and search adapters also use. The query runs in
 * the constructor and again on each updateEWeSayAndNotify, which replaces the results and redraws
 * the whole list. Each bind fills the row through RowHolder.bind and only then attaches the click
 * listener, because bind clears it.
 */
package com.lorsatix.alive.adapters.ewesay;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorsatix.alive.EWeSayThreadActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.EWeSayTopic;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Stored topics of the open category, newest update first. A tap opens the topic's thread
 * (request 1004). mContext must be an Activity.
 */
public class EWeSayTopicAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private RealmResults<EWeSayTopic> topics;

    public EWeSayTopicAdapter(Context context) {
        mContext = context;
        updateEWeSayAndNotify();
    }

    public void updateEWeSayAndNotify() {
        // Sorted by updateDate descending, so the newest update is at position 0.
        topics = Realm.getDefaultInstance().where(EWeSayTopic.class).sort("updateDate", Sort.DESCENDING).findAll();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topics == null ? 0 : topics.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(mContext).inflate(R.layout.row_ewesay, parent, false), mContext);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RowHolder holder = (RowHolder) viewHolder;
        final EWeSayTopic topic = topics.get(position);
        holder.bind(topic.getImagePath(), topic.getTitle(), topic.getBrief());
        // The lambda keeps this row's topic, so a recycled holder opens the topic it currently
        // shows.
        holder.itemView.setOnClickListener(v -> EWeSayThreadActivity.goToEWeSayTheadActivity(topic.getId(), (Activity) mContext));
    }

    /**
     * Row of the E We Say category, topic and search lists (row_ewesay): image, title and text. An
     * empty or "null" image path hides the image.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        final Context mContext;
        ImageView ivMain;
        TextView txtTitle, txtDesc;

        /**
         * Fonts are set once per holder here rather than on each bind; the context must be an
         * Activity for FontFactory.
         */
        RowHolder(View view, Context context) {
            super(view);
            mContext = context;
            ivMain = view.findViewById(R.id.ivMain);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtDesc = view.findViewById(R.id.txtDesc);
            txtTitle.setTypeface(FontFactory.getInstance().getMontBold((Activity) context));
            txtDesc.setTypeface(FontFactory.getInstance().getMontReg((Activity) context));
        }

        void bind(String imagePath, CharSequence title, CharSequence text) {
            // Null title or text becomes empty so the length checks below work and hide that view.
            if (title == null) title = "";
            if (text == null) text = "";
            txtTitle.setText(title);
            txtDesc.setText(text);
            txtTitle.setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
            txtDesc.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
            if (imagePath == null || imagePath.length() == 0 || imagePath.equals("null")) {
                ivMain.setVisibility(View.GONE);
            } else {
                ivMain.setVisibility(View.VISIBLE);
                // imagePath is a relative name appended to a fixed media base URL.
                Glide.with(mContext).load("https://www.media.example/media/ewesay/" + imagePath).into(ivMain);
            }
            // Any earlier listener is dropped here, so a listener wanted on the row must be set
            // after bind; rows bound without one, such as the category banner, are not clickable.
            itemView.setOnClickListener(null);
        }
    }
}
