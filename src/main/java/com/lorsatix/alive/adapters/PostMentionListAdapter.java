/*
 * A ListView adapter for mention suggestions, built from two lists that match by index: display
 * names and user ids. Each getView call inflates a fresh post_mention_list row, shows the name in
 * black and loads the avatar through Volley's ImageLoader from RealmHelper.getUserProfileUrl. The
 * count follows names, so ids must have at least as many entries or binding a row throws
 * IndexOutOfBoundsException.
 */
package com.lorsatix.alive.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.networking.RealmHelper;

import java.util.ArrayList;

public class PostMentionListAdapter extends BaseAdapter{
    Context context;
    ArrayList<String> names;
    ArrayList<String> userIds;
    private LayoutInflater inflater = null;
    private ImageLoader mImageLoader;

    public PostMentionListAdapter(Context context, ArrayList<String> names, ArrayList<String> ids)
    {
        this.names = names;
        this.userIds = ids;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mImageLoader = CustomVolleyRequestQueue.getInstance(context).getImageLoader();
    }

    @Override
    public int getCount() {
        return names.size();
    }
    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than the name or id at that position.
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder
    {
        CircularNetworkImageView avatarView;
        TextView nameView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView;

        // convertView is never reused, so each call inflates a new row; with a null root the
        // layout's root layout_ parameters are not applied.
        rowView = inflater.inflate(R.layout.post_mention_list, null);

        // Init view
        holder.avatarView = (CircularNetworkImageView) rowView.findViewById(R.id.notiAvatar);
        holder.nameView = (TextView) rowView.findViewById(R.id.notiName);
        holder.nameView.setTextColor(Color.BLACK);

        holder.nameView.setText(names.get(position));

        // The avatar URL is built from the user id at the same index as the name.
        holder.avatarView.setImageUrl(RealmHelper.getUserProfileUrl(userIds.get(position)), mImageLoader);
        holder.avatarView.setDefaultImageResId(R.drawable.usericon);

        return rowView;
    }
}
