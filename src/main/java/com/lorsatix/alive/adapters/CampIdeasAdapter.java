/*
 * Lists ideas in a RecyclerView, reading each row's Idea from the CommonResult query that a
 * callback supplies. Every row uses a single view type, and both creating and binding rows are
 * delegated to IdeaAdapterDelegate. setCallbackAdapterInterface must be called before the list
 * first asks for its item count, because getItemCount reads the callback without checking it for
 * null.
 */
package com.lorsatix.alive.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.adapters.newsfeed.IdeaAdapterDelegate;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Idea;

import io.realm.RealmResults;

public class CampIdeasAdapter extends RecyclerView.Adapter {

    /**
     * This is the single view type shared with the delegate; getItemViewType always returns it, so
     * onCreateViewHolder always finds the delegate.
     */
    private static final int DEFAULT_VIEW_TYPE = 2;
    private final Context mContext;

    IdeaAdapterDelegate ideaDelegate;
    private CampIdeasAdapterInterface callback;

    public CampIdeasAdapter(Context context) {
        this.mContext = context;
        ideaDelegate = new IdeaAdapterDelegate(DEFAULT_VIEW_TYPE, mContext);

    }

    @Override
    public int getItemCount() {
        // A null result set is shown as an empty list rather than causing an error.
        if (callback.getData() == null) {
            return 0;
        }

        return callback.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding stops when the results are null; otherwise the Idea is taken from the
        // CommonResult at the same position.
        if (callback != null) {
            if (callback.getData() == null) {
                return;
            }
        }
        Idea idea = callback.getData().get(position).getIdea();
        int viewType = getItemViewType(position);

        if (ideaDelegate.getViewType() == viewType) {
            ideaDelegate.onBindViewHolder(idea, position, holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (ideaDelegate.getViewType() == viewType) {
            return ideaDelegate.onCreateViewHolder(parent);
        }
        // Any view type other than the delegate's is rejected with an exception.
        throw new IllegalArgumentException("No delegate found");
    }

    public void setCallbackAdapterInterface(CampIdeasAdapterInterface callback) {
        this.callback = callback;
    }

    public interface CampIdeasAdapterInterface {
        RealmResults<CommonResult> getData();

        void refreshIdeasAfterPost();
    }
}
