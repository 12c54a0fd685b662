/*
 * Builds the leaderboard list from a live Realm query that updateAndNotify opens on the default
 * instance, sorted by score and then by name. The adapter decides the row count and row types, and
 * hands every filled row to QiraLeaderboardAdapterDelegate, which creates and binds it; only the
 * empty-state row is built here. The query, its change listener and the user's own entry (myRank)
 * are shared state. updateAndNotify sets them and onDetachedFromRecyclerView drops them, so
 * updateAndNotify must run before real rows appear, and again after a detach.
 */
package com.lorsatix.alive.adapters.qiralearn;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.QiraLeaderboard;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Adapter for the leaderboard list. It shows up to ten rows sorted by score, plus an eleventh row
 * for the user's own entry when that entry ranks lower. With no data it shows a single empty-state
 * row. The data changes through updateAndNotify, and the list is redrawn whenever a write changes
 * the results.
 */
public class QiraLeaderboardAdapter extends RecyclerView.Adapter {
    private static final int DEFAULT_VIEW_TYPE = 1;
    private static final int QIRA_CATEGORY_VIEW_TYPE = 0;
    private static final int EMPTY_VIEW_TYPE = 2;
    private final Context mContext;

    /**
     * Opened lazily by updateAndNotify and closed in onDetachedFromRecyclerView; null means no
     * instance is held.
     */
    private Realm realm = null;
    /**
     * Live results that Realm refreshes in place after writes, with a listener that calls
     * notifyDataSetChanged. Null until the first updateAndNotify, and getItemCount treats null
     * like an empty table.
     */
    private RealmResults<QiraLeaderboard> qiraLeaderboards = null;
    /**
     * The entry whose name equals the profile's user id; it is bound as the extra row at position
     * 10.
     */
    private QiraLeaderboard myRank = null;
    /**
     * Its view type equals DEFAULT_VIEW_TYPE, so onCreateViewHolder sends every filled row to it.
     */
    QiraLeaderboardAdapterDelegate delegate;

    public QiraLeaderboardAdapter(Context mContext) {
        this.mContext = mContext;
        delegate = new QiraLeaderboardAdapterDelegate(DEFAULT_VIEW_TYPE, mContext);
    }

    // Top 10 entries, plus an extra row for the user's own rank when it is outside the top 10
    public int getItemCount() {
        // Having no query yet and having an empty table both yield one row, which getItemViewType
        // marks as the empty-state row.
        if(qiraLeaderboards == null) {
            return 1;
        }
        else {
            if(qiraLeaderboards.size() == 0) {
                return 1;
            }
            else {
                if(qiraLeaderboards.size()<10) {
                    return qiraLeaderboards.size();
                }
                else {
                    // With 10 or more entries, the user's index decides whether the extra row
                    // appears. At index 3 the user is already shown, so there are 10 rows. With 25
                    // entries and the user at index 14 there are 11 rows, and the last one shows
                    // rank 15. An entry that is not found gives -1 under the List contract, which
                    // also yields 10.
                    if(qiraLeaderboards.indexOf(myRank) < 10) {
                        return 10;
                    }
                    else {
                        return 11;
                    }
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every filled row shares one type, and position is not read, because the own-rank row
        // differs only in how it is bound.
        if(qiraLeaderboards == null) {
            return EMPTY_VIEW_TYPE;
        }
        else {
            if(qiraLeaderboards.size() == 0) {
                return EMPTY_VIEW_TYPE;
            }
            else {
                return DEFAULT_VIEW_TYPE;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's own type: the live results can fill (the save runs on Amplify's thread)
        // between the holder's creation as the empty row and this bind.
        int viewType = holder.getItemViewType();

        if (viewType == DEFAULT_VIEW_TYPE) {
            // Position 10 exists only when getItemCount returned 11, so it holds the user's own
            // entry. It is bound with its true index, for the rank number, and flagged for
            // highlighting.
            if(position == 10) {
                delegate.onBindViewHolder(myRank, qiraLeaderboards.indexOf(myRank), true, holder);
            }
            else {
                // Positions 0 to 9 map straight onto the sorted results.
                QiraLeaderboard result = qiraLeaderboards.get(position);
                delegate.onBindViewHolder(result, position, false, holder);
            }
        }

        if (viewType == EMPTY_VIEW_TYPE) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            // The cast requires mContext to be an Activity.
            emptyViewHolder.txtTitle.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The delegate's type is checked before the empty type, and any other type throws.
        if (delegate.getViewType() == viewType) {
            return delegate.onCreateViewHolder(parent);
        }
        if (viewType == EMPTY_VIEW_TYPE) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.empty_row, parent, false);
            return new EmptyViewHolder(v);
        } else {
            throw new IllegalArgumentException("No delegate found");
        }
    }

    public void updateAndNotify() {
        // Highest score comes first; equal scores fall back to name in ascending order.
        String[] fieldNames = {"score", "name"};
        Sort[] sortOrder = {Sort.DESCENDING, Sort.ASCENDING};

        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        // The listener on the old results is removed before they are replaced, so an earlier query
        // does not keep notifying alongside the new one.
        if (qiraLeaderboards != null) {
            qiraLeaderboards.removeAllChangeListeners();
        }
        qiraLeaderboards = realm.where(QiraLeaderboard.class).sort(fieldNames, sortOrder).findAll();
        qiraLeaderboards.addChangeListener(new RealmChangeListener<RealmResults<QiraLeaderboard>>() {
            @Override
            public void onChange(RealmResults<QiraLeaderboard> results) {
                notifyDataSetChanged();
            }
        });
        // Without a profile, myRank keeps whatever an earlier call found.
        MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        if(myProfile != null) {
            myRank = realm.where(QiraLeaderboard.class).equalTo("name", myProfile.getUserId()).findFirst();
        }

        // Both branches redraw the whole list.
        if (qiraLeaderboards == null) {
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The next updateAndNotify opens an instance again.
        if (qiraLeaderboards != null) {
            // Listeners are removed before the close, so none is left on results of a closed
            // instance.
            qiraLeaderboards.removeAllChangeListeners();
        }
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * Holds the title of the single row shown when the table is empty or has not been queried yet.
     */
    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        RelativeLayout rlMain;
        RecyclerView lstListing;
        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            rlMain = itemView.findViewById(R.id.rlMain);
            lstListing = itemView.findViewById(R.id.lst_listing);
        }
    }
}
