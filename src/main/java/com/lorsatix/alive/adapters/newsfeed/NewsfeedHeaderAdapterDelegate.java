/*
 * Binds the greeting header at the top of the newsfeed: the user's name, followed by a seasonal or
 * default greeting line, and a snow or cracker animation. onCreateViewHolder inflates the row and
 * applies fonts once, and onBindViewHolder picks the greeting from NewsfeedHelper's holiday
 * checks. The context must be an Activity because the font lookups cast it.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.Realm;

import pl.droidsonroids.gif.GifImageView;

public class NewsfeedHeaderAdapterDelegate {

    private int viewType;
    private Realm mRealm;
    private final Context mContext;

    public NewsfeedHeaderAdapterDelegate(int viewType, Context context) {
        this.viewType = viewType;
        mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns true for every position.
     */
    public boolean isForViewType(int position) {
        return true;
      }

    public void onBindViewHolder(int position, RecyclerView.ViewHolder holder) {
        NewsfeedHeaderViewHolder tempHolder = (NewsfeedHeaderViewHolder) holder;
        // Christmas is checked before Chinese New Year, so if both report true the Christmas text
        // and snow win. Every branch sets both animations' visibility explicitly, because a
        // recycled holder keeps the visibility left by the previous bind.
        if (NewsfeedHelper.isChristmas()) {
            // The text has two lines, for example "Ann\nMerry Christmas!", with the username from
            // RealmHelper first.
            tempHolder.txtHello.setText(String.format("%s\nMerry Christmas!", RealmHelper.getUsername(mContext)));
            tempHolder.snow.setVisibility(View.VISIBLE);
            tempHolder.cracker.setVisibility(View.GONE);
        } else if (NewsfeedHelper.isChineseNewYear()) {
            tempHolder.txtHello.setText(String.format("%s\nHappy Chinese New Year!", RealmHelper.getUsername(mContext)));
            tempHolder.snow.setVisibility(View.GONE);
            tempHolder.cracker.setVisibility(View.VISIBLE);
        } else {
            tempHolder.txtHello.setText(String.format("%s\nWhat's Up?", RealmHelper.getUsername(mContext)));
            tempHolder.snow.setVisibility(View.GONE);
            tempHolder.cracker.setVisibility(View.GONE);
        }
        tempHolder.txtLets.setText(String.format("Let's keep everyone\nupdated!"));
    }

    /**
     * Typefaces are set here rather than in bind, so they are applied once per created row and
     * survive recycling.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_odd, parent, false);

        TextView txtHello = view.findViewById(R.id.hello);
        txtHello.setTypeface(FontFactory.getInstance().getMontBold((Activity)mContext));

        TextView txtLets = view.findViewById(R.id.lets);
        txtLets.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));

        RecyclerView.ViewHolder viewHolder = new NewsfeedHeaderViewHolder(view);
        return viewHolder;
    }

    /**
     * Caches the two text views and the two animation views that bind toggles.
     */
    private static class NewsfeedHeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView txtHello;
        private final TextView txtLets;
        private final GifImageView snow;
        private final GifImageView cracker;

        public NewsfeedHeaderViewHolder(View view) {
            super(view);

            txtHello = view.findViewById(R.id.hello);
            txtLets = view.findViewById(R.id.lets);

            snow = view.findViewById(R.id.snow);
            cracker = view.findViewById(R.id.cracker);
        }
    }
}
