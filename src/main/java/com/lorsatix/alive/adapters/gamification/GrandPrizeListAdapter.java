/*
 * Lists every GrandPrize in the default Realm, sorted by seq ascending, as rows of a single type.
 * Rows appear only after updateAndNotify opens a Realm if needed, runs the query and refreshes the
 * whole list; before that the count is zero. onDetachedFromRecyclerView closes that Realm and
 * nulls it, and the next updateAndNotify opens a new one. The list type given at construction
 * decides whether rows with stock start the confirm dialog, redeem request and success dialog that
 * finishes the host Activity.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.GamificationFragment;
import com.lorsatix.alive.GrandPrizeListActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.models.GrandPrize;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.json.JSONObject;

public class GrandPrizeListAdapter extends RecyclerView.Adapter {

    private static final int DEFAULT_VIEW_TYPE = 0;

    /**
     * Null until the first updateAndNotify; these are live results that belong to realm and can be
     * read only while it is open.
     */
    private RealmResults<GrandPrize> realmResults;

    private Realm realm;

    /**
     * DISPLAY makes every row unclickable, REDEEM makes a row clickable only when qty is above 0,
     * and any other value leaves the row's clickable state as it was.
     */
    GrandPrizeListActivity.GrandPrizeListType listType;

    public final Context mContext;

    public GrandPrizeListAdapter(Context context, GrandPrizeListActivity.GrandPrizeListType listType) {
        this.mContext = context;
        this.listType = listType;
    }

    @Override
    public int getItemCount() {
        // Before the first query this returns 0, so the list stays empty.
        if (realmResults != null) {
            return realmResults.size();
        }
        return 0;
    }

    /**
     * Every position maps to view type 0, so onCreateViewHolder's default branch is never reached
     * from here.
     */
    @Override
    public int getItemViewType(int position) {
        return GrandPrizeListAdapter.DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case DEFAULT_VIEW_TYPE:
                DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;

                // RecyclerView passes positions from 0 to getItemCount() minus 1, which is the
                // size of realmResults.
                final GrandPrize prize = realmResults.get(position);

                if (prize != null) {
                    defaultViewHolder.name.setText(prize.getTitle());
                    defaultViewHolder.status.setText(prize.getQty() + " in Stock");
                }

                BaseRequestOptions options = new RequestOptions().
                        placeholder(R.drawable.game_gold2);

                options.fitCenter();
                Glide.
                        with(mContext).
                        load("https://www.prize-media.example/media/gamification/" + prize.getIcon()).
                        apply(options).
                        into(defaultViewHolder.image);

                // Rows are recycled, so each bind sets clickable explicitly rather than relying on
                // the state left by an earlier prize.
                if (listType == GrandPrizeListActivity.GrandPrizeListType.DISPLAY){
                    defaultViewHolder.mainLayout.setClickable(false);
                } else if (listType == GrandPrizeListActivity.GrandPrizeListType.REDEEM){
                    // A prize with qty 0 in REDEEM mode is shown but made unclickable, so its
                    // confirm dialog cannot open.
                    if (prize.getQty() > 0){
                        defaultViewHolder.mainLayout.setClickable(true);
                        defaultViewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                redeemGrandPrize(prize);
                            }
                        });
                    } else {
                        defaultViewHolder.mainLayout.setClickable(false);
                    }
                }
        }
    }

    /**
     * Any view type other than 0 throws IllegalArgumentException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        switch (viewType) {
            case DEFAULT_VIEW_TYPE:
                View layout = LayoutInflater.from(mContext).
                        inflate(R.layout.row_grand_prize_item, parent, false);

                DefaultViewHolder myDefaultViewHolder = new DefaultViewHolder(layout);
                setFont(myDefaultViewHolder);
                return myDefaultViewHolder;
            default:
                throw new IllegalArgumentException("No delegate found");
        }
    }

    /**
     * Override it for other view type
     */
    public void setFont(DefaultViewHolder defaultViewHolder){

    }

    /**
     * Reuses the open Realm, or opens the default one when none is open or it has been closed,
     * then replaces the results and rebinds every row; e.g. 5 stored prizes make getItemCount
     * return 5.
     */
    public void updateAndNotify(){
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        this.realmResults = realm.where(GrandPrize.class).sort("seq", Sort.ASCENDING).findAll();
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

    /**
     * Cancel has a null listener and only dismisses; Ok calls the redeem service with the prize's
     * seq, and an exception thrown while starting the call is shown as a Toast.
     */
    private void redeemGrandPrize(final GrandPrize prize){
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setMessage("Would you like to redeem the Grand Prize : " + prize.getTitle() + "?").
                setNegativeButton("Cancel", null);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try{
                    WSHelper.redeemGrandPrizeFromMultiple(prize.getSeq(), (Activity)mContext, new WSListener() {
                        @Override
                        public void onError(String error, Activity activity) {
                            super.onError(error, activity);

                            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            // On success, both gamification refreshes run and the claim event is
                            // logged before the success dialog opens.
                            super.onResponse(response, activity);

                            GamificationFragment.getGamificationMyMonster((Activity)mContext);

                            GamificationFragment.getMyGamificationProfile((Activity)mContext);

                            EventTracker.addEvent((Activity)mContext, null, "CLAIM_GAMIFICATION_GRAND_PRIZE");

                            // show success message dialog.
                            showSuccessMessage(prize);
                        }
                    });
                }catch (Exception ex){
                    Toast.makeText(mContext, ex.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The dialog is built first so the show listener can recolor its buttons, which exist only
        // once it is showing.
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#2E4E9B"));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#2E4E9B"));
            }
        });
        dialog.show();
    }

    /**
     * Ok refreshes gamification data, sets RESULT_OK and finishes the host Activity, so redeeming
     * from this list always closes the screen.
     */
    final void showSuccessMessage(final GrandPrize prize){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
        builder1.setMessage("Congratulations, you have redeemed the " + prize.getTitle() + "! The Vitalis team will contact you shortly. Please note that you will not be able to redeem another grand prize in this season - stay tuned for the next one!");
        builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                GamificationFragment.getGamificationMyMonster((Activity)mContext);

                GamificationFragment.getMyGamificationProfile((Activity)mContext);

                ((Activity)mContext).setResult(Activity.RESULT_OK);

                ((Activity)mContext).finish();
            }
        });
        final AlertDialog dialog = builder1.create();
        dialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#2E4E9B"));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#2E4E9B"));
            }
        });
        dialog.show();
    }

    /**
     * Caches the row's layout, icon, title and stock views once, when the holder is created.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mainLayout;
        ImageView image;
        TextView name;
        TextView status;

        public DefaultViewHolder(final View itemView) {
            super(itemView);

            mainLayout = itemView.findViewById(R.id.rlMain);
            image = itemView.findViewById(R.id.ivMain);
            name = itemView.findViewById(R.id.txtName);
            status = itemView.findViewById(R.id.txtStatus);
        }
    }
}
