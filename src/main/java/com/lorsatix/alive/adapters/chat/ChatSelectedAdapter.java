/*
 * Shows the users picked so far while composing a chat, each with an avatar and a name. The lists
 * field changes through EventBus: a SelectUser event appends a user who is not already present, a
 * RemoveUser event removes one, and each triggers a full refresh on the main thread. If a
 * GetParticipant is set, rows for users it does not report as included show a close icon and post
 * RemoveUser when tapped, and this same adapter receives that event. The adapter registers in its
 * constructor and unregisters when detached from its RecyclerView.
 */
package com.lorsatix.alive.adapters.chat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatSelectedAdapter extends RecyclerView.Adapter {

    private static final int SELECT_VIEW_TYPE = 0;
    /**
     * Optional; while it is null, rows get no close-icon handling and no touch listener.
     */
    GetParticipant getParticipant;
    /**
     * Changed by the event handlers; User equality decides both duplicates and removal.
     */
    public ArrayList<User> lists = new ArrayList<>();
    private final Context mContext;

    public ChatSelectedAdapter(Context context) {
        this.mContext = context;

        EventBus.getDefault().register(this);

    }

    @Override
    public int getItemViewType(int position) {
        return SELECT_VIEW_TYPE;
    }


    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == SELECT_VIEW_TYPE) {

            final User user = lists.get(position);

            final ChatSelectedAdapter.ChatSelectedViewHolder chatSelectedViewHolder = (ChatSelectedAdapter.ChatSelectedViewHolder) holder;
            chatSelectedViewHolder.txtName.setText(user.getName());

            ImageLoader imageLoader = CustomVolleyRequestQueue.getInstance(mContext).getImageLoader();
            chatSelectedViewHolder.ivIcon.setImageUrl(RealmHelper.getUserProfileUrl(user.getId()), imageLoader);
            chatSelectedViewHolder.ivIcon.setDefaultImageResId(R.drawable.usericon);

            if (getParticipant != null) {
                // Users reported as included cannot be removed here: their close icon is hidden
                // and taps on them do nothing.
                final Boolean included = getParticipant.isIncluded(user.getId());
                if (included == true) {
                    chatSelectedViewHolder.ivClose.setVisibility(View.INVISIBLE);
                } else {
                    chatSelectedViewHolder.ivClose.setVisibility(View.VISIBLE);
                }

                // Acts on ACTION_UP and always returns true, consuming the whole gesture.
                chatSelectedViewHolder.rl_selected.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            if (!included) {
                                RemoveUser removeUser = new RemoveUser();
                                removeUser.user = user;
                                // The event is handled by onRemoveUser in this adapter and by any
                                // other subscriber to RemoveUser.
                                EventBus.getDefault().post(removeUser);
                            }
                        }
                        return true;
                    }
                });

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View row = inflater.inflate(R.layout.chat_compose_selected, parent, false);
        ChatSelectedViewHolder chatSelectedViewHolder = new ChatSelectedViewHolder(row);
        // The typeface is set once at creation because it does not vary per user.
        chatSelectedViewHolder.txtName.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        return chatSelectedViewHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveUser(RemoveUser removeUser) {
        // Removes the first element equal to the user; if none matches, the list is unchanged but
        // the views still refresh.
        lists.remove(removeUser.user);
        notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectUser(SelectUser selectUser) {
        // The contains check keeps each user once, so selecting the same user twice leaves one
        // entry.
        if (!lists.contains(selectUser.user)) {
            lists.add(selectUser.user);
        }
        notifyDataSetChanged();
    }


    /**
     * Event posted to drop a user from the selection.
     */
    public static class RemoveUser {
        public User user;
    }

    /**
     * Event posted to add a user to the selection.
     */
    public static class SelectUser {
        public User user;
    }

    /**
     * Tells the adapter which user ids the rows treat as non-removable.
     */
    public interface GetParticipant {
        Boolean isIncluded(String userId);
    }

    public void setGetParticipant(GetParticipant getParticipant) {
        this.getParticipant = getParticipant;
    }

    /**
     * Row views, found once per inflated row.
     */
    private static class ChatSelectedViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout rl_selected;
        private final CircularNetworkImageView ivIcon;
        private final TextView txtName;
        private final ImageView ivClose;

        public ChatSelectedViewHolder(View view) {
            super(view);

            rl_selected = (RelativeLayout) view.findViewById(R.id.rl_selected);
            ivIcon = (CircularNetworkImageView) view.findViewById(R.id.ivIcon);
            txtName = (TextView) view.findViewById(R.id.txtName);
            ivClose = (ImageView) view.findViewById(R.id.ivClose);

        }
    }
}
