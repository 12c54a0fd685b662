/*
 * Renders a sender-side media chat bubble in a RecyclerView. onCreateViewHolder inflates the media
 * layout and caches its views in the private holder, and onBindViewHolder fills them from a
 * Message. Binding sets the time and read tick, highlights the row that matches selectedPosition,
 * draws an optional quoted-reply preview, and loads the main image or video thumbnail with Glide.
 * The file extension in the decrypted text decides image versus video, both at bind time and again
 * inside the tap handler. Long presses on the bubble or the image open the sender menu through
 * ChatHelper, and taps open a full image or play the video.
 */
package com.lorsatix.alive.adapters.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Message;

public class ChatDetailSenderMedia2Delegate {

    /**
     * Fixed id returned by getViewType; the caller decides which messages are routed here.
     */
    private int viewType;
    private final Context mContext;

    public ChatDetailSenderMedia2Delegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Ignores its argument and accepts every type, so selection depends on the caller comparing
     * getViewType.
     */
    public boolean isForViewType(int type) {
        return true;
    }

    /**
     * mContext must be an Activity, and an AppCompatActivity for image taps, because the tap
     * handler casts it. The listeners capture position and message, so they reflect the values
     * from this bind.
     */
    public void onBindViewHolder(final int position, RecyclerView.ViewHolder holder, final Message message, int selectedPosition) {
        final ChatDetailSenderViewHolder vh = (ChatDetailSenderViewHolder) holder;

        vh.txtTime.setText(message.getFormattedTime());

        // isReadByAll is a nullable Boolean; null counts as unread and shows the single tick.
        if (message.isReadByAll != null && message.isReadByAll) {
            Drawable ticked = mContext.getResources().getDrawable(R.drawable.ticked_chat);
            vh.ivTick.setImageDrawable(ticked);
        } else {
            Drawable tick = mContext.getResources().getDrawable(R.drawable.tick_chat);
            vh.ivTick.setImageDrawable(tick);
        }

        vh.rl_container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ChatHelper.showSenderMenu(position, message);
                return true;
            }
        });

        // Holders are recycled, so both branches are needed; without the transparent reset a
        // reused row would keep the grey highlight.
        if (position == selectedPosition) {
            vh.rl_main.setBackgroundColor(Color.parseColor("#cccccc"));
        } else {
            vh.rl_main.setBackgroundColor(Color.TRANSPARENT);
        }

        // Shared by the reply preview and the main image: a placeholder while loading, and
        // center-crop to fill the view.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.placeholderr);
        options.centerCrop();

        if (message.getReplyTo() != null) {
            vh.rlReplyContainer.setVisibility(View.VISIBLE);
            vh.txtReplyName.setText(message.getReplyTo().getSenderName());
            // Reply type matching ignores case; a null or unrecognised type falls to the last
            // branch, which hides the preview images and blanks the description.
            if (message.getReplyTo().getType() != null && message.getReplyTo().getType().toLowerCase().equals("text")) {
                vh.ivReply.setVisibility(View.GONE);
                vh.ivReplyIcon.setVisibility(View.GONE);
                vh.txtReplyDesc.setText(message.getReplyTo().getDecryptedText());
            } else if (message.getReplyTo().getType() != null && message.getReplyTo().getType().toLowerCase().equals("media")) {

                vh.ivReply.setVisibility(View.VISIBLE);
                vh.ivReplyIcon.setVisibility(View.VISIBLE);

                // For reply text "a.b.jpg", lastIndexOf gives 3, substring yields ".jpg" and
                // replace leaves "jpg" for isImage; a name with no dot yields an empty type.
                int dotIndex = message.getReplyTo().getDecryptedText().lastIndexOf(".");
                String type = dotIndex >= 0 ? message.getReplyTo().getDecryptedText().substring(dotIndex) : "";
                type = type.replace(".", "");
                if (NewsfeedHelper.isImage(type)) {
                    vh.txtReplyDesc.setText("Image");

                    String url = "https://www.chatapp.example/media/chat/" + message.getReplyTo().getDecryptedText();
                    Glide.with(mContext).load(url).apply(options).into(vh.ivReply);
                } else {
                    vh.txtReplyDesc.setText("Video");

                    String url = "https://www.chatapp.example/media/chat/" + message.getReplyTo().getThumbnail();
                    Glide.with(mContext).load(url).apply(options).into(vh.ivReply);
                }
            } else if (message.getReplyTo().getType() != null && message.getReplyTo().getType().toLowerCase().equals("sticker")) {
                vh.ivReply.setVisibility(View.VISIBLE);
                vh.ivReplyIcon.setVisibility(View.VISIBLE);
                vh.txtReplyDesc.setText("Sticker");

                // Stickers use their own options, a loading placeholder and fit-center, so the
                // whole sticker shows uncropped.
                RequestOptions stickerOptions = new RequestOptions();
                stickerOptions.placeholder(R.drawable.loading);
                stickerOptions.fitCenter();

                String url = "https://www.chatapp.example/media/chat/" + message.getReplyTo().getDecryptedText();
                Glide.with(mContext).load(url).apply(stickerOptions).into(vh.ivReply);
            } else {
                vh.ivReply.setVisibility(View.GONE);
                vh.ivReplyIcon.setVisibility(View.GONE);
                vh.txtReplyDesc.setText("");
            }
        } else {
            vh.rlReplyContainer.setVisibility(View.GONE);
        }

        // The decrypted text holds the media file name. Its extension decides whether to load the
        // file itself as an image or to load the message thumbnail with the ivVideo play overlay
        // visible.
        if (message.getDecryptedText() != null) {
            int dotIndex = message.getDecryptedText().lastIndexOf(".");
            String type = dotIndex >= 0 ? message.getDecryptedText().substring(dotIndex) : "";
            type = type.replace(".", "");
            if (NewsfeedHelper.isImage(type)) {
                String url = "https://www.chatapp.example/media/chat/" + message.getDecryptedText();
                Glide.with(mContext).load(url).apply(options).into(vh.ivMain);

                vh.ivVideo.setVisibility(View.GONE);
            } else {
                String url = "https://www.chatapp.example/media/chat/" + message.getThumbnail();
                Glide.with(mContext).load(url).apply(options).into(vh.ivMain);

                vh.ivVideo.setVisibility(View.VISIBLE);
            }
        } else {
            // Clearing cancels any pending Glide load and drops the image from a recycled holder,
            // so an earlier message's picture does not stay on screen.
            Glide.with(mContext).clear(vh.ivMain);
            vh.ivVideo.setVisibility(View.GONE);
        }

        vh.ivMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the message at tap time and does nothing without a file name, which
                // matches the cleared state from binding.
                if (message.getDecryptedText() == null) {
                    return;
                }
                int dotIndex = message.getDecryptedText().lastIndexOf(".");
                String type = dotIndex >= 0 ? message.getDecryptedText().substring(dotIndex) : "";
                type = type.replace(".", "");
                if (NewsfeedHelper.isImage(type)) {
                    String url = "https://www.chatapp.example/media/chat/" + message.getDecryptedText();
                    // NewsfeedHelper shows the full image inside the R.id.rlChatDetail container
                    // and is passed the string FromChatDetailToFullImage; the cast needs an
                    // AppCompatActivity context.
                    NewsfeedHelper.presentGeneralImage(url, R.id.rlChatDetail, (AppCompatActivity) mContext, "FromChatDetailToFullImage");
                } else {
                    // Playback gets the file URL from the decrypted text plus the thumbnail URL,
                    // both built on the same media base path as the bind-time loads.
                    String url = "https://www.chatapp.example/media/chat/" + message.getDecryptedText();
                    String thumbnail = "https://www.chatapp.example/media/chat/" + message.getThumbnail();
                    NewsfeedHelper.playVideo(url, thumbnail, (Activity) mContext);
                }
            }
        });

        // Mirrors the container's long press so holding the image opens the same menu; returning
        // true consumes the event, so the click listener does not also fire.
        vh.ivMain.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ChatHelper.showSenderMenu(position, message);
                return true;
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.chat_message_sender_media2, parent, false);
        return new ChatDetailSenderViewHolder(v);
    }

    /**
     * Looks up each view once per inflation, so every bind only sets values.
     */
    private static class ChatDetailSenderViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtMessage;
        private final TextView txtTime;
        private final ImageView ivTick;
        private final RelativeLayout rl_container;
        private final RelativeLayout rl_main;
        private final RelativeLayout rlReplyContainer;
        private final TextView txtReplyName;
        private final ImageView ivMain;
        private final ImageView ivVideo;
        private final ImageView ivReply;
        private final ImageView ivReplyIcon;
        private final TextView txtReplyDesc;

        public ChatDetailSenderViewHolder(View v) {
            super(v);

            txtMessage = v.findViewById(R.id.txtMessage);
            txtTime = v.findViewById(R.id.txtTime);
            ivTick = v.findViewById(R.id.ivTick);
            rl_container = v.findViewById(R.id.rl_container);
            rl_main = v.findViewById(R.id.rl_main);

            rlReplyContainer = v.findViewById(R.id.rlReplyContainer);
            txtReplyName = v.findViewById(R.id.txtReplyName);
            ivMain = v.findViewById(R.id.ivMain);
            ivReply = v.findViewById(R.id.ivReply);
            ivReplyIcon = v.findViewById(R.id.ivReplyIcon);
            txtReplyDesc = v.findViewById(R.id.txtReplyDesc);
            ivVideo = v.findViewById(R.id.ivVideo);
        }
    }
}
