/*
 * Renders a sender-side sticker bubble. onCreateViewHolder inflates the sticker layout into a
 * small holder, and onBindViewHolder loads the sticker image with Glide and sets the time, read
 * tick, selection highlight and long-press menus. Binding happens only for non-null sticker
 * messages; other messages leave the holder as it was.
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
import com.lorsatix.alive.models.Message;

public class ChatDetailSenderStickerDelegate {
    /**
     * Fixed id handed back by getViewType for the caller's routing.
     */
    private int viewType;
    private final Context mContext;

    public ChatDetailSenderStickerDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns true for any argument; the type check is not done here.
     */
    public boolean isForViewType(int type) {
        return true;
    }

    /**
     * Binds only when the message exists, its type is "sticker" in any case, and its decrypted
     * text is set; without the text only the sticker image is cleared.
     */
    public void onBindViewHolder(final int position, RecyclerView.ViewHolder holder, final Message message, int selectedPosition) {
        final ChatDetailSenderStickerVH vh = (ChatDetailSenderStickerVH) holder;

        if (message != null) {
            if (message.getType() != null && message.getType().toLowerCase().equals("sticker")) {
                if (message.getDecryptedText() != null) {
                    // A loading placeholder and fit-center keep the whole sticker visible without
                    // cropping, the same options as the sticker reply preview in the media
                    // delegate.
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.loading);
                    options.fitCenter();

                    // The decrypted text is the sticker file name, appended to the chat media base
                    // path.
                    String url = "https://www.chatapp.example/media/chat/" + message.getDecryptedText();
                    Glide.with(mContext).load(url).apply(options).into(vh.ivMain);

                    vh.txtTime.setText(message.getFormattedTime());

                    // A null isReadByAll is treated as unread and shows the single tick.
                    if (message.isReadByAll != null && message.isReadByAll) {
                        Drawable ticked = mContext.getResources().getDrawable(R.drawable.ticked_chat);
                        vh.ivTick.setImageDrawable(ticked);
                    } else {
                        Drawable tick = mContext.getResources().getDrawable(R.drawable.tick_chat);
                        vh.ivTick.setImageDrawable(tick);
                    }

                    // The row and the image both open the sender menu with this bind's position
                    // and message; returning true consumes the long press.
                    vh.rl_main.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            ChatHelper.showSenderMenu(position, message);
                            return true;
                        }
                    });

                    vh.ivMain.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            ChatHelper.showSenderMenu(position, message);
                            return true;
                        }
                    });

                    // Recycled holders need the transparent reset; otherwise a reused row keeps
                    // the grey selection colour.
                    if (position == selectedPosition) {
                        vh.rl_main.setBackgroundColor(Color.parseColor("#cccccc"));
                    } else {
                        vh.rl_main.setBackgroundColor(Color.TRANSPARENT);
                    }
                } else {
                    // Only the image is cleared here. Cancelling the Glide request stops a
                    // recycled holder from showing an earlier sticker, while the time and tick
                    // keep their previous values.
                    Glide.with(mContext).clear(vh.ivMain);
                }
            }
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.chat_message_sender_sticker, parent, false);
        return new ChatDetailSenderStickerVH(v);
    }

    /**
     * Holds the four views the bind touches, each looked up once per inflation.
     */
    private static class ChatDetailSenderStickerVH extends RecyclerView.ViewHolder {
        private final ImageView ivMain;
        private final TextView txtTime;
        private final ImageView ivTick;
        private final RelativeLayout rl_main;

        public ChatDetailSenderStickerVH(View v) {
            super(v);

            ivMain = v.findViewById(R.id.ivMain);
            txtTime = v.findViewById(R.id.txtTime);
            ivTick = v.findViewById(R.id.ivTick);
            rl_main = v.findViewById(R.id.rl_main);
        }
    }
}
