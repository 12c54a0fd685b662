/*
 * Supplies a newsfeed row that holds a horizontal list of top stories. onCreateViewHolder inflates
 * the row and sets the title font; onBindViewHolder gives the inner RecyclerView a horizontal
 * LinearLayoutManager and a fresh StoryAdapter, which loads its own data from Realm.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;

public class NewsfeedStoryDelegate {
    public final Context mContext;
    /**
     * Replaced on every bind, so it refers only to the adapter of the most recent bind.
     */
    StoryAdapter adapter;
    public NewsfeedBasicAdapterDelegate.NewsfeedBasicAdapterDelegateInterface callback;
    public MainAdapter.MainAdapterType type = MainAdapter.MainAdapterType.NEWSFEED;
    public int viewType;

    public NewsfeedStoryDelegate(int viewType, Context context, MainAdapter.MainAdapterType type) {
        this.viewType = viewType;
        this.mContext = context;
        this.type = type;
    }


    public int getViewType() {
        return viewType;
    }

    /**
     * Always true; the caller decides which delegate handles a row.
     */
    public boolean isForViewType() {
        return true;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        DefaultHolder defaultHolder = (DefaultHolder) holder;

        LinearLayoutManager layoutManager = new LinearLayoutManager(
                mContext, RecyclerView.HORIZONTAL, false);
        defaultHolder.rvMain.setLayoutManager(layoutManager);

        // A new adapter is built per bind, and its constructor queries Realm, so every bind
        // reloads the top stories.
        adapter = new StoryAdapter(mContext);

        defaultHolder.rvMain.setAdapter(adapter);


    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_newsfeed_story, parent, false);

        DefaultHolder holder = new DefaultHolder(view);
        setFont(holder);
        return holder;
    }

    public static class DefaultHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvMain;
        private TextView txtTitle;

        public DefaultHolder(View view) {
            super(view);
            rvMain = (RecyclerView) view.findViewById(R.id.rvMain);
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        }
    }

    /**
     * The callback field and its setter use NewsfeedBasicAdapterDelegate's interface of the same
     * name, not this nested one.
     */
    public interface NewsfeedBasicAdapterDelegateInterface {
        void notifyDataSetChangedFromDelegate();

        void refreshAfterPost();

    }


    public void setNewsfeedBasicAdapterDelegateInterface(NewsfeedBasicAdapterDelegate.NewsfeedBasicAdapterDelegateInterface callback) {
        this.callback = callback;
    }

    public void setFont(DefaultHolder holder) {
        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException.
        holder.txtTitle.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
    }
}
