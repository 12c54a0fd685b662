/*
 * Lists who has read a given chat message: a fixed header row, then one row per participant of the
 * conversation whose last-seen time reaches the message time, excluding the current user. getList
 * builds readers from ChatHelper's shared conversation map and the MyProfile stored in Realm. It
 * runs in the constructor and again whenever an AddMessage event arrives on the main thread,
 * followed by a full refresh. The adapter registers with the default EventBus on construction and
 * unregisters when detached from its RecyclerView, so events reach it only between those two
 * points. Tapping a reader row opens that user's profile.
 */
package com.lorsatix.alive.adapters.chat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Conversation;
import com.lorsatix.alive.models.Message;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Participant;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatReadByAdapter extends RecyclerView.Adapter {

    private static final int HEADER_VIEW_TYPE = 0;
    private static final int CHAT_LIST_VIEW_TYPE = 1;
    public Message message;
    /**
     * Readers in the order of the participant map's keys; row i (i ≥ 1) shows readers.get(i - 1).
     */
    List<Participant> readers;
    public String conversationID;
    private final Context mContext;

    public ChatReadByAdapter(Context context, String conversationID, Message message) {
        this.mContext = context;
        this.conversationID = conversationID;
        this.message = message;
        getList();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        EventBus.getDefault().unregister(this);
    }


    private void getList() {
        // Reads the conversation from ChatHelper's shared main message state, so conversationID
        // must already be present in that map.
        Conversation conversation = ChatHelper.getInstance().mainMessage.getConversations().get(conversationID);
        // The keys are copied into a list so participants can be visited by index.
        List<String> keys = new ArrayList<>(conversation.getParticipants().keySet());
        readers = new ArrayList<>();

        // A Realm instance is opened only for the profile lookup and is closed in finally, so it
        // is released even if the loop throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            MyProfile myProfile = realm.where(MyProfile.class).findFirst();

            for (int i = 0; i < keys.size(); i++) {
                String key = keys.get(i);
                Participant participant = conversation.getParticipants().get(key);
                // A participant counts as a reader when lastSeen is greater than the message
                // timestamp minus 1500. With a timestamp of 100000, lastSeen 98501 qualifies and
                // 98500 does not. The current user's own id is always skipped.
                if (participant.lastSeen > (message.getTimestamp() - 1500) && !participant.getId().equals(myProfile.getId())) {
                    readers.add(participant);
                }
            }
        } finally {
            realm.close();
        }

    }


    @Override
    public int getItemCount() {
        // Adds one row for the header at position 0; while readers is null only the header is
        // shown.
        if (readers != null) {
            return readers.size() + 1;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW_TYPE;
        }
        return CHAT_LIST_VIEW_TYPE;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddMessage(ChatAdapter.AddMessage msg) {
        // A new message can change last-seen times, so the reader list is rebuilt before the full
        // refresh.
        getList();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == HEADER_VIEW_TYPE) {
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Every text view here uses the FontFactory getMontReg typeface, and each of these
            // casts requires mContext to be an Activity.
            headerViewHolder.txtDesc.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        } else {
            final ChatReadByAdapter.ChatSegmentViewHolder chatSegmentViewHolder = (ChatReadByAdapter.ChatSegmentViewHolder) holder;
            chatSegmentViewHolder.txtName.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            chatSegmentViewHolder.txtDate.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
            chatSegmentViewHolder.txtTime.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));

            // Position 0 is the header, so data rows are offset by one: position 3 shows
            // readers.get(2).
            Participant participant = readers.get(position - 1);

            chatSegmentViewHolder.txtName.setText(participant.getName());

            ImageLoader imageLoader = CustomVolleyRequestQueue.getInstance(mContext).getImageLoader();
            // Loads the avatar through the shared Volley image loader, with the usericon drawable
            // as the default image.
            chatSegmentViewHolder.ivIcon.setImageUrl(RealmHelper.getUserProfileUrl(participant.getId()), imageLoader);
            chatSegmentViewHolder.ivIcon.setDefaultImageResId(R.drawable.usericon);

            chatSegmentViewHolder.rl_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The profile is opened only when both the id and the name are known.
                    if (participant.getId() != null && participant.getName() != null) {
                        NewsfeedHelper.goToProfile(participant.getId(), participant.getName(), true, (Activity) mContext);
                    }
                }
            });
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW_TYPE) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View row = inflater.inflate(R.layout.chat_read_by_header, parent, false);
            return new HeaderViewHolder(row);
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View row = inflater.inflate(R.layout.chat_read_by_row, parent, false);
        return new ChatSegmentViewHolder(row);
    }

    /**
     * Header row holding the description text.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView txtDesc;

        public HeaderViewHolder(View view) {
            super(view);

            txtDesc = (TextView) view.findViewById(R.id.txtDesc);

        }
    }

    /**
     * Reader row views; txtTime and txtDate receive only a typeface in this adapter.
     */
    private static class ChatSegmentViewHolder extends RecyclerView.ViewHolder {

        private final TextView txtName;
        private final TextView txtTime;
        private final TextView txtDate;
        private final CircularNetworkImageView ivIcon;
        private final RelativeLayout rl_main;

        public ChatSegmentViewHolder(View view) {
            super(view);

            txtName = (TextView) view.findViewById(R.id.txtName);
            txtTime = (TextView) view.findViewById(R.id.txtTime);
            txtDate = (TextView) view.findViewById(R.id.txtDate);
            ivIcon = (CircularNetworkImageView) view.findViewById(R.id.ivIcon);
            rl_main = (RelativeLayout) view.findViewById(R.id.rl_main);

        }
    }
}
