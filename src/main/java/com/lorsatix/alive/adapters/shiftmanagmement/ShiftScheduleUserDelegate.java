/*
 * Binds one team member cell of a shift row from a user id: the member's name and a center-cropped
 * profile photo loaded through Glide. The id is compared first with the signed-in user's stored
 * profile and is otherwise looked up in the local User table by its onebankId field. A Realm
 * instance is opened and closed within each bind.
 */
package com.lorsatix.alive.adapters.shiftmanagmement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.Realm;

public class ShiftScheduleUserDelegate {
    private final Context mContext;
    private int viewType;

    public ShiftScheduleUserDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(int t) {
        return true;
    }

    public void onBindViewHolder(String t, RecyclerView.ViewHolder holder) {
        final DefaultViewHolder viewHolder = (DefaultViewHolder) holder;

        Realm realm = Realm.getDefaultInstance();
        MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        // With no stored profile, or one without a region, the cell is left untouched, so a
        // recycled cell keeps its previous name and photo.
        if (null == myProfile || null == myProfile.getRegion()) {
            realm.close();
            return;
        }

        RequestOptions options;
        // The match uses the profile's user id, while the photo URL is built from its getId value.
        if (myProfile.getUserId().equals(t)) {
            viewHolder.txtTitle.setText(myProfile.getName());
            options = new RequestOptions().placeholder(R.drawable.game_user);
            options.centerCrop();
            Glide.with(mContext).load(RealmHelper.getUserProfileUrl(myProfile.getId())).apply(options).into(viewHolder.imvMain);
        } else {
            User user = realm.where(User.class).equalTo("onebankId",t).findFirst();
            // An id missing from the local User table clears the row's name and photo.
            if (user != null) {
                viewHolder.txtTitle.setText(user.getName());
                options = new RequestOptions().placeholder(R.drawable.game_user);
                options.centerCrop();
                Glide.with(mContext).load(RealmHelper.getUserProfileUrl(user.getId())).apply(options).into(viewHolder.imvMain);
            } else {
                viewHolder.txtTitle.setText("");
                // Clearing the Glide request first stops a load started earlier for this recycled
                // view from later overwriting the placeholder set below.
                Glide.with(mContext).clear(viewHolder.imvMain);
                viewHolder.imvMain.setImageResource(R.drawable.game_user);
            }
        }
        // Closed last because myProfile and user are live Realm objects, and their getters need
        // the instance open.
        realm.close();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.row_team_schedule_user, parent, false);
        return new DefaultViewHolder(v);
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        ImageView imvMain;
        TextView txtTitle;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            imvMain = (ImageView) itemView.findViewById(R.id.imvMain);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }
}
