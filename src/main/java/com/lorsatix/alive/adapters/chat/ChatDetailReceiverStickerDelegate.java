/*
 * Binds received sticker messages into RecyclerView rows. onCreateViewHolder inflates the row.
 * onBindViewHolder then sets the sender name, unless the group mode is "single", plus the time,
 * the sticker image, the selection highlight and the long-press menus. The sticker image is loaded
 * with Glide from a fixed base URL plus the file name.
 */
package com.lorsatix.alive.adapters.chat;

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
import com.lorsatix.alive.models.Message;

public class ChatDetailReceiverStickerDelegate {

    private int viewType;
    private final Context mContext;

    public ChatDetailReceiverStickerDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return this.viewType;
    }

    /**
     * Accepts every item type; the caller decides which delegate handles a row.
     */
    public boolean isForViewType(int itemType) {
        return true;
    }

    //Method to bind the data to the view
    public void onBindViewHolder(final int position, RecyclerView.ViewHolder holder, final Message message, String messageGroup, final int selectedPosition) {
        // The cast throws ClassCastException unless the holder came from this class's
        // onCreateViewHolder.
        final ChatDetailReceiverStickerVH viewHolder = (ChatDetailReceiverStickerVH)holder;

        // Binding runs only for a non-null message whose type is "sticker", ignoring case. For any
        // other message the holder is left exactly as it was last bound.
        if(message != null && message.getType() != null && message.getType().toLowerCase().equals("sticker")) {

            // In "single" mode the name is hidden. In group mode it is filled in and made visible,
            // so a recycled row never keeps a hidden name.
            if(messageGroup.toLowerCase().equals("single")) {
                viewHolder.txtName.setVisibility(View.GONE);
            } else {
                viewHolder.txtName.setText(message.getSenderName());
                viewHolder.txtName.setVisibility(View.VISIBLE);
            }

            viewHolder.txtTime.setText(message.getFormattedTime());

            // The decrypted text holds the sticker's file name.
            if(message.getDecryptedText() != null) {
                RequestOptions options2 = new RequestOptions().placeholder(R.drawable.loading);
                options2.fitCenter();
                String imageUrl = "https://www.chat-media.example/media/chat/" + message.getDecryptedText();
                Glide.with(mContext)
                        .load(imageUrl)
                        .apply(options2)
                        .into(viewHolder.ivMain);
            } else {
                // With no file name, the pending load is cancelled and the image removed, so the
                // recycled row shows no sticker.
                Glide.with(mContext).clear(viewHolder.ivMain);
                viewHolder.ivMain.setImageDrawable(null);
            }

            // Both the container and the image open the receiver menu on long press, each for the
            // position captured at bind time.
            viewHolder.rl_main.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatHelper.showReceiverMenu(position, message);
                    return true;
                }
            });

            viewHolder.ivMain.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatHelper.showReceiverMenu(position, message);
                    return true;
                }
            });

            // Only the row at selectedPosition is greyed; every other row is reset to transparent
            // so a recycled row loses an old highlight.
            if(position == selectedPosition) {
                viewHolder.rl_main.setBackgroundColor(Color.parseColor("#cccccc"));
            } else {
                viewHolder.rl_main.setBackgroundColor(Color.TRANSPARENT);
            }


        }
    }

    //Method to set the view in the UI
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false, so RecyclerView adds the view itself while layout params come
        // from parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.chat_message_receiver_sticker, parent, false);
        return new ChatDetailReceiverStickerVH(view);
    }

    //Class to hold the views
    private static class ChatDetailReceiverStickerVH extends RecyclerView.ViewHolder {
        private final TextView txtName;
        private final ImageView ivMain;
        private final TextView txtTime;
        private final RelativeLayout rl_main;



        public ChatDetailReceiverStickerVH(View view) {
            super(view);
            txtName = (TextView) view.findViewById(R.id.txtName);
            ivMain = (ImageView) view.findViewById(R.id.ivMain);
            txtTime = (TextView) view.findViewById(R.id.txtTime);
            rl_main = (RelativeLayout) view.findViewById(R.id.rl_main);

        }
    }
}
