/*
 * Lists the users of the first stored SendMonsterList, sorted by name, and hands each row to
 * GamificationProfileDelegate. An empty list shows a single "No results found." row. Nothing
 * appears until filterUser runs, because users starts out null and the count stays 0. Each
 * filterUser opens a fresh default Realm and closes the previous one, and detaching from the
 * RecyclerView closes the current one. The seq given to the constructor is passed straight to the
 * delegate.
 */
package com.lorsatix.alive.adapters.gamification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.models.SendMonsterList;
import com.lorsatix.alive.models.User;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class GamificationProfileAdapter extends RecyclerView.Adapter {


    private static final int DEFAULT_VIEW_TYPE = 0;
    private static final int EMPTY_VIEW_TYPE = 1;


    public final Context mContext;

    /**
     * Stays null until filterUser runs with a non-null keyword and finds a SendMonsterList.
     */
    RealmResults<User> users;
    SendMonsterList sendMonsterList = null;
    private Realm realm;

    GamificationProfileDelegate profileDelegate;

    int seq;

    public GamificationProfileAdapter(Context context, int seq) {
        this.mContext = context;

        this.seq = seq;

        profileDelegate = new GamificationProfileDelegate(DEFAULT_VIEW_TYPE, context, seq);
    }

    public void filterUser(String keyword){

        // The new instance is opened before the old one is closed. Realm counts instances per
        // thread, so the shared instance stays open and the current users results remain readable
        // until they are replaced.
        Realm previousRealm = realm;
        realm = Realm.getDefaultInstance();
        if (previousRealm != null) {
            previousRealm.close();
        }

        sendMonsterList = realm.where(SendMonsterList.class).findFirst();

        // Only whether keyword is null matters; its text is not used in the query. If keyword is
        // null or no list is stored, users keeps its previous value.
        if(keyword != null){

            if(sendMonsterList != null) {

                users = sendMonsterList.getUsers().where().sort("name", Sort.ASCENDING).findAll();
            }

        }

        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The next filterUser opens an instance again.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public int getItemCount() {

        // Example: null gives 0 rows, an empty result gives 1 row, and 4 users give 4 rows.
        if(users == null) {

            return 0;
        }


        else{

            // An empty result still shows one "no results" row
            if(users.size() == 0) {

                return 1;
            }
            else{

                return users.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The position is ignored, because every row has the same type: either all rows are
        // empty-message rows or all are user rows.
        if(users.size() == 0){
            return EMPTY_VIEW_TYPE;
        } else {
            return DEFAULT_VIEW_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);

        if (itemViewType == EMPTY_VIEW_TYPE) {
            ((EmptyViewHolder)holder).txtTitle.setText("No results found.");

        }else{

            // The user lookup by position is safe here only because the empty case was handled
            // above.
            if (profileDelegate.getViewType() == itemViewType) {

                User user = users.get(position);

                profileDelegate.onBindViewHolder(user, position, holder);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == EMPTY_VIEW_TYPE){
            View photoView = LayoutInflater.from(mContext).inflate(R.layout.empty_row, parent, false);
            return new EmptyViewHolder(photoView);
        }else{
            // Any view type other than the delegate's throws, so adding a new row type means
            // adding a matching branch here.
            if (profileDelegate.getViewType() != viewType) {
                throw new IllegalArgumentException("No delegate found");
            }

            return profileDelegate.onCreateViewHolder(parent);
        }

    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;
        public EmptyViewHolder(View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }
}
