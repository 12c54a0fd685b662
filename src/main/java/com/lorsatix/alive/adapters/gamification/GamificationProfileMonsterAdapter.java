/*
 * Fills a fixed ten-slot grid that pairs a given user's monsters with those of the first stored
 * MyProfile. The constructor queries MyMonster records by each user id, both sorted by "order". At
 * bind time the entries at the same index are passed to GamificationProfileMonsterDelegate, with
 * null for any index past the end of either list. Rendering and layout creation are left to that
 * delegate.
 */
package com.lorsatix.alive.adapters.gamification;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.models.MyMonster;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.User;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class GamificationProfileMonsterAdapter extends RecyclerView.Adapter {

    RealmResults<MyMonster> userMonsters;
    RealmResults<MyMonster> myMonsters;
    private User user;

    private static final int DEFAULT_VIEW_TYPE = 0;

    public final Context mContext;

    GamificationProfileMonsterDelegate delegate;

    public GamificationProfileMonsterAdapter(Context context, User user) {
        this.mContext = context;
        this.user = user;

        delegate = new GamificationProfileMonsterDelegate(DEFAULT_VIEW_TYPE, context);

        // Sorting by "order" makes the same index in both lists line up slot by slot.
        userMonsters = Realm.getDefaultInstance()
                .where(MyMonster.class)
                .equalTo("userId", user.getId())
                .sort("order",
                        Sort.ASCENDING)
                .findAll();

        // Precondition: a MyProfile must be stored, or profile is null and getId throws
        // NullPointerException.
        MyProfile profile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();

        myMonsters = Realm.getDefaultInstance()
                .where(MyMonster.class)
                .equalTo("userId", profile.getId())
                .sort("order", Sort.ASCENDING)
                .findAll();
    }

    @Override
    public int getItemCount() {

        // The grid always has ten slots, whatever the list sizes. Example: with 3 user monsters,
        // slots 3 to 9 get a null userMonster.
        return 10;
    }

    @Override
    public int getItemViewType(int position) {

        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (delegate.getViewType() == itemViewType) {

            // Slots beyond the list are bound with no monster
            MyMonster userMonster = null;

            // Bounds checks replace an IndexOutOfBoundsException with null for short lists.
            if(position < userMonsters.size()){

                userMonster = userMonsters.get(position);
            }

            MyMonster myMonster = null;
            if(position < myMonsters.size()){
                myMonster = myMonsters.get(position);
            }


            delegate.onBindViewHolder(user, userMonster, myMonster, position, holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (delegate.getViewType() != viewType) {
            // Only DEFAULT_VIEW_TYPE is ever produced, so this throws only if the view types get
            // out of step.
            throw new IllegalArgumentException("No delegate found");
        }

        return delegate.onCreateViewHolder(parent);
    }

    public void updateAndNotify() {

        // Rebinds all ten slots from the current contents of the two result lists without querying
        // again.
        notifyDataSetChanged();
    }

}
