/*
 * Lists MonsterNotification records from the default Realm, newest sendDate first, as a single row
 * type drawn by a ReceivedMonsterDelegate. The query runs once in the constructor, and its live
 * results back both the item count and each bind.
 */
package com.lorsatix.alive.adapters.gamification;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.models.MonsterNotification;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class ReceivedMonsterAdapter extends RecyclerView.Adapter {
    private static final int DEFAULT_VIEW_TYPE = 0;
    public final Context mContext;
    public RealmResults<MonsterNotification> realmResults;

    ReceivedMonsterDelegate delegate;

    public ReceivedMonsterAdapter(Context context) {
        this.mContext = context;
        realmResults = Realm.getDefaultInstance().where(MonsterNotification.class)
                .sort("sendDate", Sort.DESCENDING).findAll();

        delegate = new ReceivedMonsterDelegate(DEFAULT_VIEW_TYPE, mContext);
    }

    @Override
    public int getItemCount() {
        if (realmResults != null) {
            return realmResults.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final int viewType = getItemViewType(position);
        // With only one view type this check always passes, and position indexes directly into
        // realmResults.
        if (delegate.getViewType() == viewType) {
            delegate.onBindViewHolder(realmResults.get(position), position, viewHolder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (delegate.getViewType() == viewType) {
            return delegate.onCreateViewHolder(viewGroup);
        }
        // Reached only for a view type other than DEFAULT_VIEW_TYPE, which getItemViewType never
        // returns.
        throw new IllegalArgumentException("No delegate found");
    }
}
