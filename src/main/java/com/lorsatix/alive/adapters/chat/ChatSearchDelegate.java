/*
 * Creates and binds one kind of search-result row: a single matching message, shown with its
 * conversation's name, a sender-and-text snippet and its formatted time. ChatSearchAdapter calls
 * getViewType to route rows here, then calls onCreateViewHolder and onBindViewHolder. Releasing a
 * touch on the row asks ChatHelper to retrieve the conversation at the message's timestamp, then
 * starts ChatDetailActivity for a result. Because of that, the Context given to the constructor
 * must be an Activity.
 */
package com.lorsatix.alive.adapters.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.ChatDetailActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.Conversation;
import com.lorsatix.alive.models.Message;

public class ChatSearchDelegate {

    /**
     * The view type this delegate serves, fixed at construction.
     */
    private int viewType;
    private final Context mContext;


    public ChatSearchDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public int getViewType() {
        return this.viewType;
    }

    public boolean isForViewType(int viewType) {
        return true;
    }

    public void onBindViewHolder(int position, final RecyclerView.ViewHolder viewHolder, final Message message) {
        final ChatSearchViewHolder searchViewHolder = (ChatSearchViewHolder) viewHolder;

        // When the conversation id or the conversation is unknown, the title is left empty on this
        // bind.
        searchViewHolder.txtTitle.setText("");
        if (message.getConversationID() != null) {
            Conversation conversation = ChatHelper.getInstance().mainMessage.conversations.get(message.getConversationID());

            if (conversation != null) {
                searchViewHolder.txtTitle.setText(conversation.getName());
            }
        }

        // Only "text" messages, in any letter case, get a description.
        searchViewHolder.txtDesc.setText("");
        if (message.getType() != null && message.getType().toLowerCase().equals("text")) {
            if (message.getDecryptedText() != null) {
                // A sender name S and text T show as "S: T".
                searchViewHolder.txtDesc.setText(message.getSenderName() + ": " + message.getDecryptedText());
            }
        }
        // Every text field is cleared before it is set because view holders are recycled; without
        // the reset a row could keep text from an earlier message.
        searchViewHolder.txtDate.setText("");
        if (message.getFormattedTime() != null) {
            searchViewHolder.txtDate.setText(message.getFormattedTime());

        }

        // Acts only on ACTION_UP. Returning true consumes every touch event on the container, so
        // no other click handling on it fires.
        searchViewHolder.rl_container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (message.getConversationID() != null && message.getTimestamp() != null) {

                        // Runs before the activity starts, with the same conversation id and
                        // timestamp that are passed on as currentUpperTimestamp.
                        ChatHelper.getInstance().retrieveSearchConversation(message.getConversationID(), message.getTimestamp());
                        EventTracker.addEvent((Activity) mContext, null, "VIEW_CHAT_DETAIL");
                        Conversation conversation = ChatHelper.getInstance().mainMessage.conversations.get(message.getConversationID());
                        Intent intent = new Intent(mContext, ChatDetailActivity.class);
                        // The extras carry the conversation type, its id and the message timestamp
                        // to ChatDetailActivity.
                        intent.putExtra("type", conversation.getType());
                        intent.putExtra("conversationID", conversation.getId());
                        intent.putExtra("currentUpperTimestamp", message.getTimestamp());
                        ((Activity) mContext).startActivityForResult(intent, RequestCodes.CHAT_DETAIL);
                    }
                }
                return true;
            }
        });

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View row = inflater.inflate(R.layout.chat_layout_search, parent, false);
        return new ChatSearchViewHolder(row);
    }


    /**
     * Row views, found once per inflated row.
     */
    private static class ChatSearchViewHolder extends RecyclerView.ViewHolder {

        private final TextView txtTitle;
        private final TextView txtDesc;
        private final TextView txtDate;
        private final RelativeLayout rl_container;

        public ChatSearchViewHolder(View view) {
            super(view);

            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            txtDesc = (TextView) view.findViewById(R.id.txtDesc);
            txtDate = (TextView) view.findViewById(R.id.txtDate);
            rl_container = (RelativeLayout) view.findViewById(R.id.rl_container);

        }
    }
}
