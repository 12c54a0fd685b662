/*
 * Shows chat search results from ChatHelper's shared combinedSearch list, which mixes section
 * headers, conversations and messages. getItemViewType maps each entry to a view type by its
 * class. onCreateViewHolder and onBindViewHolder send conversation and message rows to
 * ChatListDelegate and ChatSearchDelegate, which were given view types 1 and 2, while headers are
 * handled here. With no results the adapter reports one row, drawn from the empty layout. No copy
 * of the results is kept, so whoever changes combinedSearch has to notify this adapter.
 */
package com.lorsatix.alive.adapters.chat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.ChatHelper.HeaderType;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.Conversation;
import com.lorsatix.alive.models.Message;

public class ChatSearchAdapter extends RecyclerView.Adapter {

    private static final int HEADER_VIEW_TYPE = 0;
    private static final int CHAT_VIEW_TYPE = 1;
    private static final int MESSAGE_VIEW_TYPE = 2;
    private static final int EMPTY_VIEW_TYPE = 3;
    /**
     * Row count used when there are no results, so the empty placeholder still appears.
     */
    private static final int DEFAULT_ROW_COUNT = 1;
    private final Context mContext;
    ChatListDelegate conversationDelegate;
    ChatSearchDelegate messageDelegate;

    public ChatSearchAdapter(Context context) {
        this.mContext = context;
        // Each delegate is built with the view type it answers to, and rows are matched to
        // delegates by comparing against getViewType().
        conversationDelegate = new ChatListDelegate(CHAT_VIEW_TYPE, context);
        messageDelegate = new ChatSearchDelegate(MESSAGE_VIEW_TYPE, context);
    }


    private Conversation getChatConversation(int position) {
        return null;
    }

    private Message getChatMessage(int position) {
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // With no results, position 0 is the placeholder; an entry of any other class also falls
        // through to EMPTY_VIEW_TYPE.
        if (ChatHelper.getInstance().combinedSearch.size() > 0) {
            Object data = ChatHelper.getInstance().combinedSearch.get(position);
            if (data instanceof HeaderType) {
                return HEADER_VIEW_TYPE;
            }

            if (data instanceof Conversation) {
                return CHAT_VIEW_TYPE;
            }

            if (data instanceof Message) {
                return MESSAGE_VIEW_TYPE;
            }
        }

        return EMPTY_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        if (ChatHelper.getInstance().combinedSearch.size() > 0) {
            return ChatHelper.getInstance().combinedSearch.size();
        }
        return DEFAULT_ROW_COUNT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        // These checks are separate ifs, but the view types differ, so at most one branch binds a
        // row; the empty type matches none and binds nothing.
        if (conversationDelegate.getViewType() == viewType) {
            Conversation conversation = (Conversation) ChatHelper.getInstance().combinedSearch.get(position);
            conversationDelegate.onBindViewHolder(position, viewHolder, conversation);
        }

        if (messageDelegate.getViewType() == viewType) {
            Message message = (Message) ChatHelper.getInstance().combinedSearch.get(position);
            messageDelegate.onBindViewHolder(position, viewHolder, message);
        }

        if (viewType == HEADER_VIEW_TYPE) {
            // Header entries supply their own title text, which is shown in the getMontBold
            // typeface.
            HeaderType headerType = (HeaderType) ChatHelper.getInstance().combinedSearch.get(position);
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            headerViewHolder.txtTitle.setText(headerType.title);
            headerViewHolder.txtTitle.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (conversationDelegate.getViewType() == viewType) {
            return conversationDelegate.onCreateViewHolder(parent);
        }
        if (messageDelegate.getViewType() == viewType) {
            return messageDelegate.onCreateViewHolder(parent);
        }
        if (viewType == HEADER_VIEW_TYPE) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View row = inflater.inflate(R.layout.chat_layout_search_header, parent, false);
            return new HeaderViewHolder(row);
        }

        // Any view type not matched above, which here means EMPTY_VIEW_TYPE, gets the
        // empty-results layout.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View row = inflater.inflate(R.layout.chat_empty, parent, false);
        return new EmptyViewHolder(row);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView txtTitle;

        public HeaderViewHolder(View view) {
            super(view);
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        }
    }

    /**
     * Placeholder row with nothing to bind.
     */
    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
        }
    }
}
