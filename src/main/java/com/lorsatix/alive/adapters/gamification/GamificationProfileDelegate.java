/*
 * Binds one user to a row built from the row_gamification_profile layout: name, onebank id,
 * profile image, and a nested five-column monster grid from GamificationProfileMonsterAdapter.
 * Lifting a finger on the row or the grid opens a confirmation dialog, and its Ok button calls
 * WSHelper.sendMonster with the constructor's seq and the user's id. On a response it refreshes
 * gamification data through GamificationFragment, shows a toast naming the monster, records a
 * SEND_MONSTER event and finishes the activity. On an error it shows the message as a toast. The
 * context must be an Activity.
 */
package com.lorsatix.alive.adapters.gamification;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.GamificationFragment;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.MyMonster;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class GamificationProfileDelegate {


    public final Context mContext;
    public int viewType;
    /**
     * Replaced on every bind, so this field only ever holds the adapter of the most recently bound
     * row.
     */
    GamificationProfileMonsterAdapter monsterAdapter;
    int seq;

    public GamificationProfileDelegate(int viewType, Context mContext, int seq) {
        this.viewType = viewType;
        this.mContext = mContext;
        this.seq = seq;
    }

    /**
     * Looks up the monster being sent by seq so the message can name it. Example: a record with
     * title T gives "Send T to <name>?". If no record matches, the generic "Send monster to
     * <name>?" is used.
     */
    private void askToConfirm(User user) {

        Realm realm = Realm.getDefaultInstance();
        MyMonster monster = realm.where(MyMonster.class)
                .equalTo("seq", seq).findFirst();

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        String msg = "Send monster to " + user.getName() + "?";

        if(monster != null){
            msg = "Send " + monster.getTitle() + " to " + user.getName() + "?";
        }
        // Closing here is fine because only the title String is needed after this point.
        realm.close();

        builder.setMessage(msg)
                .setNegativeButton("Cancel", null);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener(){

            public void onClick(DialogInterface dialog, int place) {

                // The catch handles exceptions thrown during the sendMonster call itself, such as
                // a failed Activity cast, and shows them as a toast. Failures reported later by
                // the request go to onError instead.
                try {
                    WSHelper.sendMonster(seq, user.getId(), (Activity) mContext, new WSListener() {
                        @Override
                        public void onError(String error, Activity mAct) {
                            super.onError(error, mAct);

                            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity mAct) {
                            super.onResponse(response, mAct);

                            // Both refreshes are started before the activity finishes below.
                            GamificationFragment.getMyGamificationProfile((Activity) mContext);

                            GamificationFragment.getGamificationMyMonster((Activity) mContext);


                            // A new Realm is opened because the one used to build the message was
                            // already closed. If the record is missing, the word "monster" is used
                            // as the title.
                            Realm realm = Realm.getDefaultInstance();
                            MyMonster monster = realm.where(MyMonster.class)
                                    .equalTo("seq", seq).findFirst();
                            String title = monster != null ? monster.getTitle() : "monster";
                            realm.close();

                            Toast.makeText(mContext, "You have sent " + title
                                    + " to " + user.getName() + ".", Toast.LENGTH_SHORT).show();

                            //send event tracker
                            EventTracker.addEvent((Activity)mContext, null, "SEND_MONSTER");

                            ((Activity) mContext).finish();
                        }
                    });
                }catch(Exception e){
                    Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }

            }

        });

        // Create the AlertDialog object
        final AlertDialog dialog = builder.create();

        // The dialog's buttons exist only once it is shown, so their colors are set in onShow.
        // Calling getButton before show would return null.
        dialog.setOnShowListener( new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface arg0) {

                Button btn;

                btn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                // Both buttons get the same hex color.
                btn.setTextColor(Color.parseColor("#2E4E9B"));

                btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btn.setTextColor(Color.parseColor("#2E4E9B"));

            }
        });

        dialog.show();

    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(CommonResult item) {
        return true;
    }

    public void onBindViewHolder(final User user, int position, RecyclerView.ViewHolder holder) {

        GamificationProfileDelegate.DefaultViewHolder vh = (GamificationProfileDelegate.DefaultViewHolder) holder;

        // A new adapter and GridLayoutManager are built on every bind, so a recycled row never
        // shows the previous user's grid. Disabling nested scrolling keeps the inner grid from
        // scrolling separately from the outer list.
        monsterAdapter = new GamificationProfileMonsterAdapter(mContext, user);
        vh.rvMain.setLayoutManager(new GridLayoutManager(mContext, 5));
        vh.rvMain.setAdapter(monsterAdapter);
        vh.rvMain.setNestedScrollingEnabled(false);

        RequestOptions options2 = new RequestOptions()
                .placeholder(R.drawable.game_user);
        // centerCrop fills the image view, and game_user shows until the profile image loads or if
        // it fails.
        options2.centerCrop();

        Glide.with(mContext).load(RealmHelper.getUserProfileUrl(user.getId()))
                .apply(options2)
                .into(vh.ivProfile);


        vh.txtName.setText(user.getName());

        vh.txtOneBank.setText(user.getOnebankId());

        // A tap on the row asks to send the monster to this user
        vh.rlMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_UP triggers the dialog. Returning true for every action consumes the
                // whole gesture, so no other click or scroll handling on this view receives it.
                switch (motionEvent.getAction()) {

                    case MotionEvent.ACTION_UP:
                        askToConfirm(user);
                        break;
                }

                return true;
            }
        });

        // The grid gets the same handler because it would otherwise take the touches over the
        // monster cells. Returning true also stops the grid from scrolling or passing taps on to
        // its cells.
        vh.rvMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {

                    case MotionEvent.ACTION_UP:
                        askToConfirm(user);
                        break;
                }

                return true;
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View photoView = LayoutInflater.from(mContext).inflate(R.layout.row_gamification_profile, parent, false);
        GamificationProfileDelegate.DefaultViewHolder vh = new GamificationProfileDelegate.DefaultViewHolder(photoView);

        setFont(vh);

        return vh;
    }

    public void setFont(GamificationProfileDelegate.DefaultViewHolder holder) {

        holder.txtName.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
        // Both labels share the same typeface from FontFactory, which again needs mContext to be
        // an Activity.
        holder.txtOneBank.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
    }

    public static class DefaultViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvMain;
        TextView txtName;
        TextView txtOneBank;
        RelativeLayout rlMain;
        CircularNetworkImageView ivProfile;

        public DefaultViewHolder(View view) {
            super(view);

            rvMain = view.findViewById(R.id.rvMain);
            txtName = view.findViewById(R.id.txtName);
            txtOneBank = view.findViewById(R.id.txtOneBank);
            ivProfile = view.findViewById(R.id.ivProfile);
            rlMain = view.findViewById(R.id.rlMain);

        }
    }
}
