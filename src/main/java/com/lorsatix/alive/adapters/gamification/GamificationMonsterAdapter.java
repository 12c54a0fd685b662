/*
 * Lists the monsters owned by the current profile in ascending order field, with no placeholder
 * row, so the list is empty until updateAndNotify runs. Each updateAndNotify opens a fresh Realm
 * instance, queries through it, refreshes the list, and then closes the previously held instance,
 * so the results shown always belong to the instance kept in the field. A collection delegate
 * under view type 0 creates and binds every row.
 */
package com.lorsatix.alive.adapters.gamification;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.models.MyMonster;
import com.lorsatix.alive.models.MyProfile;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class GamificationMonsterAdapter extends RecyclerView.Adapter {
    private static final int DEFAULT_VIEW_TYPE = 0;
    GamificationMonsterCollectionDelegate collectionDelegate;
    public RealmResults<MyMonster> realmResults;
    private Realm realm;
    public final Context mContext;

    public GamificationMonsterAdapter(Context mContext) {
        this.mContext = mContext;
        collectionDelegate = new GamificationMonsterCollectionDelegate(DEFAULT_VIEW_TYPE, mContext);
    }

    @Override
    public int getItemCount() {
        // Zero rows until results are loaded; no placeholder is shown.
        return (realmResults != null) ? realmResults.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows use one type, so every row goes to the collection delegate.
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        if (collectionDelegate.getViewType() == viewType) {
            collectionDelegate.onBindViewHolder(realmResults.get(position), position, holder);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (collectionDelegate.getViewType() == viewType) {
            return collectionDelegate.onCreateViewHolder(parent);
        } else {
            throw new IllegalArgumentException("No delegate found");
        }
    }

    public void updateAndNotify() {
        Realm newRealm = Realm.getDefaultInstance();
        // The first stored profile is taken as the current user, and its id is read without a null
        // check, so a profile must exist.
        MyProfile profile = newRealm.where(MyProfile.class).findFirst();
        realmResults = newRealm.where(MyMonster.class).equalTo("userId", profile.getId()).sort("order",Sort.ASCENDING).findAll();
        notifyDataSetChanged();
        // The old instance is closed only after the results have been swapped to the new instance
        // and the list notified.
        if (realm != null) {
            realm.close();
        }
        realm = newRealm;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The next updateAndNotify opens an instance again.
        if (realm != null) {
            // Closing invalidates the results, so updateAndNotify must run again before rows are
            // bound.
            realm.close();
            realm = null;
        }
    }
}
