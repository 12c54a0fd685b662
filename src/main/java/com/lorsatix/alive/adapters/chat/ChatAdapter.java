/*
 * Shows the chat screen's list: a header row at position 0 followed by one row per conversation
 * held in the shared ChatHelper instance. getItemViewType picks a row kind for each position, and
 * the create and bind methods hand header and conversation rows to the two delegates while
 * building empty and broadcast rows here. The adapter keeps no list of its own; it reads
 * ChatHelper on every call and redraws every row when an AddMessage, RemoveMessage or RefreshUI
 * event arrives on the default EventBus. Those subscriptions follow the attach state of the
 * adapter and of its RecyclerView's window.
 */
package com.lorsatix.alive.adapters.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.ChatBroadcastListActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.Conversation;

import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatAdapter extends RecyclerView.Adapter {

    /**
     * Row kinds returned by getItemViewType and matched in the create and bind methods; the header
     * and list delegates are built with the first two values.
     */
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int CHAT_LIST_VIEW_TYPE = 1;
    private static final int EMPTY_VIEW_TYPE = 2;
    private static final int BROADCAST_VIEW_TYPE = 3;
    private static final int CHAT_SEGMENT_VIEW_TYPE = 4;
    /**
     * Rows that come before any conversation, namely the header; it is also the offset between an
     * adapter position and a conversation index.
     */
    private static final int DEFAULT_ROW_COUNT = 1;
    private final Context mContext;

    ChatHeaderDelegate headerDelegate;
    ChatListDelegate listDelegate;

    /**
     * Ties EventBus registration to the RecyclerView's window: the adapter subscribes when the
     * view is attached and unsubscribes when it leaves, so events stop reaching it while the list
     * is off screen. The isRegistered checks matter because EventBus throws when an object
     * registers twice, which the constructor's own registration would otherwise cause.
     */
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (!EventBus.getDefault().isRegistered(ChatAdapter.this))
                EventBus.getDefault().register(ChatAdapter.this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (EventBus.getDefault().isRegistered(ChatAdapter.this))
                EventBus.getDefault().unregister(ChatAdapter.this);
        }
    };

    /**
     * The adapter registers on the default EventBus here and unregisters when detached from a
     * RecyclerView or when its RecyclerView leaves the window.
     */
    public ChatAdapter(Context context) {
        mContext = context;
        headerDelegate = new ChatHeaderDelegate(HEADER_VIEW_TYPE, context);
        listDelegate = new ChatListDelegate(CHAT_LIST_VIEW_TYPE, context);
        EventBus.getDefault().register(this);
    }

    /**
     * Takes a conversation index, not an adapter position, so callers subtract the header offset
     * first; it returns null only when the shared list is missing.
     */
    private Conversation getConversation(int position) {
        if (ChatHelper.getInstance().conversations != null)
            return ChatHelper.getInstance().conversations.get(position);
        else
            return null;
    }

    /**
     * Counts the header plus one row per conversation, but shows only the header while ChatHelper
     * has no main message, even if conversations exist. For example, with a main message and three
     * conversations it returns 4, and positions 1 to 3 show conversations 0 to 2.
     */
    @Override
    public int getItemCount() {
        if (ChatHelper.getInstance().mainMessage == null)
            return DEFAULT_ROW_COUNT; //Only Header
        if (ChatHelper.getInstance().conversations != null)
            return ChatHelper.getInstance().conversations.size() + DEFAULT_ROW_COUNT;
        else
            return DEFAULT_ROW_COUNT;
    }

    /**
     * Position 0 is the header; every other position reads its conversation and compares its type
     * case-insensitively. A single conversation with no messages and any broadcast conversation
     * both get the empty row, and all others get a chat list row. Because getItemCount returns 1
     * when conversations is null, only position 0 is asked then, so the null from getConversation
     * is never dereferenced.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == 0) {
            viewType = HEADER_VIEW_TYPE;
        } else {
            Conversation conversation = getConversation(position - 1);
            if (conversation.getType().toLowerCase().equals("single") && conversation.messages.size() == 0)
                viewType = EMPTY_VIEW_TYPE;
            else if (conversation.getType().toLowerCase().equals("broadcast"))
                viewType = EMPTY_VIEW_TYPE;
            else
                viewType = CHAT_LIST_VIEW_TYPE;
        }
        return viewType;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddMessage(AddMessage event) {
        notifyDataSetChanged();
    }

    /**
     * Chooses the binding from the row kind recomputed for the position, so it must agree with
     * what getItemViewType gave onCreateViewHolder; empty rows get no binding at all.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (headerDelegate.getViewType() == viewType)
            headerDelegate.onBindViewHolder(position, holder);
        if (listDelegate.getViewType() == viewType) {
            Conversation conversation = getConversation(position - 1);
            listDelegate.onBindViewHolder(position, holder, conversation);
        }
        // A broadcast row opens the broadcast list screen for a result; the cast requires the
        // adapter's context to be an AppCompatActivity, and the result returns to that activity
        // under RequestCodes.BROADCAST_LIST.
        if (viewType == BROADCAST_VIEW_TYPE) {
            BroadcastViewHolder broadcastViewHolder = (BroadcastViewHolder) holder;
            broadcastViewHolder.rl_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ChatBroadcastListActivity.class);
                    ((AppCompatActivity)mContext).startActivityForResult(intent, RequestCodes.BROADCAST_LIST);
                }
            });
        }
        // A segment row offers three tabs: the chat container only logs its event, while the
        // broadcast and topic containers and their labels show a notice and log their own events.
        // The font lookups and the event logging all cast the context to Activity.
        if (viewType == CHAT_SEGMENT_VIEW_TYPE) {
            ChatSegmentViewHolder chatSegmentViewHolder = (ChatSegmentViewHolder) holder;
            chatSegmentViewHolder.txtBroadcast.setTypeface(FontFactory.getInstance().getMontMedium((Activity) mContext));
            chatSegmentViewHolder.txtChat.setTypeface(FontFactory.getInstance().getMontMedium((Activity) mContext));
            chatSegmentViewHolder.txtTopic.setTypeface(FontFactory.getInstance().getMontMedium((Activity) mContext));
            chatSegmentViewHolder.rl_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.addEvent((Activity) mContext, null, "CHANGE_CHAT_SEGMENT");
                }
            });
            chatSegmentViewHolder.rl_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mContext, "Coming Soon", Toast.LENGTH_SHORT).show();
                    EventTracker.addEvent((Activity) mContext, null, "CHANGE_BROADCAST_SEGMENT");

                }
            });
            chatSegmentViewHolder.rl_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mContext, "Coming Soon", Toast.LENGTH_SHORT).show();
                    EventTracker.addEvent((Activity) mContext, null, "CHANGE_TOPIC_SEGMENT");
                }
            });
            chatSegmentViewHolder.txtBroadcast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mContext, "Coming Soon", Toast.LENGTH_SHORT).show();
                    EventTracker.addEvent((Activity) mContext, null, "CHANGE_BROADCAST_SEGMENT");

                }
            });
            chatSegmentViewHolder.txtTopic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mContext, "Coming Soon", Toast.LENGTH_SHORT).show();
                    EventTracker.addEvent((Activity) mContext, null, "CHANGE_TOPIC_SEGMENT");
                }
            });
        }
    }

    /**
     * Header and list rows come from their delegates, empty and broadcast rows are inflated here,
     * and any other type falls through to the list delegate.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (headerDelegate.getViewType() == viewType) {
            viewHolder = headerDelegate.onCreateViewHolder(parent);
        } else if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.chat_empty, parent, false);
            viewHolder = new EmptyViewHolder(view);
        } else if (viewType == BROADCAST_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.chat_broadcast_layout, parent, false);
            viewHolder = new BroadcastViewHolder(view);
        } else {
            viewHolder = listDelegate.onCreateViewHolder(parent);
        }
        return viewHolder;
    }

    /**
     * Adds the window listener, and registers right away if the RecyclerView is already on screen,
     * because the listener only hears later attach changes.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnAttachStateChangeListener(attachListener);
        if (recyclerView.isAttachedToWindow() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Registration happens in the constructor and again whenever the adapter or its RecyclerView
     * is reattached.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Removing the listener keeps a RecyclerView that outlives this adapter from registering
        // it again on its next window attach.
        recyclerView.removeOnAttachStateChangeListener(attachListener);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Carries no data; receiving it redraws every row from ChatHelper's current state on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUI(RefreshUI event) {
        notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveMessage(RemoveMessage event) {
        notifyDataSetChanged();
    }

    /**
     * Payload-free marker events; ChatBroadcastAdapter also subscribes to AddMessage and
     * RemoveMessage.
     */
    public static class RefreshUI {
    }

    public static class RemoveMessage {
    }

    public static class AddMessage {
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class BroadcastViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout rl_container;

        public BroadcastViewHolder(View itemView) {
            super(itemView);
            rl_container = itemView.findViewById(R.id.rl_container);
        }
    }

    private static class ChatSegmentViewHolder extends RecyclerView.ViewHolder {

        private final TextView txtBroadcast;
        private final TextView txtChat;
        private final TextView txtTopic;
        private final RelativeLayout rl_1;
        private final RelativeLayout rl_2;
        private final RelativeLayout rl_3;

        public ChatSegmentViewHolder(View itemView) {
            super(itemView);
            txtChat = itemView.findViewById(R.id.txtChat);
            txtBroadcast = itemView.findViewById(R.id.txtBroadcast);
            txtTopic = itemView.findViewById(R.id.txtTopic);
            rl_1 = itemView.findViewById(R.id.rl_1);
            rl_2 = itemView.findViewById(R.id.rl_2);
            rl_3 = itemView.findViewById(R.id.rl_3);
        }
    }

    /**
     * Orders conversations newest first: swapping the arguments of compareTo gives descending
     * order, so a conversation updated later sorts before one updated earlier.
     */
    class ConversationComparator implements Comparator<Conversation> {
        @Override
        public int compare(Conversation o1, Conversation o2) {
            return o2.getUpdatedDate().compareTo(o1.getUpdatedDate());
        }
    }
}
