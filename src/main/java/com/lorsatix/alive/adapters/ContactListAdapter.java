/*
 * Shows users from a Realm query as a RecyclerView list, each row with a name line, an id line and
 * a network-loaded avatar. The constructor loads the first result set with an empty query, and
 * filterUser later swaps in a new result set and redraws the list. Tapping a row's name or avatar
 * restyles the host activity's action bar and status bar, then opens that contact's profile
 * through NewsfeedHelper. The click handlers cast context to AppCompatActivity, so the adapter
 * must be built with such an activity.
 */
package com.lorsatix.alive.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.RealmResults;

public class ContactListAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Current result set; getItemCount and onBindViewHolder index into it, so every replacement
     * must be followed by notifyDataSetChanged.
     */
    RealmResults<User> users;
    /**
     * Image loader for the profile pictures
     */
    private ImageLoader mImageLoader;


    public ContactListAdapter(Context context)
    {
        this.context = context;
        mImageLoader = CustomVolleyRequestQueue.getInstance(context).getImageLoader();
        users = UserHelper.getInstance().queryUser("");
    }



    /**
     * Empty text calls the one-argument queryUser with an empty string, and other text passes the
     * same string twice to the two-argument queryUser; null keeps the current results.
     */
    public void filterUser(String newText)
    {
        if(newText!=null) {
            if (newText.length() == 0)
                users = UserHelper.getInstance().queryUser("");
            else
                users = UserHelper.getInstance().queryUser(newText, newText);
        }
        // Runs even when newText is null, so the list is rebound in every case.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

         return users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

        final Holder hold=(Holder) viewHolder;

        hold.nameView.setTextColor(Color.parseColor("#000000"));
        // Two lines of text, the name and then a fixed label followed by the value from
        // getOnebankId.
        hold.nameView.setText(users.get(position).getName()+"\n" + "1BankID - " + users.get(position).getOnebankId());

        hold.nameView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Both click handlers do the same work, so a tap on the name or on the avatar
                // gives the same result.
                Drawable background = context.getResources().getDrawable(R.drawable.newsfeed_gradient);
                ((AppCompatActivity) context).getSupportActionBar().setBackgroundDrawable(background);
                //change status bar
                Window window = ((AppCompatActivity) context).getWindow();
                // The status bar color set on the next line is only drawn by the window when this
                // flag is set.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#e9594b"));
                // Sends the user's id and name, the activity and the origin constant used by the
                // navigation code.
                NewsfeedHelper.goToContactProfile((users.get(position).getId()), (users.get(position).getName()), ((Activity) context), NavigationHelper.FROM_CONTACT_LIST_TO_PROFILE);


            }
        });


        // The URL is built from the user id, and the shared loader fetches and caches the bitmap.
        hold.avatarView.setImageUrl(RealmHelper.getUserProfileUrl(users.get(position).getId()), mImageLoader);

        hold.avatarView.setDefaultImageResId(R.drawable.usericon);

        hold.avatarView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Drawable background = context.getResources().getDrawable(R.drawable.newsfeed_gradient);
                ((AppCompatActivity) context).getSupportActionBar().setBackgroundDrawable(background);
                //change status bar
                Window window = ((AppCompatActivity) context).getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#e9594b"));
                NewsfeedHelper.goToContactProfile((users.get(position).getId()), (users.get(position).getName()), ((Activity) context), NavigationHelper.FROM_CONTACT_LIST_TO_PROFILE);


            }
        });

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater li=LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches item views itself, while passing the
        // parent still lets the row's layout params be resolved.
        View v=li.inflate(R.layout.contact_all_list,viewGroup,false);
        return new Holder(v);

    }


    /**
     * Looks up the avatar and name views once per inflated row, so binding does not search the
     * view tree again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        CircularNetworkImageView avatarView;
        TextView nameView;


        public Holder(View itemView) {
            super(itemView);
            avatarView = (CircularNetworkImageView) itemView.findViewById(R.id.notiAvatar);
            nameView = (TextView) itemView.findViewById(R.id.notiName);
        }
    }
}
