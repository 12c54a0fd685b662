/*
 * Binds sent text messages into RecyclerView rows. onCreateViewHolder inflates the row.
 * onBindViewHolder renders the text through the shared ChatHelper instance, sets the time and a
 * read tick, and adds a long-press sender menu. It also greys the selected row and shows any
 * quoted reply. Unlike the receiver delegates, binding takes no group mode.
 */
package com.lorsatix.alive.adapters.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.models.Message;

public class ChatDetailSenderDelegate {

    private int viewType;
    private final Context mContext;

    public ChatDetailSenderDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return this.viewType;
    }

    /**
     * Accepts every item type, leaving the choice of delegate to the caller.
     */
    public boolean isForViewType(int itemType) {
        return true;
    }

    //Method to bind the data to the view
    public void onBindViewHolder(final int position, RecyclerView.ViewHolder holder, final Message message, final int selectedPosition) {
        // The cast throws ClassCastException unless the holder came from this class's
        // onCreateViewHolder.
        final ChatDetailSenderViewHolder viewHolder = (ChatDetailSenderViewHolder) holder;

        // The shared ChatHelper instance writes the message body into txtMessage.
        ChatHelper.getInstance().showChatMessage(message, viewHolder.txtMessage);
        viewHolder.txtTime.setText(message.getFormattedTime());

        // isReadByAll is a nullable Boolean. Only an explicit true picks ticked_chat; null or
        // false shows tick_chat.
        if (message.isReadByAll != null && message.isReadByAll) {
            Drawable ivTick = mContext.getResources().getDrawable(R.drawable.ticked_chat);
            viewHolder.ivTick.setImageDrawable(ivTick);
        } else {
            Drawable ivTick = mContext.getResources().getDrawable(R.drawable.tick_chat);
            viewHolder.ivTick.setImageDrawable(ivTick);
        }

        // Opens the sender menu for the position captured at bind time. Returning true consumes
        // the event.
        viewHolder.rl_container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatHelper.showSenderMenu(position, message);
                return true;
            }
        });

        // Only the row at selectedPosition is greyed; all others are reset to transparent because
        // holders are recycled.
        if (position == selectedPosition) {
            viewHolder.rl_main.setBackgroundColor(Color.parseColor("#cccccc"));
        } else {
            viewHolder.rl_main.setBackgroundColor(Color.TRANSPARENT);
        }

        // Only a reply whose type is "text", in any case, shows its content. Any other or null
        // type shows just the sender name with an empty description. The reply block is hidden
        // when there is no reply.
        if(message.getReplyTo() != null) {
            viewHolder.rlReplyContainer.setVisibility(View.VISIBLE);
            viewHolder.txtReplyName.setText(message.getReplyTo().getSenderName());

            if(message.getReplyTo().getType() != null && message.getReplyTo().getType().toLowerCase().equals("text")) {
                viewHolder.txtReplyDesc.setText(message.getReplyTo().getDecryptedText());
            } else {
                viewHolder.txtReplyDesc.setText("");
            }
        } else {
            viewHolder.rlReplyContainer.setVisibility(View.GONE);
        }

    }

    //Method to set the view in the UI
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false, so RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.chat_message_sender, parent, false);
        return new ChatDetailSenderDelegate.ChatDetailSenderViewHolder(view);
    }

    //Class to hold the views
    private static class ChatDetailSenderViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtMessage;
        private final TextView txtTime;
        private final ImageView ivTick;
        private final RelativeLayout rl_container;
        private final RelativeLayout rl_main;
        private final RelativeLayout rlReplyContainer;
        private final TextView txtReplyName;
        private final TextView txtReplyDesc;


        public ChatDetailSenderViewHolder(View view) {
            super(view);
            txtMessage = (TextView) view.findViewById(R.id.txtMessage);
            txtTime = (TextView) view.findViewById(R.id.txtTime);
            ivTick = (ImageView) view.findViewById(R.id.ivTick);
            rl_container = (RelativeLayout) view.findViewById(R.id.rl_container);
            rl_main = (RelativeLayout) view.findViewById(R.id.rl_main);
            rlReplyContainer = (RelativeLayout) view.findViewById(R.id.rlReplyContainer);
            txtReplyName = (TextView) view.findViewById(R.id.txtReplyName);
            txtReplyDesc = (TextView) view.findViewById(R.id.txtReplyDesc);

        }
    }
}
