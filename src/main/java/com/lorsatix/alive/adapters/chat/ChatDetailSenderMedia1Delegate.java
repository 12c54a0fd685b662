/*
 * Binds sent text messages that may quote an earlier message with a media preview into
 * RecyclerView rows. onBindViewHolder renders the text through ChatHelper and sets the time, the
 * read tick, the long-press sender menu, the selection highlight and the reply block. For media
 * and sticker replies, the reply block also loads a thumbnail with Glide, built from a fixed base
 * URL and the reply's file name. No image of the message itself is loaded here.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Message;

public class ChatDetailSenderMedia1Delegate {

    /**
     * Type id given by the caller and only returned by getViewType.
     */
    private int viewType;
    /**
     * Used for inflating, resources and Glide loads; it is never cast here.
     */
    private final Context mContext;

    public ChatDetailSenderMedia1Delegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return this.viewType;
    }

    /**
     * Accepts every item type, so the caller picks the delegate.
     */
    public boolean isForViewType(int itemType) {
        return true;
    }

    //Method to bind the data to the view
    public void onBindViewHolder(final int position, RecyclerView.ViewHolder holder, final Message message, final int selectedPosition) {
        // The cast throws ClassCastException unless the holder came from this class's
        // onCreateViewHolder.
        final com.lorsatix.alive.adapters.chat.ChatDetailSenderMedia1Delegate.ChatDetailSenderViewHolder viewHolder = (com.lorsatix.alive.adapters.chat.ChatDetailSenderMedia1Delegate.ChatDetailSenderViewHolder) holder;

        // The shared ChatHelper instance renders the message body into txtMessage.
        ChatHelper.getInstance().showChatMessage(message, viewHolder.txtMessage);
        viewHolder.txtTime.setText(message.getFormattedTime());

        // A null isReadByAll counts as unread: only an explicit true shows ticked_chat, anything
        // else tick_chat.
        if (message.isReadByAll != null && message.isReadByAll) {
            Drawable ivTick = mContext.getResources().getDrawable(R.drawable.ticked_chat);
            viewHolder.ivTick.setImageDrawable(ivTick);
        } else {
            Drawable ivTick = mContext.getResources().getDrawable(R.drawable.tick_chat);
            viewHolder.ivTick.setImageDrawable(ivTick);
        }

        // Long press opens the sender menu for the position captured at bind time and consumes the
        // event.
        viewHolder.rl_container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatHelper.showSenderMenu(position, message);
                return true;
            }
        });

        // Greys only the row at selectedPosition, for example row 2 when selectedPosition is 2.
        // The others are reset to transparent because holders are recycled.
        if(position == selectedPosition) {
            viewHolder.rl_main.setBackgroundColor(Color.parseColor("#cccccc"));
        } else {
            viewHolder.rl_main.setBackgroundColor(Color.TRANSPARENT);
        }


        // These centerCrop options with the generic placeholder serve only media reply thumbnails;
        // sticker replies build their own fitCenter options.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholderr);
        options.centerCrop();

        // The reply type, matched case-insensitively and checked for null, picks between quoted
        // text, an Image or Video label with a thumbnail, a sticker image, or an empty
        // description.
        if(message.getReplyTo() != null) {
            viewHolder.rlReplyContainer.setVisibility(View.VISIBLE);
            viewHolder.txtReplyName.setText(message.getReplyTo().getSenderName());

            // Text replies hide both reply images, so a recycled row does not keep a thumbnail
            // from a media reply.
            if(message.getReplyTo().getType() != null && message.getReplyTo().getType().toLowerCase().equals("text")) {
                viewHolder.ivReply.setVisibility(View.GONE);
                viewHolder.ivReplyIcon.setVisibility(View.GONE);
                viewHolder.txtReplyDesc.setText(message.getReplyTo().getDecryptedText());
            } else if (message.getReplyTo().getType() != null && message.getReplyTo().getType().toLowerCase().equals("media")) {
                viewHolder.ivReply.setVisibility(View.VISIBLE);
                viewHolder.ivReplyIcon.setVisibility(View.VISIBLE);
                // The decrypted text is a file name, and its extension picks the label. The text
                // after the last dot is used, so "clip.v2.mp4" gives "mp4". A name without a dot
                // gives an empty extension.
                int dotIndex = message.getReplyTo().getDecryptedText().lastIndexOf(".");
                String ext = dotIndex >= 0 ? message.getReplyTo().getDecryptedText().substring(dotIndex) : "";
                ext = ext.replace(".", "");
                if(NewsfeedHelper.isImage(ext)) {
                    viewHolder.txtReplyDesc.setText("Image");
                } else {
                    viewHolder.txtReplyDesc.setText("Video");
                }

                // The same file name is loaded as the thumbnail whether the label says Image or
                // Video.
                String imageUrl = "https://www.chat-media.example/media/chat/" + message.getReplyTo().getDecryptedText();
                Glide.with(mContext)
                        .load(imageUrl)
                        .apply(options)
                        .into(viewHolder.ivReply);


            } else if(message.getReplyTo().getType() != null && message.getReplyTo().getType().toLowerCase().equals("sticker")) {
                viewHolder.ivReply.setVisibility(View.VISIBLE);
                viewHolder.ivReplyIcon.setVisibility(View.VISIBLE);
                viewHolder.txtReplyDesc.setText("Sticker");

                // Sticker replies show the loading drawable while the image loads.
                RequestOptions options2 = new RequestOptions().placeholder(R.drawable.loading);
                options2.fitCenter();
                String imageUrl = "https://www.chat-media.example/media/chat/" + message.getReplyTo().getDecryptedText();
                Glide.with(mContext)
                        .load(imageUrl)
                        .apply(options2)
                        .into(viewHolder.ivReply);
            } else {
                // A null or unknown reply type hides both images and clears the description but
                // keeps the sender name.
                viewHolder.ivReply.setVisibility(View.GONE);
                viewHolder.ivReplyIcon.setVisibility(View.GONE);
                viewHolder.txtReplyDesc.setText("");
            }
        } else {
            // With no reply, the whole block is hidden so a recycled row does not show an old
            // quote.
            viewHolder.rlReplyContainer.setVisibility(View.GONE);
        }

    }

    //Method to set the view in the UI
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false; RecyclerView adds the view itself while the layout params still
        // come from parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.chat_message_sender_media1, parent, false);
        return new com.lorsatix.alive.adapters.chat.ChatDetailSenderMedia1Delegate.ChatDetailSenderViewHolder(view);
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
        private final ImageView ivReply;
        private final ImageView ivReplyIcon;

        /**
         * Each child view is found once, so binding never repeats findViewById. An id missing from
         * the layout leaves its field null.
         */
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
            ivReply = (ImageView) view.findViewById(R.id.ivReply);
            ivReplyIcon = (ImageView) view.findViewById(R.id.ivReplyIcon);

        }
    }
}
