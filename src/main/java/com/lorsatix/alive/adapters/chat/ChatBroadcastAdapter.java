/*
 * Lists every conversation in the shared ChatHelper instance, giving broadcast conversations the
 * broadcast row layout and all others the empty layout. The adapter reads ChatHelper on each call
 * rather than holding a copy, and redraws on the AddMessage and RemoveMessage events that
 * ChatAdapter defines. It registers on the default EventBus when built and unregisters when
 * detached from its RecyclerView.
 */
package com.lorsatix.alive.adapters.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.models.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatBroadcastAdapter extends RecyclerView.Adapter {

    private static final int DEFAULT_VIEW_TYPE = 0;
    private static final int EMPTY_VIEW_TYPE = 1;
    private final Context mContext;

    public ChatBroadcastAdapter(Context context) {
        mContext = context;
        EventBus.getDefault().register(this);
    }

    private Conversation getConversation(int position) {
        if (ChatHelper.getInstance().conversations != null)
            return ChatHelper.getInstance().conversations.get(position);
        else
            return null;
    }

    /**
     * Zero rows when there is no conversation list, so getItemViewType never receives the null
     * that getConversation returns in that case.
     */
    @Override
    public int getItemCount() {
        if (ChatHelper.getInstance().conversations != null)
            return ChatHelper.getInstance().conversations.size();
        else
            return 0;
    }

    /**
     * The match ignores case; any other type, including single, yields the empty row, so
     * non-broadcast conversations still take up a position in this list.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (getConversation(position).getType().toLowerCase().equals("broadcast"))
            viewType = DEFAULT_VIEW_TYPE;
        else
            viewType = EMPTY_VIEW_TYPE;

        return viewType;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddMessage(ChatAdapter.AddMessage event) {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // 0 is DEFAULT_VIEW_TYPE, the broadcast row; empty rows are left as inflated.
        if (viewType == 0) {
            BroadcastViewHolder broadcastViewHolder = (BroadcastViewHolder) holder;
        }
    }

    /**
     * Any view type other than EMPTY_VIEW_TYPE inflates the broadcast row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.chat_empty, parent, false);
            viewHolder = new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.chat_broadcast_row, parent, false);
            viewHolder = new BroadcastViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveMessage(ChatAdapter.RemoveMessage event) {
        notifyDataSetChanged();
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class BroadcastViewHolder extends RecyclerView.ViewHolder {

        private final TextView txtDesc;
        private final TextView txtTitle;

        public BroadcastViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDesc = itemView.findViewById(R.id.txtDesc);
        }
    }
}
