/*
 * Builds and binds sender rows. onCreateViewHolder inflates row_qira_sender into a holder that
 * caches its views, and onBindViewHolder sets the message text and loads the profile picture into
 * the avatar. Each bind opens its own default Realm instance, reads the first MyProfile and closes
 * the instance before returning.
 */
package com.lorsatix.alive.adapters.qiralearn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.Realm;

/**
 * Fills a sender row with the message text and the signed-in user's avatar.
 */
public class QiraChatAdapterDelegate {

    /**
     * Caches the row's views once per inflated row, so binds reuse them instead of searching the
     * layout again.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RelativeLayout rootLayout;
        CircularNetworkImageView avatar;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.txtTitle);
            this.rootLayout = (RelativeLayout) itemView.findViewById(R.id.rlMain);
            this.avatar = (CircularNetworkImageView) itemView.findViewById(R.id.imvMain);
        }
    }

    public int viewType;
    public final Context mContext;

    public QiraChatAdapterDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType() {
        return true;
    }

    /**
     * The holder must come from this class's onCreateViewHolder, or the cast throws
     * ClassCastException.
     */
    public void onBindViewHolder(String title, RecyclerView.ViewHolder holder) {
        DefaultViewHolder vh = (DefaultViewHolder) holder;

        vh.title.setText(title);

        Realm realm = Realm.getDefaultInstance();
        MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        // Without a stored MyProfile no avatar request is made, and the holder keeps its previous
        // image.
        if (myProfile != null) {
            // game_user is shown while the image loads. centerCrop fills the view without
            // distorting the picture.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.game_user);
            options.centerCrop();
            // The profile id is read and the URL built here, before realm.close runs, because a
            // managed MyProfile cannot be read once its Realm is closed.
            Glide.with(mContext).load(RealmHelper.getUserProfileUrl(myProfile.getId())).apply(options).into(vh.avatar);
        }
        realm.close();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.row_qira_sender, parent, false);
        return new DefaultViewHolder(view);
    }

}
