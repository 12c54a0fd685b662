/*
 * Feeds a RecyclerView with grand-prize winners in one of two modes chosen through
 * updateAndNotify. In CURRENT mode it shows GrandPrize rows from a Realm query. In PAST mode it
 * shows a flat list where each Season is followed by its GrandPrizeMultipleWinner rows.
 * getItemCount, getItemViewType and onBindViewHolder all branch on the shared activityType field,
 * so the mode and its data must be switched together by updateAndNotify before the list is drawn.
 * Three delegates, each owning one view type number, inflate and bind the rows. The adapter holds
 * its own Realm instance, opened lazily by updateAndNotify and closed when the adapter leaves its
 * RecyclerView.
 */
package com.lorsatix.alive.adapters.gamification;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.GrandPrizeWinnerActivity;
import com.lorsatix.alive.models.GrandPrize;
import com.lorsatix.alive.models.GrandPrizeMultipleWinner;
import com.lorsatix.alive.models.Season;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class GrandPrizeWinnerAdapter extends RecyclerView.Adapter {
    /**
     * View type numbers given to the delegates. onCreateViewHolder and onBindViewHolder pick the
     * delegate whose getViewType equals the type, so these three values must stay distinct.
     */
    private static final int GRAND_PRIZE_CURRENT_WINNER_VIEW_TYPE = 1;
    private static final int GRAND_PRIZE_PAST_WINNER_VIEW_TYPE = 2;
    private static final int GRAND_PRIZE_PAST_WINNER_HEADER_VIEW_TYPE = 3;

    public final Context mContext;
    /**
     * Live Realm results for CURRENT mode. They stay null until updateAndNotify runs in that mode,
     * and they belong to the realm field below.
     */
    private RealmResults<GrandPrize> grandPrizeCurrentWinners;
    private Realm realm;

    GrandPrizeCurrentWinnerDelegate currentWinnerDelegate;
    GrandPrizePastWinnerDelegate pastWinnerDelegate;
    GrandPrizePastWinnerHeaderDelegate pastWinnerHeaderDelegate;

    /**
     * Mode read by every count, type and bind call. It defaults to CURRENT, so before any
     * updateAndNotify the count is zero because grandPrizeCurrentWinners is still null.
     */
    GrandPrizeWinnerActivity.GrandPrizeWinnerActivityType activityType = GrandPrizeWinnerActivity.GrandPrizeWinnerActivityType.CURRENT;

    /**
     * PAST-mode rows in display order, mixing Season headers with GrandPrizeMultipleWinner
     * entries. For example, seasons S1 and S2 with two and one winners give [S1, W, W, S2, W],
     * which is five items.
     */
    private ArrayList arrayList = new ArrayList();

    public GrandPrizeWinnerAdapter(Context context) {
        this.mContext = context;

        currentWinnerDelegate = new GrandPrizeCurrentWinnerDelegate(GRAND_PRIZE_CURRENT_WINNER_VIEW_TYPE, mContext);
        pastWinnerDelegate = new GrandPrizePastWinnerDelegate(GRAND_PRIZE_PAST_WINNER_VIEW_TYPE, mContext);
        pastWinnerHeaderDelegate = new GrandPrizePastWinnerHeaderDelegate(GRAND_PRIZE_PAST_WINNER_HEADER_VIEW_TYPE, mContext);
    }

    @Override
    public int getItemCount() {
        if (activityType == GrandPrizeWinnerActivity.GrandPrizeWinnerActivityType.CURRENT) {
            if (grandPrizeCurrentWinners != null) {
                return grandPrizeCurrentWinners.size();
            }
        } else if (activityType == GrandPrizeWinnerActivity.GrandPrizeWinnerActivityType.PAST) {
            if (arrayList != null) {
                return arrayList.size();
            }
        }
        return 0;
    }

    @Override
    public int getItemViewType(int i) {
        if (activityType == GrandPrizeWinnerActivity.GrandPrizeWinnerActivityType.CURRENT) {
            return GRAND_PRIZE_CURRENT_WINNER_VIEW_TYPE;
        } else if (activityType == GrandPrizeWinnerActivity.GrandPrizeWinnerActivityType.PAST) {
            // A Season in the mixed list becomes a header row, and any other entry is drawn as a
            // past winner.
            if (arrayList.get(i) instanceof Season) {
                return GRAND_PRIZE_PAST_WINNER_HEADER_VIEW_TYPE;
            }
            return GRAND_PRIZE_PAST_WINNER_VIEW_TYPE;
        }
        // Reached only when activityType is neither CURRENT nor PAST.
        throw new IllegalArgumentException("No delegate found");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The three checks are not chained with else, but the view type numbers differ, so at most
        // one delegate binds. The instanceof checks skip binding when the stored object does not
        // match the type.
        final int viewType = getItemViewType(position);
        if (currentWinnerDelegate.getViewType() == viewType) {
            currentWinnerDelegate.onBindViewHolder(grandPrizeCurrentWinners.get(position), position, viewHolder);
        }
        if (pastWinnerHeaderDelegate.getViewType() == viewType) {
            Object object = arrayList.get(position);
            if (object instanceof Season) {
                pastWinnerHeaderDelegate.onBindViewHolder((Season) object, position, viewHolder);
            }
        }
        if (pastWinnerDelegate.getViewType() == viewType) {
            Object object = arrayList.get(position);
            if (object instanceof GrandPrizeMultipleWinner) {
                pastWinnerDelegate.onBindViewHolder((GrandPrizeMultipleWinner) object, position, viewHolder);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (currentWinnerDelegate.getViewType() == viewType) {
            return currentWinnerDelegate.onCreateViewHolder(parent);
        } else if (pastWinnerDelegate.getViewType() == viewType) {
            return pastWinnerDelegate.onCreateViewHolder(parent);
        } else if (pastWinnerHeaderDelegate.getViewType() == viewType) {
            return pastWinnerHeaderDelegate.onCreateViewHolder(parent);
        }

        throw new IllegalArgumentException("No delegate found");
    }

    /**
     * Sets the mode, reloads that mode's data from Realm, then redraws the whole list. CURRENT
     * sorts GrandPrize by order and then by title. PAST rebuilds arrayList with one winner query
     * per season. Each branch leaves the other mode's list untouched.
     */
    public void updateAndNotify(GrandPrizeWinnerActivity.GrandPrizeWinnerActivityType type) {
        this.activityType = type;
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        if (this.activityType == GrandPrizeWinnerActivity.GrandPrizeWinnerActivityType.CURRENT) {
            final String[] fieldNames = {"order", "title"};
            final Sort[] sort = {Sort.ASCENDING, Sort.ASCENDING};

            this.grandPrizeCurrentWinners = realm.where(GrandPrize.class)
                    .sort(fieldNames, sort).findAll();
        } else if (this.activityType == GrandPrizeWinnerActivity.GrandPrizeWinnerActivityType.PAST) {
            // Cleared first so that repeated PAST refreshes do not append the same seasons again.
            this.arrayList.clear();

            final RealmResults<Season> seasons = realm.where(Season.class)
                    .sort("seq").findAll();

            if (seasons != null && seasons.size() > 0) {
                for (int i = 0; i < seasons.size(); i++) {
                    Season season = seasons.get(i);
                    arrayList.add(season);

                    // Matches winners on this season's seq and sorts them by username, so they
                    // follow directly after their own header.
                    final RealmResults<GrandPrizeMultipleWinner> winners =
                            realm.where(GrandPrizeMultipleWinner.class)
                                    .equalTo("season.seq", season.getSeq())
                                    .sort("username", Sort.ASCENDING).findAll();

                    for (int j = 0; j < winners.size(); j++) {
                        GrandPrizeMultipleWinner winner = winners.get(j);
                        arrayList.add(winner);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The next updateAndNotify opens an instance again.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }
}
