/*
 * Feeds a RecyclerView of gamification rewards from Realm in one of three segments: a browse list
 * of all rewards, a main list of redeemed rewards, and a see-all list that puts a
 * monster-collection tile above the redeemed rewards. updateAndNotify stores the segment, queries
 * Realm through a lazily opened instance and refreshes the list. getItemCount and getItemViewType
 * then read that segment and those results, and onCreateViewHolder and onBindViewHolder route each
 * view type to a matching delegate or to the built-in empty and tile holders. The adapter
 * registers with the default EventBus when built, and when detached it unregisters and closes its
 * Realm.
 */
package com.lorsatix.alive.adapters.redeem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.GamificationFragment;
import com.lorsatix.alive.MainActivity;
import com.lorsatix.alive.MonsterCollectionActivity;
import com.lorsatix.alive.MyRewardsFragment;
import com.lorsatix.alive.R;
import com.lorsatix.alive.RedeemFragment;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.GamificationMyReward;
import com.lorsatix.alive.models.GamificationReward;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedeemAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, build the delegates and start MonsterCollectionActivity. It is also
     * cast to Activity for the font lookup, so it must be an Activity.
     */
    public final Context mContext;

    /**
     * Browse-segment results. They stay null until updateAndNotify runs with BROWSE; until then
     * the browse segment shows a single empty row.
     */
    public RealmResults<GamificationReward> gamificationRewards;
    /**
     * Redeemed rewards, newest redeemedDate first, shared by both my-rewards segments. They stay
     * null until updateAndNotify runs with one of those segments.
     */
    public RealmResults<GamificationMyReward> gamificationMyRewards;

    /**
     * Instance behind both result sets. getRealm opens it and onDetachedFromRecyclerView closes
     * it.
     */
    private Realm realm;

    /**
     * Each delegate gets its own view-type constant, and a row picks its delegate by comparing
     * that delegate's getViewType with the row's type.
     */
    GamificationRewardSpecialMonsterDelegate specialMonsterDelegate;
    GamificationRewardMiniGameDelegate miniGameDelegate;
    GamificationRewardMonsterDelegate monsterDelegate;
    GamificationRewardVoucherDelegate voucherDelegate;
    GamificationRewardDigifyDayDelegate digifyDayDelegate;
    MyRewardDelegate myRewardDelegate;

    /**
     * These values must stay distinct: onBindViewHolder tests every delegate with a separate if,
     * so two equal values would bind one row twice, and onCreateViewHolder would always take the
     * first match.
     */
    private static final int REWARD_SPECIAL_MONSTER_VIEW_TYPE = 1;
    private static final int REWARD_DIGIFY_VIEW_TYPE = 2;
    private static final int REWARD_MINI_GAME_VIEW_TYPE = 3;
    private static final int REWARD_MONSTER_VIEW_TYPE = 4;
    private static final int REWARD_VOUCHER_VIEW_TYPE = 5;
    private static final int MY_REWARD_VIEW_TYPE = 6;

    /**
     * Types with no delegate. MONSTER_COLLECTION is the see-all tile at position 0, and
     * EMPTY_VIEW_TYPE is the placeholder row for null or empty results.
     */
    private static final int MONSTER_COLLECTION = 7;
    private static final int EMPTY_VIEW_TYPE = 8;

    /**
     * Every counting and typing branch reads this segment. It stays BROWSE until updateAndNotify
     * changes it.
     */
    RedeemFragment.SegmentType segment = RedeemFragment.SegmentType.BROWSE;

    /**
     * Used for browse and main lists; here the my-rewards delegate is built without a fragment.
     */
    public RedeemAdapter(final Context context) {
        this.mContext = context;
        specialMonsterDelegate = new GamificationRewardSpecialMonsterDelegate(REWARD_SPECIAL_MONSTER_VIEW_TYPE, mContext);
        miniGameDelegate = new GamificationRewardMiniGameDelegate(REWARD_MINI_GAME_VIEW_TYPE, mContext);
        monsterDelegate = new GamificationRewardMonsterDelegate(REWARD_MONSTER_VIEW_TYPE, mContext);
        voucherDelegate = new GamificationRewardVoucherDelegate(REWARD_VOUCHER_VIEW_TYPE, mContext);
        digifyDayDelegate = new GamificationRewardDigifyDayDelegate(REWARD_DIGIFY_VIEW_TYPE, mContext);
        myRewardDelegate = new MyRewardDelegate(MY_REWARD_VIEW_TYPE, mContext);
        EventBus.getDefault().register(this);
    }

    /**
     * Same wiring as the one-argument constructor, except that the fragment is passed on to
     * MyRewardDelegate.
     */
    public RedeemAdapter(final Context context, MyRewardsFragment fragment) {
        this.mContext = context;
        specialMonsterDelegate = new GamificationRewardSpecialMonsterDelegate(REWARD_SPECIAL_MONSTER_VIEW_TYPE, mContext);
        miniGameDelegate = new GamificationRewardMiniGameDelegate(REWARD_MINI_GAME_VIEW_TYPE, mContext);
        monsterDelegate = new GamificationRewardMonsterDelegate(REWARD_MONSTER_VIEW_TYPE, mContext);
        voucherDelegate = new GamificationRewardVoucherDelegate(REWARD_VOUCHER_VIEW_TYPE, mContext);
        digifyDayDelegate = new GamificationRewardDigifyDayDelegate(REWARD_DIGIFY_VIEW_TYPE, mContext);
        myRewardDelegate = new MyRewardDelegate(MY_REWARD_VIEW_TYPE, mContext, fragment);
        EventBus.getDefault().register(this);
    }


    /**
     * In browse and main, the count is one row per result, or one empty row when there are none.
     * See-all adds the tile in front: 3 redeemed rewards give 4 rows, and none give 2 (tile plus
     * empty row). A null result set in any segment falls through to 1; in see-all that single row
     * is the tile, because getItemViewType returns it for position 0.
     */
    @Override
    public int getItemCount() {
        if (segment == RedeemFragment.SegmentType.BROWSE) {
            if (gamificationRewards != null) {
                if (gamificationRewards.size() == 0) {
                    return 1;
                } else {
                    return gamificationRewards.size();
                }
            }
        } else if (segment == RedeemFragment.SegmentType.MYREWARDS_SEEALL) {
            if (gamificationMyRewards != null) {

                if(gamificationMyRewards.size()==0){

                    //+1 for monster collection half box when empty
                    return 2;
                }else {
                    //+1 for monster collection half box
                    return gamificationMyRewards.size() + 1;
                }
            }
        } else if (segment == RedeemFragment.SegmentType.MYREWARDS_MAIN) {
            if (gamificationMyRewards != null) {
                if (gamificationMyRewards.size() == 0) {
                    return 1;
                } else {
                    return gamificationMyRewards.size();
                }
            }
        }

        return 1;
    }

    /**
     * Derives the type from the same segment and results as getItemCount, so the two must change
     * together. In browse the reward's rewardType chooses the delegate, and any unrecognised type
     * is shown as a voucher.
     */
    @Override
    public int getItemViewType(final int position) {

        if (segment == RedeemFragment.SegmentType.BROWSE) {
            if (gamificationRewards != null && gamificationRewards.size() != 0) {
                GamificationReward gamificationReward = gamificationRewards.get(position);
                if (gamificationReward.getRewardType().equals(GamificationReward.REWARD_SPECIAL_CHEST)) {
                    return REWARD_SPECIAL_MONSTER_VIEW_TYPE;
                } else if (gamificationReward.getRewardType().equals(GamificationReward.REWARD_DIGIFY_TICKET)) {
                    return REWARD_DIGIFY_VIEW_TYPE;
                } else if (gamificationReward.getRewardType().equals(GamificationReward.REWARD_MINI_GAME)) {
                    return REWARD_MINI_GAME_VIEW_TYPE;
                } else if (gamificationReward.getRewardType().equals(GamificationReward.REWARD_MONSTER_CREST)) {
                    return REWARD_MONSTER_VIEW_TYPE;
                } else {
                    return REWARD_VOUCHER_VIEW_TYPE;
                }
            } else {
                return EMPTY_VIEW_TYPE;
            }
        } else if (segment == RedeemFragment.SegmentType.MYREWARDS_SEEALL) {
            // Position 0 in see-all is the tile whatever the data, which matches the extra row
            // getItemCount adds.
            if (position == 0) return MONSTER_COLLECTION;
            else if (gamificationMyRewards != null && gamificationMyRewards.size() != 0) {
                return MY_REWARD_VIEW_TYPE;
            } else {
                return EMPTY_VIEW_TYPE;
            }
        } else if (segment == RedeemFragment.SegmentType.MYREWARDS_MAIN) {
            if (gamificationMyRewards != null && gamificationMyRewards.size() != 0) {
                return MY_REWARD_VIEW_TYPE;
            } else {
                return EMPTY_VIEW_TYPE;
            }
        }

        return EMPTY_VIEW_TYPE;

    }

    /**
     * Recomputes the type and hands the row's model to the delegate with that type. The reward
     * branches index gamificationRewards with the raw position, which lines up because only the
     * browse segment yields those types.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        if (EMPTY_VIEW_TYPE == viewType) {
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            // The cast to Activity throws ClassCastException for any other Context. The message
            // shown depends on whether a my-rewards segment is active.
            viewHolder.titleView.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            if (segment == RedeemFragment.SegmentType.MYREWARDS_SEEALL || segment == RedeemFragment.SegmentType.MYREWARDS_MAIN)
                viewHolder.titleView.setText("You have not redeemed any rewards.");
            else viewHolder.titleView.setText("There is no reward yet.");
            viewHolder.titleView.setTextColor(Color.parseColor("#FFFFFF"));
        }
        else if (MONSTER_COLLECTION == viewType) {
            DefaultViewHolder viewHolder = (DefaultViewHolder) holder;
            // A fresh listener is set on every bind and replaces the one a recycled holder had.
            viewHolder.rlMonster.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MonsterCollectionActivity.class);
                    mContext.startActivity(intent);
                }
            });

            // The tile text is refilled on each bind, so the full refresh in onMyMonster reaches
            // this line.
            GamificationFragment.updateMonsterText(viewHolder.txtMonster);
        }


        if (specialMonsterDelegate.getViewType() == viewType) {
            GamificationReward gamificationReward = gamificationRewards.get(position);
            specialMonsterDelegate.onBindViewHolder(gamificationReward, position, holder);
        }

        if (miniGameDelegate.getViewType() == viewType) {
            GamificationReward gamificationReward = gamificationRewards.get(position);
            miniGameDelegate.onBindViewHolder(gamificationReward, position, holder);
        }

        if (monsterDelegate.getViewType() == viewType) {
            GamificationReward gamificationReward = gamificationRewards.get(position);
            monsterDelegate.onBindViewHolder(gamificationReward, position, holder);
        }

        if (digifyDayDelegate.getViewType() == viewType) {
            GamificationReward gamificationReward = gamificationRewards.get(position);
            digifyDayDelegate.onBindViewHolder(gamificationReward, position, holder);
        }

        if (voucherDelegate.getViewType() == viewType) {
            GamificationReward gamificationReward = gamificationRewards.get(position);
            voucherDelegate.onBindViewHolder(gamificationReward, position, holder);
        }

        if (myRewardDelegate.getViewType() == viewType) {
            // See-all rows are shifted by one for the tile, so position 3 binds
            // gamificationMyRewards.get(2). The delegate still receives the unshifted position.
            if(segment == RedeemFragment.SegmentType.MYREWARDS_SEEALL){
                GamificationMyReward gamificationMyReward = gamificationMyRewards.get(position-1);
                myRewardDelegate.onBindViewHolder(gamificationMyReward, position, holder);
            }else {
                GamificationMyReward gamificationMyReward = gamificationMyRewards.get(position);
                myRewardDelegate.onBindViewHolder(gamificationMyReward, position, holder);
            }
        }
    }

    /**
     * Creates the holder for a type returned by getItemViewType. Any other value throws
     * IllegalArgumentException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (MONSTER_COLLECTION == viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.row_monster_collection, parent, false);
            return new DefaultViewHolder(view);
        } else if (specialMonsterDelegate.getViewType() == viewType) {
            return specialMonsterDelegate.onCreateViewHolder(parent);
        } else if (miniGameDelegate.getViewType() == viewType) {
            return miniGameDelegate.onCreateViewHolder(parent);
        } else if (monsterDelegate.getViewType() == viewType) {
            return monsterDelegate.onCreateViewHolder(parent);
        } else if (voucherDelegate.getViewType() == viewType) {
            return voucherDelegate.onCreateViewHolder(parent);
        } else if (digifyDayDelegate.getViewType() == viewType) {
            return digifyDayDelegate.onCreateViewHolder(parent);
        }else if (myRewardDelegate.getViewType() == viewType) {
            return myRewardDelegate.onCreateViewHolder(parent);
        }else if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_row, parent, false);
            return new EmptyViewHolder(view);
        }
        throw new IllegalArgumentException("No delegate found");

    }

    /**
     * Undoes the constructor's EventBus registration and releases the Realm instance that getRealm
     * opened.
     */
    @Override
    public void onDetachedFromRecyclerView(final RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.getDefault().unregister(this);
        // The next updateAndNotify opens an instance again.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * Runs on the main thread for each posted MainActivity.MyMonster event, so
     * notifyDataSetChanged is called where RecyclerView needs it. The full refresh also rebinds
     * the monster tile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyMonster(MainActivity.MyMonster event) {
        notifyDataSetChanged();
    }

    /**
     * Switches the segment and reloads only that segment's results; the other result set keeps
     * what it last held. Browse orders by order ascending, then breaks ties by voucherTotalPcsLeft
     * descending and then points descending. Both my-rewards segments order by redeemedDate
     * descending.
     */
    public void updateAndNotify(RedeemFragment.SegmentType segmentType) {

        this.segment = segmentType;

        if (segmentType == RedeemFragment.SegmentType.BROWSE) {
            String[] fields = {"order", "voucherTotalPcsLeft", "points"};
            Sort[] sorts = {Sort.ASCENDING, Sort.DESCENDING, Sort.DESCENDING};
            gamificationRewards = getRealm().where(GamificationReward.class).sort(fields, sorts).findAll();
        } else if (segmentType == RedeemFragment.SegmentType.MYREWARDS_SEEALL||segmentType == RedeemFragment.SegmentType.MYREWARDS_MAIN) {

            String[] fields = {"redeemedDate"};
            Sort[] sorts = {Sort.DESCENDING};
            gamificationMyRewards = getRealm().where(GamificationMyReward.class).sort(fields, sorts).findAll();
            // Logs the freshly sorted redeemed-reward results under the "reloadrewards" tag.
            Log.d("reloadrewards", "gamification rewards sorted-" + gamificationMyRewards);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the cached instance, and opens the default one when there is none or the last one
     * was closed. This lets updateAndNotify work again after the adapter is detached.
     */
    private Realm getRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    /**
     * Placeholder row whose txtTitle holds the segment-specific message.
     */
    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtTitle);
        }
    }

    /**
     * Holder for the see-all tile: rlMonster takes the click, and txtMonster shows the text from
     * GamificationFragment.updateMonsterText.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlMonster;
        private TextView txtMonster;

        public DefaultViewHolder(final View itemView) {
            super(itemView);
            rlMonster = itemView.findViewById(R.id.rlMonster);
            txtMonster = itemView.findViewById(R.id.txtMonster);
        }
    }

}
