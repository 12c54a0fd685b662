/*
 * Binds received chat messages that carry an image or video, plus an optional quoted reply, into
 * RecyclerView rows. The caller gets holders from onCreateViewHolder and passes each one back to
 * onBindViewHolder with the row position, the message, a group mode string and the selected
 * position. Binding sets the header for "single" or group mode, the selection highlight, the reply
 * preview and the main media. It also installs handlers that open the sender's profile, a full
 * image, a video player or the receiver menu. Every media file name is appended to one fixed base
 * URL and loaded with Glide.
 */
package com.lorsatix.alive.adapters.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ChatDetailReceiverMedia2Delegate {

    /**
     * Type id passed in by the caller and returned unchanged by getViewType; nothing else in the
     * class reads it.
     */
    private int viewType;
    /**
     * Used for inflating and for Glide loads, and cast to Activity or AppCompatActivity inside
     * click handlers, so by the time a row is tapped it must be an activity of that kind.
     */
    private final Context mContext;

    public ChatDetailReceiverMedia2Delegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return this.viewType;
    }

    /**
     * Accepts every item type, so choosing which delegate handles a row is left to the caller.
     */
    public boolean isForViewType(int itemType) {
        return true;
    }

    //Method to bind the data to the view
    public void onBindViewHolder(final int position, RecyclerView.ViewHolder holder, final Message message, String messageGroup, final int selectedPosition) {
        // The cast throws ClassCastException unless the holder came from this class's
        // onCreateViewHolder.
        final ChatDetailReceiverViewHolder viewHolder = (ChatDetailReceiverViewHolder)holder;

        // Group mode is matched case-insensitively, so "Single" also hides the sender row and
        // shows the standalone time. Any other value shows the name and the inline time.
        // messageGroup must not be null. Visibility is set in both branches because holders are
        // recycled and may still show another row's state.
        if(messageGroup.toLowerCase().equals("single")) {
            viewHolder.layout_horizontal.setVisibility(View.GONE);
            viewHolder.txtName.setTextColor(Color.parseColor("#000000"));
            viewHolder.txtTimeSingle.setVisibility(View.VISIBLE);
            viewHolder.txtTimeSingle.setText(message.getFormattedTime());
        } else {
            viewHolder.layout_horizontal.setVisibility(View.VISIBLE);
            viewHolder.txtName.setText(message.getSenderName());
            viewHolder.txtTime.setText(message.getFormattedTime());
            viewHolder.txtTimeSingle.setVisibility(View.GONE);
        }

        // Opens the receiver menu for the position captured at bind time. Returning true consumes
        // the event, so no click follows the long press.
        viewHolder.rl_container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatHelper.showReceiverMenu(position, message);
                return true;
            }
        });

        viewHolder.rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sender's profile opens only when the message id and the sender name are both
                // non-null. The context is cast to Activity at tap time.
                if(message.getId() != null && message.getSenderName() != null) {
                    NewsfeedHelper.goToProfile(message.getSender(), message.getSenderName(), true, (Activity) mContext);
                }
            }
        });

        // Only the row whose position equals selectedPosition is greyed: with selectedPosition 4,
        // only row 4 is. Every other row is reset to transparent, so a recycled row drops an old
        // highlight.
        if(position == selectedPosition) {
            viewHolder.rl_main.setBackgroundColor(Color.parseColor("#cccccc"));
        } else {
            viewHolder.rl_main.setBackgroundColor(Color.TRANSPARENT);
        }

        // The reply type picks the preview: a "text" reply shows the quoted text, a "media" reply
        // shows an Image or Video label with a thumbnail, and a "sticker" reply shows its image. A
        // null or unknown type leaves the description empty.
        if(message.getReplyTo() != null) {

            RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholderr);
            options.fitCenter();
            viewHolder.rlReplyContainer.setVisibility(View.VISIBLE);
            viewHolder.txtReplyName.setText(message.getReplyTo().getSenderName());

            // Every type check guards against null and ignores case. A null type falls through to
            // the last branch.
            if(message.getReplyTo().getType() != null && message.getReplyTo().getType().toLowerCase().equals("text")) {
                viewHolder.ivReply.setVisibility(View.GONE);
                viewHolder.ivReplyIcon.setVisibility(View.GONE);
                viewHolder.txtReplyDesc.setText(message.getReplyTo().getDecryptedText());
            } else if (message.getReplyTo().getType() != null && message.getReplyTo().getType().toLowerCase().equals("media")) {
                viewHolder.ivReply.setVisibility(View.VISIBLE);
                viewHolder.ivReplyIcon.setVisibility(View.VISIBLE);
                // For media replies the decrypted text is a file name, and its extension picks the
                // label. The text after the last dot is used, so "a.b.mp4" gives "mp4". A name
                // without a dot gives an empty extension.
                int dotIndex = message.getReplyTo().getDecryptedText().lastIndexOf(".");
                String ext = dotIndex >= 0 ? message.getReplyTo().getDecryptedText().substring(dotIndex) : "";
                ext = ext.replace(".", "");
                if(NewsfeedHelper.isImage(ext)) {
                    viewHolder.txtReplyDesc.setText("Image");
                } else {
                    viewHolder.txtReplyDesc.setText("Video");
                }

                // The reply's file name is loaded as the thumbnail for both image and video
                // replies.
                String imageUrl = "https://www.chat-media.example/media/chat/" + message.getReplyTo().getDecryptedText();
                Glide.with(mContext)
                        .load(imageUrl)
                        .apply(options)
                        .into(viewHolder.ivReply);


            } else if(message.getReplyTo().getType() != null && message.getReplyTo().getType().toLowerCase().equals("sticker")) {
                viewHolder.ivReply.setVisibility(View.VISIBLE);
                viewHolder.ivReplyIcon.setVisibility(View.VISIBLE);
                viewHolder.txtReplyDesc.setText("Sticker");

                // Sticker replies use the loading drawable as their placeholder and fitCenter, not
                // the generic placeholder.
                RequestOptions options2 = new RequestOptions().placeholder(R.drawable.loading);
                options2.fitCenter();
                String imageUrl = "https://www.chat-media.example/media/chat/" + message.getReplyTo().getDecryptedText();
                Glide.with(mContext)
                        .load(imageUrl)
                        .apply(options2)
                        .into(viewHolder.ivReply);
            } else {
                // Both reply images are hidden and the description cleared, while the reply's
                // sender name stays visible.
                viewHolder.ivReply.setVisibility(View.GONE);
                viewHolder.ivReplyIcon.setVisibility(View.GONE);
                viewHolder.txtReplyDesc.setText("");
            }
        } else {
            viewHolder.rlReplyContainer.setVisibility(View.GONE);
        }

        // The message's own decrypted text is treated as the media file name. Its extension
        // decides between image and video.
        if(message.getDecryptedText() != null) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholderr);
            options.centerCrop();

            // The extension is taken as for replies: "cat.jpg" has its last dot at index 3, so
            // substring gives ".jpg" and removing the dot leaves "jpg" for isImage.
            int dotIndex = message.getDecryptedText().lastIndexOf(".");
            String ext = dotIndex >= 0 ? message.getDecryptedText().substring(dotIndex) : "";
            ext = ext.replace(".","");
            // An image file is loaded directly and the video badge hidden. Any other extension is
            // treated as video: the thumbnail from getThumbnail is shown along with the badge.
            if(NewsfeedHelper.isImage(ext)) {
                String fileUrl = "https://www.chat-media.example/media/chat/" + message.getDecryptedText();
                Glide.with(mContext)
                        .load(fileUrl)
                        .apply(options)
                        .into(viewHolder.ivMain);

                viewHolder.ivVideo.setVisibility(View.GONE);

            } else {
                String imageUrl = "https://www.chat-media.example/media/chat/" + message.getThumbnail();
                Glide.with(mContext)
                        .load(imageUrl)
                        .apply(options)
                        .into(viewHolder.ivMain);

                viewHolder.ivVideo.setVisibility(View.VISIBLE);
            }

        } else {
            // Clearing cancels any pending Glide load on the recycled ImageView and removes its
            // image, so an earlier row's media does not stay visible.
            Glide.with(mContext).clear(viewHolder.ivMain);
            viewHolder.ivVideo.setVisibility(View.GONE);
        }

        // The extension is worked out again when the media is tapped. Images open full-screen in
        // the R.id.rlChatDetail container, and other files play as video, using the file URL and
        // the thumbnail URL.
        viewHolder.ivMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A message with no file name ignores taps.
                if(message.getDecryptedText() == null) {
                    return;
                }
                int dotIndex = message.getDecryptedText().lastIndexOf(".");
                String ext = dotIndex >= 0 ? message.getDecryptedText().substring(dotIndex) : "";
                ext = ext.replace(".","");
                if(NewsfeedHelper.isImage(ext)) {
                    String fileUrl = "https://www.chat-media.example/media/chat/" + message.getDecryptedText();
                    // Requires the context to be an AppCompatActivity.
                    NewsfeedHelper.presentGeneralImage(fileUrl, R.id.rlChatDetail, (AppCompatActivity) mContext, "FromChatDetailToFullImage");
                } else {
                    String videoUrl = "https://www.chat-media.example/media/chat/" + message.getDecryptedText();
                    String imageUrl = "https://www.chat-media.example/media/chat/" + message.getThumbnail();
                    NewsfeedHelper.playVideo(videoUrl, imageUrl, (Activity) mContext);
                }
            }
        });

        // Tapping or long-pressing the media opens the same receiver menu as the row, for the
        // position captured at bind time.
        viewHolder.ivMain.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatHelper.showReceiverMenu(position, message);
                return true;
            }
        });
    }

    //Method to set the view in the UI
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false, so RecyclerView adds the view itself, while the layout params
        // still come from parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.chat_message_receiver_media2, parent, false);
        return new ChatDetailReceiverMedia2Delegate.ChatDetailReceiverViewHolder(view);
    }

    //Class to hold the views
    private static class ChatDetailReceiverViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtName;
        private final TextView txtTime;
        private final RelativeLayout rl_container;
        private final RelativeLayout rl_main;
        private final RelativeLayout rlReplyContainer;
        private final TextView txtReplyName;
        private final TextView txtReplyDesc;
        private final ImageView ivReply;
        private final ImageView ivReplyIcon;
        private final ImageView ivMain;
        private final TextView txtTimeSingle;
        private final LinearLayout layout_horizontal;
        private final ImageView ivVideo;


        /**
         * Every child view is looked up once here, so binding never calls findViewById. An id
         * missing from the layout leaves its field null.
         */
        public ChatDetailReceiverViewHolder(View view) {
            super(view);
            txtName = (TextView) view.findViewById(R.id.txtName);
            txtTime = (TextView) view.findViewById(R.id.txtTime);
            rl_container = (RelativeLayout) view.findViewById(R.id.rl_container);
            rl_main = (RelativeLayout) view.findViewById(R.id.rl_main);
            rlReplyContainer = (RelativeLayout) view.findViewById(R.id.rlReplyContainer);
            txtReplyName = (TextView) view.findViewById(R.id.txtReplyName);
            txtReplyDesc = (TextView) view.findViewById(R.id.txtReplyDesc);
            ivReply = (ImageView) view.findViewById(R.id.ivReply);
            ivReplyIcon = (ImageView) view.findViewById(R.id.ivReplyIcon);
            ivMain = (ImageView) view.findViewById(R.id.ivMain);
            txtTimeSingle = (TextView) view.findViewById(R.id.txtTimeSingle);
            layout_horizontal = (LinearLayout) view.findViewById(R.id.layout_horizontal);
            ivVideo = (ImageView) view.findViewById(R.id.ivVideo);
        }
    }
}
