/*
 * Binds one grand-prize row in a RecyclerView: title, stock count and icon, plus a "redeemed by"
 * block with the winner's picture, name and date when the prize carries a winner id. Touches on
 * the row are consumed, and on release the winner id is looked up locally; only when no user is
 * found and stock is above zero does a confirm dialog call the redeem web service. On success the
 * callback refreshes gamification data, logs an event and shows a second dialog whose Ok button
 * sets RESULT_OK and finishes the host. mContext is cast to Activity throughout, so it must be an
 * Activity, and onBindViewHolder needs a holder made by onCreateViewHolder.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.GrandPrize;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GrandPrizeCurrentWinnerDelegate {

    /**
     * Set at construction and returned by getViewType; nothing else in this class reads it.
     */
    public int viewType;

    public final Context mContext;

    public GrandPrizeCurrentWinnerDelegate(int viewType, Context context) {
        this.viewType = viewType;

        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns true for every call, so this delegate accepts whatever item it is asked about.
     */
    public boolean isForViewType() {
        return true;
    }

    /**
     * A null prize returns before any view is touched, so a recycled holder keeps whatever the
     * previous bind left in it.
     */
    public void onBindViewHolder(final GrandPrize prize, int position, RecyclerView.ViewHolder holder) {

        if (prize == null) {
            return;
        }

        DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
        defaultViewHolder.name.setText(prize.getTitle());
        // The quantity is concatenated as a number, e.g. qty 3 gives "3 in Stock".
        defaultViewHolder.status.setText(prize.getQty() + " in Stock");

        // The game_gold2 drawable shows until the icon, named by prize.getIcon() under a fixed
        // media path, finishes loading.
        BaseRequestOptions options = new RequestOptions().
                placeholder(R.drawable.game_gold2);
        options.fitCenter();
        Glide.
                with(mContext).
                load("https://www.prize-media.example/media/gamification/" + prize.getIcon()).
                apply(options).
                into(defaultViewHolder.image);

        // Returning true for every event means the row consumes all touches, so the redeem check
        // runs only on ACTION_UP and never on ACTION_DOWN.
        defaultViewHolder.mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // do nothing
                        break;
                    case MotionEvent.ACTION_UP:
                        // A user found for the prize's userId means the prize is already won, so
                        // nothing happens; with no user and qty 0 nothing happens either, and only
                        // no user with qty above 0 reaches redeemGrandPrize.
                        User user = UserHelper.getInstance().queryOneUser(prize.getUserId());
                        if (user != null) {
                            // do nothing due to have won already
                        } else if (prize.getQty() > 0) {
                            // redeem grand prize
                            redeemGrandPrize(prize);
                        } else {
                            // do nothing
                        }
                        break;
                }
                return true;
            }
        });

        // A winner counts only when userId is non-null and not the literal text "null"; either of
        // those leaves the redeemed block hidden and the stock status shown.
        if (prize.getUserId() != null && !prize.getUserId().equals("null")){
            defaultViewHolder.redeemedByLayout.setVisibility(View.VISIBLE);
            defaultViewHolder.status.setVisibility(View.INVISIBLE);

            // getRedeemed is read as epoch milliseconds and shown as two-digit day, short month
            // and four-digit year in the default locale, prefixed with "on ".
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
            String redeemDate = dateFormat.format(new Date(prize.getRedeemed()));

            defaultViewHolder.date.setText("on " + redeemDate);

            // The first MyProfile is copied out of Realm so its fields stay readable after the
            // finally block closes the instance, and the close happens even if the query throws.
            Realm realm = Realm.getDefaultInstance();
            MyProfile user;
            try {
                user = realm.copyFromRealm(realm.where(MyProfile.class).findFirst());
            } finally {
                realm.close();
            }
            // When the winner is the current user, name and picture come from the local MyProfile;
            // otherwise they come from UserHelper's stored users.
            if (user.getId().equals(prize.getUserId())){
                BaseRequestOptions options1 = new RequestOptions().
                        placeholder(R.drawable.game_user);

                options1.centerCrop();

                Glide.
                        with(mContext).
                        load(RealmHelper.getUserProfileUrl(user.getId())).
                        apply(options1).
                        into(defaultViewHolder.userImage);
                defaultViewHolder.username.setText(user.getName());

                // The redeemed-by block consumes every touch but acts on neither action, which
                // keeps those touches from reaching views behind it.
                defaultViewHolder.redeemedByLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch(event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // do nothing
                                break;
                            case MotionEvent.ACTION_UP:
                                // do nothing
                                break;
                        }
                        return true;
                    }
                });
            } else {
                // When no local user matches the winner id, userImage and username are not set
                // during this bind.
                User user1 = UserHelper.getInstance().queryOneUser(prize.getUserId());

                if (user1 != null){
                    BaseRequestOptions options1 = new RequestOptions().
                            placeholder(R.drawable.game_user);
                    options1.centerCrop();
                    Glide.
                            with(mContext).
                            load(RealmHelper.getUserProfileUrl(user1.getId())).
                            apply(options1).
                            into(defaultViewHolder.userImage);
                    defaultViewHolder.username.setText(user1.getName());

                    defaultViewHolder.redeemedByLayout.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch(event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // do nothing
                                    break;
                                case MotionEvent.ACTION_UP:
                                    // do nothing
                                    break;
                            }
                            return true;
                        }
                    });
                }
            }
        } else {
            // GONE removes the redeemed block from the layout entirely, so only the stock status
            // occupies the row.
            defaultViewHolder.redeemedByLayout.setVisibility(View.GONE);
            defaultViewHolder.status.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates without attaching to parent, because RecyclerView attaches the view itself, then
     * runs the setFont hook once per new holder.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.row_grand_prize_item, parent, false);

        DefaultViewHolder defaultViewHolder = new DefaultViewHolder(layout);
        setFont(defaultViewHolder);
        return defaultViewHolder;
    }

    /**
     * Override it for other view type
     */
    public void setFont(DefaultViewHolder defaultViewHolder){

    }

    /**
     * Cancel has a null listener, so it only dismisses the dialog; Ok starts the redeem request.
     */
    private void redeemGrandPrize(final GrandPrize prize){
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setMessage("Would you like to redeem the Grand Prize : " + prize.getTitle() + "?").
                setNegativeButton("Cancel", null);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try{
                    // The prize's seq identifies it to the service; an exception thrown while the
                    // request is being started is shown as a Toast of its message, while errors
                    // reported later arrive in onError.
                    WSHelper.redeemGrandPrizeFromMultiple(prize.getSeq(), (Activity)mContext, new WSListener() {
                        @Override
                        public void onError(String error, Activity activity) {
                            super.onError(error, activity);

                            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);

                            // After a successful redeem, both gamification refreshes run and the
                            // claim event is logged before the success dialog opens.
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
        // The dialog is created first so the show listener can reach its buttons, which getButton
        // can return only once the dialog is showing.
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                // Both buttons get the same fixed color, applied at show time.
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#2E4E9B"));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#2E4E9B"));
            }
        });
        dialog.show();
    }

    /**
     * The Ok button refreshes gamification data again, then sets RESULT_OK and finishes the host
     * Activity, closing this screen after a redeem.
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
     * Looks up each child view by id once, when the holder is created, so binding does not search
     * the row again.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mainLayout;
        ImageView image;
        TextView name;
        TextView status;

        RelativeLayout redeemedByLayout;
        CircularNetworkImageView userImage;
        TextView username;
        TextView date;

        public DefaultViewHolder(final View itemView) {
            super(itemView);

            mainLayout = itemView.findViewById(R.id.rlMain);
            image = itemView.findViewById(R.id.ivMain);
            name = itemView.findViewById(R.id.txtName);
            status = itemView.findViewById(R.id.txtStatus);

            redeemedByLayout = itemView.findViewById(R.id.rlRedeemBy);
            userImage = itemView.findViewById(R.id.ivUser);
            username = itemView.findViewById(R.id.txtUsername);
            date = itemView.findViewById(R.id.txtDate);
        }
    }
}
