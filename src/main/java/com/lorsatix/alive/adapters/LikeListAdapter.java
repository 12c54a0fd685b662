/*
 * Lists the users who liked a post, one row per like, showing each liker's name and profile image,
 * and opens that user's profile when either is tapped. The count and every row read
 * post.getLikes() at the moment they run, so the list reflects the post's current likes. The
 * context must be an Activity, because the click handlers cast it to one.
 */
package com.lorsatix.alive.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Like;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.networking.RealmHelper;

public class LikeListAdapter extends BaseAdapter {

    /**
     * The inflater belongs to this adapter and is obtained from its context in the constructor.
     */
    private LayoutInflater inflater = null;
    Post post;
    Context context;
    private ImageLoader mImageLoader;

    public LikeListAdapter(Context ctx, Post post) {
        this.post = post;
        this.context = ctx;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mImageLoader = CustomVolleyRequestQueue.getInstance(context)
                .getImageLoader();

    }

    @Override
    public int getCount() {

        return post.getLikes().size();


    }

    @Override
    public Object getItem(int position) {

        // Returns the position itself, not the Like object.
        return position;

    }

    @Override
    public long getItemId(int position) {

        return position;

    }

    public class Holder {
        CircularNetworkImageView avatarView;
        TextView nameView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is not reused, so the Holder only
        // groups the two views during this call.
        Holder holder = new Holder();
        View rowView = inflater.inflate(R.layout.like_list, null);

        holder.avatarView = (CircularNetworkImageView) rowView
                .findViewById(R.id.likeAvatar);
        holder.nameView = (TextView) rowView
                .findViewById(R.id.likeName);

        // The position tags are not read here; the click handlers use the captured final position
        // instead.
        holder.nameView.setTag(Integer.valueOf(position));

        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and avatar clicks resolve the like again at tap time and pass the liker's
                // id and name, tagged as coming from the like list.
                Like like = post.getLikes().get(position);
                NewsfeedHelper.goToProfile(like.getPostOwner().getId(), like.getPostOwner().getName(), (Activity) context, NavigationHelper.FROM_LIKE_LIST_TO_PROFILE);
            }
        });

        holder.avatarView.setTag(Integer.valueOf(position));

        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Like like = post.getLikes().get(position);
                NewsfeedHelper.goToProfile(like.getPostOwner().getId(), like.getPostOwner().getName(), (Activity) context, NavigationHelper.FROM_LIKE_LIST_TO_PROFILE);
            }
        });

        Like like = post.getLikes().get(position);

        holder.nameView.setText(like.getPostOwner().getName());

        // The avatar URL comes from RealmHelper using the liker's id and loads through the shared
        // Volley image loader set up in the constructor.
        holder.avatarView.setImageUrl(RealmHelper.getUserProfileUrl(like.getPostOwner().getId()), mImageLoader);

        // LinkMovementMethod lets clickable spans in the name respond to taps, and the transparent
        // highlight colour hides the press highlight.
        holder.nameView.setMovementMethod(LinkMovementMethod.getInstance());
        holder.nameView.setHighlightColor(Color.TRANSPARENT);

        return rowView;
    }

}
