/*
 * Binds the received-message row whose layout can preview the quoted message, used for text
 * replies. It shows the name, message and time the same way as the basic receiver row, with the
 * same long-press menu, tap-to-profile and selection highlight. For a reply it fills the quote
 * area by the quoted message's type: text shows its text, while media and stickers load an image
 * with Glide from a URL built from the decrypted text and are labelled Image, Video or Sticker.
 */
package com.lorsatix.alive.adapters.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

public class ChatDetailReceiverMedia1Delegate {

    private final Context mContext;
    private int viewType;

    public ChatDetailReceiverMedia1Delegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(int viewType) {
        return true;
    }

    /**
     * The holder must come from this delegate's onCreateViewHolder; conversationType must not be
     * null and is compared case-insensitively.
     */
    public void onBindViewHolder(final int position, RecyclerView.ViewHolder holder, final Message message, String conversationType, int selectedRow) {
        final ChatDetailReceiverMedia1Delegate.ChatDetailReceiverViewHolder vh = (ChatDetailReceiverMedia1Delegate.ChatDetailReceiverViewHolder) holder;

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
                // Same guard as the basic receiver row, but this delegate passes false as the
                // third argument to goToProfile.
                if (message.getId() != null && message.getSenderName() != null) {
                    NewsfeedHelper.goToProfile(message.getSender(), message.getSenderName(), false, (Activity) mContext);
                }
            }
        });

        // Rows are recycled, so both branches set the background; otherwise a reused row could
        // keep a stale highlight.
        if (position == selectedRow) {
            vh.rl_main.setBackgroundColor(Color.parseColor("#cccccc"));
        } else {
            vh.rl_main.setBackgroundColor(Color.TRANSPARENT);
        }

        if (message.getReplyTo() != null) {
            vh.rlReplyContainer.setVisibility(View.VISIBLE);
            vh.txtReplyName.setText(message.getReplyTo().getSenderName());

            // Media previews use a placeholder while loading and are center-cropped to fill the
            // preview image.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.placeholderr);

            options.centerCrop();

            // Reply types are compared case-insensitively. For a null or unknown type, the images
            // are hidden and the description is cleared.
            if (message.getReplyTo().getType() != null && message.getReplyTo().getType().toLowerCase().equals("text")) {
                // The text branch hides both images, because a recycled row may still show them
                // from an earlier media or sticker reply.
                vh.ivReply.setVisibility(View.GONE);
                vh.ivReplyIcon.setVisibility(View.GONE);
                vh.txtReplyDesc.setText(message.getReplyTo().getDecryptedText());
            } else if (message.getReplyTo().getType() != null && message.getReplyTo().getType().toLowerCase().equals("media")) {
                vh.ivReply.setVisibility(View.VISIBLE);
                vh.ivReplyIcon.setVisibility(View.VISIBLE);
                // The extension is taken from the last '.', so "clip.v2.mp4" gives ".mp4" and then
                // "mp4" for isImage. When the decrypted text contains no '.', the extension is
                // empty.
                int dotIndex = message.getReplyTo().getDecryptedText().lastIndexOf(".");
                String ext = dotIndex >= 0 ? message.getReplyTo().getDecryptedText().substring(dotIndex) : "";
                // NewsfeedHelper.isImage receives the extension without dots; anything it does not
                // accept as an image is labelled "Video".
                Boolean isImage = NewsfeedHelper.isImage(ext.replace(".", ""));
                if (isImage) {
                    vh.txtReplyDesc.setText("Image");
                } else {
                    vh.txtReplyDesc.setText("Video");
                }
                // The decrypted text of the quoted message serves as the file path appended to a
                // fixed media base URL.
                String mediaURL = "https://cdn.example/media/chat/" + message.getReplyTo().getDecryptedText();
                Glide.with(mContext).load(mediaURL).apply(options).into(vh.ivReply);
            } else if (message.getReplyTo().getType() != null && message.getReplyTo().getType().toLowerCase().equals("sticker")) {
                vh.ivReply.setVisibility(View.VISIBLE);
                vh.ivReplyIcon.setVisibility(View.VISIBLE);
                vh.txtReplyDesc.setText("Sticker");

                // Sticker previews use a different loading placeholder and fitCenter, so the whole
                // sticker stays visible instead of being cropped.
                RequestOptions options2 = new RequestOptions()
                        .placeholder(R.drawable.loading);

                options2.fitCenter();

                String mediaURL = "https://cdn.example/media/chat/" + message.getReplyTo().getDecryptedText();
                Glide.with(mContext).load(mediaURL).apply(options2).into(vh.ivReply);
            } else {
                vh.ivReply.setVisibility(View.GONE);
                vh.ivReplyIcon.setVisibility(View.GONE);
                vh.txtReplyDesc.setText("");
            }
        } else {
            // Without a reply, the whole quote area is hidden, including any images left from an
            // earlier bind.
            vh.rlReplyContainer.setVisibility(View.GONE);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflates the media1 receiver layout with attachToRoot false; the RecyclerView attaches
        // the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.chat_message_receiver_media1, viewGroup, false);
        return new ChatDetailReceiverMedia1Delegate.ChatDetailReceiverViewHolder(view);
    }

    /**
     * Caches the row's views once per holder, so binds do not repeat findViewById; the layout must
     * contain every id looked up here.
     */
    private static class ChatDetailReceiverViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtName;
        private final TextView txtMessage;
        private final TextView txtTime;
        private final RelativeLayout rl_container;
        private final RelativeLayout rl_main;
        private final RelativeLayout rlReplyContainer;
        private final TextView txtReplyName;
        private final TextView txtReplyDesc;
        private final ImageView ivReply;
        private final ImageView ivReplyIcon;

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
            ivReply = v.findViewById(R.id.ivReply);
            ivReplyIcon = v.findViewById(R.id.ivReplyIcon);
        }
    }
}
