/*
 * Reads the stored search results sorted by id and shows each as a title and content row on the
 * shared EWeSayTopicAdapter.RowHolder, without an image. searchStr is read only at bind time by
 * highlight, so it should be set before updateEWeSayAndNotify, or followed by a notify, for the
 * shown rows to pick it up.
 */
package com.lorsatix.alive.adapters.ewesay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.EWeSayThreadActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.models.EWeSaySearch;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Stored search results in server order, with searchStr shown bold wherever it occurs (ignoring
 * case). A tap opens the result's topic thread. mContext must be an Activity.
 */
public class EWeSaySearchAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private RealmResults<EWeSaySearch> results;
    public String searchStr = "";

    public EWeSaySearchAdapter(Context context) {
        mContext = context;
    }

    public void updateEWeSayAndNotify() {
        results = Realm.getDefaultInstance().where(EWeSaySearch.class).sort("id", Sort.ASCENDING).findAll();
        notifyDataSetChanged();
    }

    /**
     * Returns an empty string for null or the text null, the plain text when there is no search
     * string, and otherwise a span with each non-overlapping match in bold. Matching runs on
     * lower-cased copies and the found indexes are applied to the original text; for Run and run
     * with searchStr RUN the spans cover 0..3 and 8..11.
     */
    private CharSequence highlight(String text) {
        if (text == null || text.equals("null")) return "";
        SpannableString span = new SpannableString(text);
        if (searchStr == null || searchStr.length() == 0) return span;
        String lower = text.toLowerCase(), key = searchStr.toLowerCase();
        // Each search resumes right after the previous match, so in aaaa the key aa marks 0..2 and
        // 2..4.
        for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
            span.setSpan(new StyleSpan(Typeface.BOLD), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EWeSayTopicAdapter.RowHolder(LayoutInflater.from(mContext).inflate(R.layout.row_ewesay, parent, false), mContext);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EWeSayTopicAdapter.RowHolder holder = (EWeSayTopicAdapter.RowHolder) viewHolder;
        final EWeSaySearch result = results.get(position);
        // A null image path makes bind hide the image view.
        holder.bind(null, highlight(result.getTopicTitle()), highlight(result.getMainContent()));
        holder.itemView.setOnClickListener(v -> EWeSayThreadActivity.goToEWeSayTheadActivity(result.getTopicId(), (Activity) mContext));
    }
}
