/*
 * Shows one row per like and resolves each like's userId against the stored users at bind time,
 * rather than holding User objects. The likes list is passed in once and read directly, so the
 * rows follow whatever that list holds; a null list gives no rows. Avatars load through the shared
 * Volley ImageLoader fetched in the constructor.
 */
package com.lorsatix.alive.adapters.ewesay;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.EWeSayLikes;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.RealmList;

/**
 * Users who liked an E We Say topic or reply, on the like_list row: avatar and name from the user
 * list. Name or avatar opens the user's profile. mContext must be an Activity.
 */
public class EWeSayLikeAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private final RealmList<EWeSayLikes> likes;
    private final ImageLoader mImageLoader;

    public EWeSayLikeAdapter(Context context, RealmList<EWeSayLikes> likes) {
        mContext = context;
        this.likes = likes;
        // Fetched once and reused for every avatar bind.
        mImageLoader = CustomVolleyRequestQueue.getInstance(context).getImageLoader();
    }

    @Override
    public int getItemCount() {
        return likes == null ? 0 : likes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LikeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.like_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LikeViewHolder holder = (LikeViewHolder) viewHolder;
        final String userId = likes.get(position).userId;
        // Queried on every bind; a userId with no stored user still gets a row, with an empty
        // name.
        User user = UserHelper.getInstance().queryOneUser(userId);
        final String name = user != null ? user.getName() : "";
        holder.nameView.setText(name);
        // The avatar URL is built from the userId alone, so it is requested even when the user
        // lookup found nothing.
        holder.avatarView.setImageUrl(RealmHelper.getUserProfileUrl(userId), mImageLoader);
        // One listener serves both views; userId and name are captured per bind, so a recycled row
        // opens the profile of the like it now shows.
        View.OnClickListener toProfile = v -> NewsfeedHelper.goToProfile(userId, name, (Activity) mContext, NavigationHelper.FROM_LIKE_LIST_TO_PROFILE);
        holder.nameView.setOnClickListener(toProfile);
        holder.avatarView.setOnClickListener(toProfile);
    }

    static class LikeViewHolder extends RecyclerView.ViewHolder {
        CircularNetworkImageView avatarView;
        TextView nameView;

        LikeViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.likeAvatar);
            nameView = view.findViewById(R.id.likeName);
        }
    }
}
