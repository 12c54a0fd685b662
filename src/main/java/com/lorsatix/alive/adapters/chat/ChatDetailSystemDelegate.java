/*
 * Renders system messages as a single text line: onCreateViewHolder inflates the system layout,
 * and onBindViewHolder copies the message text into it.
 */
package com.lorsatix.alive.adapters.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.models.Message;

public class ChatDetailSystemDelegate {

    /**
     * Fixed id returned by getViewType; isForViewType accepts any type.
     */
    private int viewType;
    private final Context mContext;

    public ChatDetailSystemDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(int type) {
        return true;
    }

    public void onBindViewHolder(final int position, RecyclerView.ViewHolder holder, final Message message) {
        final ChatDetailSystemViewHolder vh = (ChatDetailSystemViewHolder) holder;

        // Uses getText rather than the decrypted text the sender delegates read; message must be
        // non-null.
        vh.txtMessage.setText(message.getText());
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.chat_message_system, parent, false);
        return new ChatDetailSystemViewHolder(v);
    }

    private static class ChatDetailSystemViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtMessage;

        public ChatDetailSystemViewHolder(View v) {
            super(v);

            txtMessage = v.findViewById(R.id.txtMessage);
        }
    }
}
