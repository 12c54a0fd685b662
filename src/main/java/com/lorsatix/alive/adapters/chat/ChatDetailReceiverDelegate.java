/*
 * Binds the basic row for a received message. In single chats the message text goes into the name
 * field and the body field is hidden; in group chats the sender name and the message are shown
 * separately. It also sets a long press to open the receiver menu, a tap to open the sender's
 * profile, a highlight for the selected row and a preview of the quoted message for replies.
 * ChatDetailAdapter creates one instance with its view type and sends matching rows here.
 */
package com.lorsatix.alive.adapters.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Message;

public class ChatDetailReceiverDelegate {

    private final Context mContext;
    private int viewType;

    public ChatDetailReceiverDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns true for any value; the adapter matches rows to delegates through getViewType
     * instead.
     */
    public boolean isForViewType(int viewType) {
        return true;
    }

    /**
     * The holder must come from onCreateViewHolder. conversationType must not be null, and it is
     * compared case-insensitively, so "Single" also counts as a single chat.
     */
    public void onBindViewHolder(final int position, RecyclerView.ViewHolder holder, final Message message, String conversationType, int selectedRow) {
        final ChatDetailReceiverDelegate.ChatDetailReceiverViewHolder vh = (ChatDetailReceiverDelegate.ChatDetailReceiverViewHolder) holder;

        if (conversationType.toLowerCase().equals("single")) {
            ChatHelper.getInstance().showChatMessage(message, vh.txtName);
            vh.txtName.setTextColor(Color.parseColor("#000000"));
            vh.txtTime.setText(message.getFormattedTime());
            vh.txtMessage.setVisibility(View.GONE);
        } else {
            vh.txtName.setText(message.getSenderName());
            ChatHelper.getInstance().showChatMessage(message, vh.txtMessage);
            vh.txtTime.setText(message.getFormattedTime());
        }

        // The listeners capture the position and message at bind time and are replaced on each
        // rebind. Returning true consumes the long press, so the tap listener does not also fire.
        vh.rl_container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatHelper.showReceiverMenu(position, message);
                return true;
            }
        });
        vh.rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile only when the message has both an id and a sender name.
                if (message.getId() != null && message.getSenderName() != null) {
                    NewsfeedHelper.goToProfile(message.getSender(), message.getSenderName(), true, (Activity) mContext);
                }
            }
        });
        // Compares the adapter position with the selected row; a selectedRow of -1 matches no row.
        if (position == selectedRow) {
            vh.rl_main.setBackgroundColor(Color.parseColor("#cccccc"));
        } else {
            vh.rl_main.setBackgroundColor(Color.TRANSPARENT);
        }
        if (message.getReplyTo() != null) {
            vh.rlReplyContainer.setVisibility(View.VISIBLE);
            vh.txtReplyName.setText(message.getReplyTo().getSenderName());

            // Only a quoted text message shows its text; a quote of any other type or with a null
            // type gets an empty description.
            if (message.getReplyTo().getType() != null && message.getReplyTo().getType().toLowerCase().equals("text")) {
                vh.txtReplyDesc.setText(message.getReplyTo().getDecryptedText());
            } else {
                vh.txtReplyDesc.setText("");
            }

        } else {
            vh.rlReplyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chat_message_receiver, viewGroup, false);
        return new ChatDetailReceiverDelegate.ChatDetailReceiverViewHolder(view);
    }

    private static class ChatDetailReceiverViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtName;
        private final TextView txtMessage;
        private final TextView txtTime;
        private final RelativeLayout rl_container;
        private final RelativeLayout rl_main;
        private final RelativeLayout rlReplyContainer;
        private final TextView txtReplyName;
        private final TextView txtReplyDesc;

        public ChatDetailReceiverViewHolder(View v) {
            super(v);
            txtName = v.findViewById(R.id.txtName);
            txtMessage = v.findViewById(R.id.txtMessage);
            txtTime = v.findViewById(R.id.txtTime);
            rl_container = v.findViewById(R.id.rl_container);
            rl_main = v.findViewById(R.id.rl_main);
            rlReplyContainer = v.findViewById(R.id.rlReplyContainer);
            txtReplyName = v.findViewById(R.id.txtReplyName);
            txtReplyDesc = v.findViewById(R.id.txtReplyDesc);
        }
    }
}
