/*
 * Shows one conversation's messages as a list sorted by timestamp in a RecyclerView. It picks one
 * of nine row layouts per message and hands creation and binding of each row to the delegate
 * registered for that layout. sortMessages rebuilds the list from a conversation held by
 * ChatHelper: the main store in normal mode, or the search store when a nonzero upper timestamp is
 * given. EventBus events for received, removed and added messages and for an opened menu refresh
 * the list or the selection on the main thread; they are delivered only after registerEvent.
 * selectedRow records the long-pressed row that copyMessage and replyMessage act on.
 */
package com.lorsatix.alive.adapters.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.ChatDetailActivity;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.models.Conversation;
import com.lorsatix.alive.models.Message;
import com.lorsatix.alive.models.MyProfile;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatDetailAdapter extends RecyclerView.Adapter {

    /**
     * View type ids, each given to exactly one delegate in the constructor; onCreateViewHolder and
     * onBindViewHolder find the delegate by comparing against these values, so they must stay
     * distinct.
     */
    private static final int CHAT_SENDER = 0;
    private static final int CHAT_RECEIVER = 1;
    private static final int CHAT_SYSTEM = 2;
    private static final int CHAT_SENDER_STICKER = 3;
    private static final int CHAT_RECEIVER_STICKER = 4;
    private static final int CHAT_MEDIA_SENDER1 = 5;
    private static final int CHAT_MEDIA_SENDER2 = 6;
    private static final int CHAT_MEDIA_RECEIVER1 = 7;
    private static final int CHAT_MEDIA_RECEIVER2 = 8;
    ChatDetailReceiverDelegate receiverDelegate;
    ChatDetailSenderDelegate senderDelegate;
    ChatDetailSystemDelegate systemDelegate;
    ChatDetailSenderStickerDelegate senderStickerDelegate;
    ChatDetailReceiverStickerDelegate receiverStickerDelegate;
    ChatDetailSenderMedia1Delegate senderMedia1Delegate;
    ChatDetailSenderMedia2Delegate senderMedia2Delegate;
    ChatDetailReceiverMedia1Delegate receiverMedia1Delegate;
    ChatDetailReceiverMedia2Delegate receiverMedia2Delegate;
    private final Context mContext;
    private final String conversationID;
    public List<Message> messages;
    /**
     * Index into messages of the row whose menu is open, or -1 for none; ShowMenu events set it
     * and every bind receives it so that row can be highlighted.
     */
    public int selectedRow = -1;
    /**
     * Null or 0 means normal chat mode; any other value selects the search store and is the
     * timestamp of the message to scroll to.
     */
    public Long currentUpperTimestamp = null;
    public Long currentLowerTimestamp = null;
    public Conversation conversation;
    String myProfileId;
    RecyclerView recyclerView;
    /**
     * True while a search hit still has to be scrolled into view; onReceiveMessage clears it once
     * the matching message is in the list.
     */
    Boolean pendingScrollToSearch = false;

    public ChatDetailAdapter(Context context, String conversationID, Long upperTS, Long lowerTS) {
        this.mContext = context;
        this.conversationID = conversationID;
        receiverDelegate = new ChatDetailReceiverDelegate(CHAT_RECEIVER, context);
        senderDelegate = new ChatDetailSenderDelegate(CHAT_SENDER, context);
        systemDelegate = new ChatDetailSystemDelegate(CHAT_SYSTEM, context);
        senderStickerDelegate = new ChatDetailSenderStickerDelegate(CHAT_SENDER_STICKER, context);
        receiverStickerDelegate = new ChatDetailReceiverStickerDelegate(CHAT_RECEIVER_STICKER, context);
        senderMedia1Delegate = new ChatDetailSenderMedia1Delegate(CHAT_MEDIA_SENDER1, context);
        senderMedia2Delegate = new ChatDetailSenderMedia2Delegate(CHAT_MEDIA_SENDER2, context);
        receiverMedia1Delegate = new ChatDetailReceiverMedia1Delegate(CHAT_MEDIA_RECEIVER1, context);
        receiverMedia2Delegate = new ChatDetailReceiverMedia2Delegate(CHAT_MEDIA_RECEIVER2, context);

        currentUpperTimestamp = upperTS;
        currentLowerTimestamp = lowerTS;

        // Same mode rule as sortMessages; only search mode also arms the pending scroll to the
        // hit.
        if (currentUpperTimestamp == null || currentUpperTimestamp == 0L) {
            conversation = ChatHelper.getInstance().mainMessage.conversations.get(conversationID);
        } else {
            // search
            pendingScrollToSearch = true;
            conversation = ChatHelper.getInstance().mainSearchMessage.conversations.get(conversationID);
        }
        // The Realm instance is opened only to read the stored profile id and is closed in
        // finally, even if the lookup throws; the code expects a MyProfile row to exist.
        Realm realm = Realm.getDefaultInstance();
        try {
            myProfileId = realm.where(MyProfile.class).findFirst().getId();
        } finally {
            realm.close();
        }
        // Builds messages right away so getItemCount is correct for the first layout pass.
        sortMessages();

    }

    /**
     * Returns null only before messages is built; a position outside the list throws from
     * List.get.
     */
    private Message getMessage(int position) {
        if (messages != null) {
            return messages.get(position);
        }
        return null;
    }

    /**
     * Linear scan for the first message whose timestamp equals currentUpperTimestamp, compared by
     * value with equals. For example, timestamps 100, 200, 300 with an upper value of 200 give 1;
     * a null upper value or no match gives -1.
     */
    private int getScrolledMessagePosition() {
        int rtnPos = -1;
        if (currentUpperTimestamp != null) {
            for (int i = 0; i < messages.size(); i++) {
                Message msg = messages.get(i);
                if (msg.getTimestamp().equals(currentUpperTimestamp)) {
                    rtnPos = i;
                    break;
                }
            }
        }
        return rtnPos;
    }

    /**
     * Acts only when a row is selected and its type is "text" in any letter case; the decrypted
     * text goes to the clipboard and a toast confirms it.
     */
    public void copyMessage() {
        if (selectedRow != -1) {
            Message msg = getMessage(selectedRow);
            if (msg.getType() != null && msg.getType().toLowerCase().equals("text")) {
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied text", msg.getDecryptedText()));
                Toast.makeText(mContext, "Copied text.", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public int getItemCount() {
        if (messages != null) {
            return messages.size();
        } else {
            return 0;
        }
    }

    /**
     * The order of the checks decides ties: a system message wins regardless of sender, then
     * sticker, then media, then a text reply, and anything else gets the basic layout. For
     * example, a received message of type "Media" maps to CHAT_MEDIA_RECEIVER2.
     */
    @Override
    public int getItemViewType(final int position) {

        Message message = getMessage(position);

        if (message.getType() != null && message.getType().toLowerCase().equals("system")) {
            return CHAT_SYSTEM;
        }
        // Only an explicit false marks a received message; a null sentByMe falls into the sender
        // branch.
        if (message.getSentByMe() != null && message.getSentByMe() == false) {
            // receiver

            if (message.getType() != null && message.getType().toLowerCase().equals("sticker")) {
                return CHAT_RECEIVER_STICKER;
            }

            if (message.getType() != null && message.getType().toLowerCase().equals("media")) {
                return CHAT_MEDIA_RECEIVER2;
            }

            if (message.getType() != null && message.getType().toLowerCase().equals("sticker")) {
                return CHAT_MEDIA_RECEIVER2;
            }

            // A text reply uses the media1 layout, whose row can show a preview of the quoted
            // message.
            if (message.getReplyTo() != null && message.getType() != null && message.getType().toLowerCase().equals("text")) {
                return CHAT_MEDIA_RECEIVER1;
            }

            return CHAT_RECEIVER;
        } else {

            if (message.getType() != null && message.getType().toLowerCase().equals("sticker")) {
                return CHAT_SENDER_STICKER;
            }
            if (message.getType() != null && message.getType().toLowerCase().equals("media")) {
                return CHAT_MEDIA_SENDER2;
            }
            if (message.getType() != null && message.getType().toLowerCase().equals("sticker")) {
                return CHAT_MEDIA_SENDER2;
            }
            if (message.getReplyTo() != null && message.getType() != null && message.getType().toLowerCase().equals("text")) {
                return CHAT_MEDIA_SENDER1;
            }
            return CHAT_SENDER;
        }
    }

    /**
     * Only redraws and does not rebuild the list, so the row set changes only after sortMessages
     * has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddMessage(ChatAdapter.AddMessage addMessage) {
        notifyDataSetChanged();
    }

    /**
     * Keeps the RecyclerView so onReceiveMessage can scroll to the search hit.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Recomputes the view type and passes the row to the delegate with that type; receiver-side
     * delegates also get the conversation type, which decides between single and group display.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if (receiverDelegate.getViewType() == viewType) {
            receiverDelegate.onBindViewHolder(position, holder, getMessage(position), conversation.getType(), selectedRow);
        }
        if (senderDelegate.getViewType() == viewType) {
            senderDelegate.onBindViewHolder(position, holder, getMessage(position), selectedRow);
        }
        if (systemDelegate.getViewType() == viewType) {
            systemDelegate.onBindViewHolder(position, holder, getMessage(position));
        }
        if (senderStickerDelegate.getViewType() == viewType) {
            senderStickerDelegate.onBindViewHolder(position, holder, getMessage(position), selectedRow);
        }
        if (receiverStickerDelegate.getViewType() == viewType) {
            receiverStickerDelegate.onBindViewHolder(position, holder, getMessage(position), conversation.getType(), selectedRow);
        }
        if (senderMedia1Delegate.getViewType() == viewType) {
            senderMedia1Delegate.onBindViewHolder(position, holder, getMessage(position), selectedRow);
        }
        if (senderMedia2Delegate.getViewType() == viewType) {
            senderMedia2Delegate.onBindViewHolder(position, holder, getMessage(position), selectedRow);
        }
        if (receiverMedia1Delegate.getViewType() == viewType) {
            receiverMedia1Delegate.onBindViewHolder(position, holder, getMessage(position), conversation.getType(), selectedRow);
        }
        if (receiverMedia2Delegate.getViewType() == viewType) {
            receiverMedia2Delegate.onBindViewHolder(position, holder, getMessage(position), conversation.getType(), selectedRow);
        }

    }

    /**
     * Throws for a type with no matching delegate; getItemViewType returns only the nine
     * registered ids.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder vh;
        if (receiverDelegate.getViewType() == i) {
            vh = receiverDelegate.onCreateViewHolder(viewGroup);
        } else if (senderDelegate.getViewType() == i) {
            vh = senderDelegate.onCreateViewHolder(viewGroup);
        } else if (systemDelegate.getViewType() == i) {
            vh = systemDelegate.onCreateViewHolder(viewGroup);
        } else if (senderStickerDelegate.getViewType() == i) {
            vh = senderStickerDelegate.onCreateViewHolder(viewGroup);
        } else if (receiverStickerDelegate.getViewType() == i) {
            vh = receiverStickerDelegate.onCreateViewHolder(viewGroup);
        } else if (senderMedia1Delegate.getViewType() == i) {
            vh = senderMedia1Delegate.onCreateViewHolder(viewGroup);
        } else if (senderMedia2Delegate.getViewType() == i) {
            vh = senderMedia2Delegate.onCreateViewHolder(viewGroup);
        } else if (receiverMedia1Delegate.getViewType() == i) {
            vh = receiverMedia1Delegate.onCreateViewHolder(viewGroup);
        } else if (receiverMedia2Delegate.getViewType() == i) {
            vh = receiverMedia2Delegate.onCreateViewHolder(viewGroup);
        } else {
            throw new IllegalArgumentException("No delegate found");
        }
        return vh;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    /**
     * Rebuilds the list first, so the last element is the newest message; the event's message is
     * then replaced by that newest message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(ReceiveMessage receiveMessage) {
        sortMessages();
        Long timenow = Calendar.getInstance().getTime().getTime();

        if (receiveMessage.message != null) {
            receiveMessage.message = messages.get(messages.size() - 1);
            // Compares against the current epoch milliseconds; for example, now at 10,000 and a
            // message at 9,700 gives 300 < 500, so the own last-seen time is refreshed.
            if (receiveMessage.message.isSentByMe && timenow - receiveMessage.message.getTimestamp() < 500L) {   // within half a second
                // update lastseen
                ChatHelper.getInstance().updateMyLastSeen(conversationID);
            }
        }

        if (receiveMessage.conversationID != null && receiveMessage.conversationID.equals(conversationID)) {
            // update lastseen
            ChatHelper.getInstance().updateMyLastSeen(conversationID);
        }

        notifyDataSetChanged();
        // Jumps to the bottom only when the newest message is less than a second old; with older
        // newest messages the scroll position is kept.
        if (receiveMessage.message != null && timenow - receiveMessage.message.getTimestamp() < 1000L) {  // within one second
            EventBus.getDefault().post(new ChatDetailActivity.ScrollToBottom());
        }

        // The search hit may not be loaded yet, so the lookup is retried on each received message
        // until it is found; the flag is then cleared so later messages don't jump back to it.
        if (pendingScrollToSearch) {
            int pos = getScrolledMessagePosition();
            if (pos != -1) {
                recyclerView.scrollToPosition(pos);
                pendingScrollToSearch = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveMessage(RemoveMessage removeMessage) {
        sortMessages();
        notifyDataSetChanged();
    }

    /**
     * Stores the selection and redraws all rows, so the old highlight is cleared and the new one
     * drawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMenu(ShowMenu showMenu) {
        selectedRow = showMenu.selectedRow;
        notifyDataSetChanged();
    }

    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    /**
     * Returns the selected message to reply to, or null when no row is selected.
     */
    public Message replyMessage() {
        if (selectedRow != -1) {
            return getMessage(selectedRow);
        }
        return null;
    }

    /**
     * Leaves search mode: zero timestamps make sortMessages read the main store. This method does
     * not redraw the list by itself.
     */
    public void resetToNormalChat() {
        currentUpperTimestamp = 0L;
        currentLowerTimestamp = 0L;

        conversation = ChatHelper.getInstance().mainMessage.conversations.get(conversationID);
        sortMessages();
    }

    /**
     * Chooses the store by mode, copies the conversation's message map values into a fresh list
     * and sorts it ascending by timestamp. A missing conversation or message map yields an empty
     * list.
     */
    public void sortMessages() {
        if (currentUpperTimestamp == null || currentUpperTimestamp == 0L) {
            conversation = ChatHelper.getInstance().mainMessage.conversations.get(conversationID);
        } else {
            // search
            conversation = ChatHelper.getInstance().mainSearchMessage.conversations.get(conversationID);
        }
        if (conversation != null && conversation.getMessages() != null) {
            Collection<Message> conversationMessages = conversation.getMessages().values();
            messages = new ArrayList<Message>(conversationMessages);
            Collections.sort(messages, new MessageComparator());
        } else {
            messages = new ArrayList<Message>();
        }
    }

    public void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event carrying the row index for an open menu; this adapter reads only selectedRow.
     */
    public static class ShowMenu {
        public int selectedRow;
        public ShowMenuType showMenuType;

        public enum ShowMenuType {
            SENDER,
            RECEIVER,
            SENDER_MEDIA,
            RECEIVER_MEDIA,
            SENDER_STICKER,
            RECEIVER_STICKER
        }
    }

    /**
     * Its payload is not read here; the event only triggers a rebuild and a redraw.
     */
    public static class RemoveMessage {
        public Message message;
    }

    /**
     * A conversationID equal to this adapter's conversation refreshes the own last-seen time.
     */
    public static class ReceiveMessage {
        public Message message;
        public String conversationID;
    }

    /**
     * Orders by timestamp, oldest first; Collections.sort is stable, so messages with equal
     * timestamps keep their order from the map values.
     */
    public class MessageComparator implements Comparator<Message> {
        @Override
        public int compare(Message msg1, Message msg2) {
            return msg1.getTimestamp().compareTo(msg2.getTimestamp());
        }
    }

}
