/*
 * Builds and binds one news-feed row that offers two web portals as two alternative layouts. A
 * host calls onCreateViewHolder, which inflates the row and applies fonts, and then
 * onBindViewHolder. That method reads the stored profile to choose the visible layout, fills fixed
 * texts and attaches click handlers. The ZApp handlers open a web screen with the saved
 * credentials, or the login screen when no username is stored; the other pair opens a second web
 * screen. The context is cast to Activity and AppCompatActivity throughout, so it must be an
 * AppCompatActivity.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.WebAppActivity;
import com.lorsatix.alive.WebTransActivity;
import com.lorsatix.alive.ZappLoginActivity;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.Realm;

public class ZAPPAdapterDelegate{

    /**
     * Used for inflation, fonts, Realm helper calls and starting activities; it is cast to
     * Activity or AppCompatActivity at each use.
     */
    private final Context mContext;
    private int viewType;
    /**
     * Reassigned from Realm.getDefaultInstance on each bind and click and closed within the same
     * call, so no instance stays open between calls.
     */
    private Realm mRealm;

    public ZAPPAdapterDelegate(int viewType,
                               Context context) {

        this.viewType = viewType;
        this.mContext = context;

    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(int position) {
        return true;
    }

    public void onBindViewHolder(int position, RecyclerView.ViewHolder holder) {

        ZappViewHolder viewHolder = (ZappViewHolder) holder;
        // The first MyProfile found decides the layout: region "HKG" shows transLayout, and any
        // other region or no profile at all shows zappLayout. Only the chosen layout is made
        // visible here; this method does not touch the other one's visibility.
        mRealm = Realm.getDefaultInstance();
        MyProfile myProfile = mRealm.where(MyProfile.class).findFirst();

        if (myProfile != null){
            if (myProfile.getRegion().equals("HKG")){
                viewHolder.transLayout.setVisibility(View.VISIBLE);
            }else{
                viewHolder.zappLayout.setVisibility(View.VISIBLE);
            }
        }else{
            viewHolder.zappLayout.setVisibility(View.VISIBLE);
        }
        // myProfile belongs to this instance and is not read again once it is closed.
        mRealm.close();


        // Both layouts get their texts on every bind, whichever one is visible.
        viewHolder.txtTitleZapp.setText(String.format("Let's ZApp it!"));
        viewHolder.txtMsgZapp.setText(String.format("Check and bid your schedule anytime, anywhere!"));

        viewHolder.txtTitleTrans.setText(String.format("CC Transformers"));
        viewHolder.txtMsgTrans.setText(String.format("Check and bid your schedule anytime, anywhere!"));

        // The link text and the image button run the same ZApp logic, as do the two Trans controls
        // below.
        viewHolder.zappLinkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRealm = Realm.getDefaultInstance();
                mRealm.close();
                // A stored ZApp username opens WebAppActivity with url, username and password
                // extras and records an OPEN_ZAPP event before starting it. A null username opens
                // ZappLoginActivity instead.
                if (RealmHelper.getZAPPUsername((Activity) mContext) != null){
                    Intent i = new Intent((AppCompatActivity) mContext, WebAppActivity.class);
                    i.putExtra("url", "https://portal-one.example/app/Login.html");
                    i.putExtra("username", RealmHelper.getZAPPUsername((Activity) mContext));
                    i.putExtra("password", RealmHelper.getZAPPPassword((Activity) mContext));
                    EventTracker.addEvent((Activity) mContext, null, "OPEN_ZAPP");
                    ((AppCompatActivity) mContext).startActivity(i);
                }else{
                    Intent i = new Intent(mContext, ZappLoginActivity.class);
                    mContext.startActivity(i);
                }
            }
        });

        viewHolder.zappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRealm = Realm.getDefaultInstance();
                MyProfile myProfile = mRealm.where(MyProfile.class).findFirst();
                mRealm.close();
                if (RealmHelper.getZAPPUsername((Activity) mContext) != null){
                    Intent i = new Intent((AppCompatActivity) mContext, WebAppActivity.class);
                    i.putExtra("url", "https://portal-one.example/app/Login.html");
                    i.putExtra("username", RealmHelper.getZAPPUsername((Activity) mContext));
                    i.putExtra("password", RealmHelper.getZAPPPassword((Activity) mContext));
                    EventTracker.addEvent((Activity) mContext, null, "OPEN_ZAPP");
                    ((AppCompatActivity) mContext).startActivity(i);
                }else{
                    Intent i = new Intent(mContext, ZappLoginActivity.class);
                    mContext.startActivity(i);
                }
            }
        });

        // Opens WebTransActivity with only a url extra; no stored credentials or event are
        // involved.
        viewHolder.transLinkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent((AppCompatActivity) mContext, WebTransActivity.class);
                i.putExtra("url", "https://portal-two.example/");
                ((AppCompatActivity) mContext).startActivity(i);
            }
        });

        viewHolder.transButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent((AppCompatActivity) mContext, WebTransActivity.class);
                i.putExtra("url", "https://portal-two.example/");
                ((AppCompatActivity) mContext).startActivity(i);
            }
        });

    }

    /**
     * Fonts are applied here rather than in bind, so each holder gets them once and keeps them
     * when it is recycled.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.row_zapp, parent, false);
        ZappViewHolder viewHolder = new ZappViewHolder(view);
        setFont(viewHolder);
        return viewHolder;
    }

    /**
     * Titles use the bold face, and messages and both link texts use the regular face; the two
     * image buttons get none.
     */
    public void setFont(ZappViewHolder viewHolder){
        viewHolder.txtTitleZapp.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        viewHolder.txtMsgZapp.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        viewHolder.txtTitleTrans.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        viewHolder.txtMsgTrans.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        viewHolder.zappLinkText.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        viewHolder.transLinkText.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
    }

    /**
     * Holds the views of both alternative layouts; onBindViewHolder decides which layout is
     * visible.
     */
    private static class ZappViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtTitleZapp;
        private final TextView txtMsgZapp;
        final ImageButton zappButton;
        final TextView zappLinkText;

        private final TextView txtTitleTrans;
        private final TextView txtMsgTrans;
        final ImageButton transButton;
        final TextView transLinkText;

        final LinearLayout zappLayout;
        final LinearLayout transLayout;


        /**
         * Every view is looked up by id in row_zapp; a cast fails at construction if a view there
         * has a different type.
         */
        public ZappViewHolder(View itemView) {
            super(itemView);
            txtTitleZapp = (TextView) itemView.findViewById(R.id.tit_zapp);
            txtMsgZapp = (TextView) itemView.findViewById(R.id.msg_zapp);

            zappButton = (ImageButton) itemView.findViewById(R.id.imageButton2);
            zappLinkText = (TextView) itemView.findViewById(R.id.text_zapp);

            txtTitleTrans = (TextView) itemView.findViewById(R.id.tit_trans);
            txtMsgTrans = (TextView) itemView.findViewById(R.id.msg_trans);

            transButton = (ImageButton) itemView.findViewById(R.id.imageButton3);
            transLinkText = (TextView) itemView.findViewById(R.id.text_trans);

            zappLayout = (LinearLayout) itemView.findViewById(R.id.zappLayout);
            transLayout = (LinearLayout) itemView.findViewById(R.id.transLayout);

        }
    }

}
