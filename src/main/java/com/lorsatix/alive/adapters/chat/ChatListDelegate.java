/*
 * Binds conversations into chat-list rows and handles taps on them. Callers create holders with
 * onCreateViewHolder and pass each Conversation to onBindViewHolder. A row shows the conversation
 * name, an icon, a Group or Broadcast label, a mute indicator, a preview of the last message, a
 * date and an unread badge. The mute state and the preview depend on the current user's
 * participant entry, whose ID is read from Realm. A tap opens the detail screen; a long press
 * opens a bottom sheet whose mute, details, clear and delete-or-exit options go to ChatHelper or
 * ChatInfoActivity. The context must be an Activity, because fonts, inflation and activity
 * launches cast it to one.
 */
package com.lorsatix.alive.adapters.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.ChatDetailActivity;
import com.lorsatix.alive.ChatInfoActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.Conversation;
import com.lorsatix.alive.models.Message;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Participant;
import com.lorsatix.alive.networking.RealmHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.realm.Realm;

public class ChatListDelegate {

    /**
     * The view type this delegate was created with, returned unchanged by getViewType.
     */
    private int viewType;
    public final Context mContext;
    /**
     * The most recent option sheet, kept so its click listeners can dismiss it; it is replaced on
     * every long press.
     */
    private BottomSheetDialog dialog;

    public ChatListDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(int viewType){
        return true;
    }

    /**
     * Views are looked up once per inflated row and exposed as public fields, so binding code sets
     * them directly.
     */
    public static class ChatListViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout rl_main;
        public final CircularNetworkImageView ivIcon;
        public final TextView txtName;
        public final TextView txtCount;
        public final TextView txtLastPersonName;
        public final TextView txtLastPersonMessage;
        public final TextView txtDate;
        public final TextView txtType;
        public final ImageView ivMute;

        public ChatListViewHolder(View view) {
            super(view);
            rl_main = (RelativeLayout) view.findViewById(R.id.rl_main);
            ivIcon = (CircularNetworkImageView) view.findViewById(R.id.ivIcon);
            txtCount = (TextView) view.findViewById(R.id.txtCount);
            txtName = (TextView) view.findViewById(R.id.txtName);
            txtLastPersonName = (TextView) view.findViewById(R.id.txtLastPersonName);
            txtLastPersonMessage = (TextView) view.findViewById(R.id.txtLastPersonMessage);
            txtDate = (TextView) view.findViewById(R.id.txtDate);
            txtType = (TextView) view.findViewById(R.id.txtType);
            ivMute = (ImageView) view.findViewById(R.id.ivMute);
        }
    }

    public void onBindViewHolder(final int position, RecyclerView.ViewHolder holder, final Conversation conversation) {
        ChatListViewHolder viewHolder = (ChatListViewHolder) holder;
        // Set on every bind, so the count badge ends up in the medium face even though
        // onCreateViewHolder gave it the regular one.
        viewHolder.txtCount.setTypeface(FontFactory.getInstance().getMontMedium((Activity)mContext));

        // Type matching ignores case, so "Group" and "GROUP" both match. Single chats hide the
        // sender name and the type label. A type outside the three leaves the name, label and icon
        // as the recycled holder last had them.
        if(conversation.getType().toLowerCase().equals("single")) {
            viewHolder.txtName.setText(conversation.getName());
            viewHolder.txtLastPersonName.setVisibility(View.GONE);
            viewHolder.txtType.setVisibility(View.GONE);
            // Single chats load a user's profile picture, while groups and broadcasts load a chat
            // icon; the two icon helpers below build the URLs.
            setConversationUserIcon(conversation, viewHolder);
        }else if(conversation.getType().toLowerCase().equals("group")){
            viewHolder.txtName.setText(conversation.getName());
            viewHolder.txtLastPersonName.setVisibility(View.VISIBLE);
            viewHolder.txtType.setVisibility(View.VISIBLE);
            viewHolder.txtType.setText("Group");
            setConversationIcon(conversation, viewHolder);
        }else if(conversation.getType().toLowerCase().equals("broadcast")){
            viewHolder.txtName.setText(conversation.getName());
            viewHolder.txtLastPersonName.setVisibility(View.VISIBLE);
            viewHolder.txtType.setVisibility(View.VISIBLE);
            viewHolder.txtType.setText("Broadcast");
            setConversationIcon(conversation, viewHolder);
        }

        Realm realm = Realm.getDefaultInstance();
        MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        // After the close, only the extracted ID and the reference's null test are used, because
        // objects read from a Realm cannot be used once that instance is closed.
        String myId = myProfile == null ? null : myProfile.getId();
        realm.close();
        // With no stored profile, the mute icon and the preview are left untouched, but the date
        // and badge below still update.
        if(myProfile != null) {
            Participant participantMe = conversation.getParticipants().get(myId);

            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between muted and unmuted conversations.
            if (participantMe.receiveNotification) {
                viewHolder.ivMute.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.ivMute.setVisibility(View.VISIBLE);
            }

            // Only show the last message if it was sent after this user joined
            Message message = conversation.getLastMessage();
            // Example: with joiningDate 1000, a timestamp of 1500 shows the preview. A timestamp
            // of 900, or a null in any of the three values, blanks both the sender name and the
            // message.
            if(message != null && message.getTimestamp() != null && participantMe.joiningDate != null && message.getTimestamp() > participantMe.joiningDate) {
                if (conversation.getLastMessage() != null && conversation.getLastMessage().getSenderName() != null) {
                    viewHolder.txtLastPersonName.setText(conversation.getLastMessage().getSenderName());
                } else {
                    viewHolder.txtLastPersonName.setText("");
                }

                if (conversation.getLastMessage() != null && conversation.getLastMessage().getDecryptedText() != null) {
                    // Stickers and media are replaced by fixed phrases chosen by isSentByMe, and
                    // any other type shows the decrypted text. Even the phrases need a non-null
                    // decrypted text; without it the message line is blanked.
                    if(conversation.getLastMessage().getType().toLowerCase().equals("sticker")){
                        if(conversation.getLastMessage().isSentByMe) {
                            viewHolder.txtLastPersonMessage.setText("You have sent sticker.");
                        }else{
                            viewHolder.txtLastPersonMessage.setText("You have received sticker.");
                        }
                    }else if(conversation.getLastMessage().getType().toLowerCase().equals("media")){
                        if(conversation.getLastMessage().isSentByMe) {
                            viewHolder.txtLastPersonMessage.setText("You have sent media.");
                        }else{
                            viewHolder.txtLastPersonMessage.setText("You have received media.");
                        }
                    }else{
                        viewHolder.txtLastPersonMessage.setText(conversation.getLastMessage().getDecryptedText());
                    }
                } else {
                    viewHolder.txtLastPersonMessage.setText("");
                }
            }else{
                viewHolder.txtLastPersonName.setText("");
                viewHolder.txtLastPersonMessage.setText("");
            }
        }

        // The date falls back from the last message's formatted time to the conversation's
        // creation date, then to blank. It is set even when the join-date check hid the preview.
        if (conversation.getLastMessage() != null && conversation.getLastMessage().getFormattedTime() != null) {
            viewHolder.txtDate.setText(conversation.getLastMessage().getFormattedTime());
        } else if (conversation.getFormattedCreatedDate() != null) {
            viewHolder.txtDate.setText(conversation.getFormattedCreatedDate());
        } else {
            viewHolder.txtDate.setText("");
        }

        if (conversation.getNumberOfUnRead() > 0) {
            viewHolder.txtCount.setVisibility(View.VISIBLE);
            // Example: 5 unread messages show "5", and 100 or more show "99+", so the badge never
            // exceeds three characters.
            if (conversation.numberOfUnRead < 100) {
                viewHolder.txtCount.setText("" + conversation.numberOfUnRead);
            } else {
                viewHolder.txtCount.setText("99+");
            }
            // The preview uses the medium face while unread messages remain and the regular face
            // otherwise; both branches set it because holders are recycled.
            viewHolder.txtLastPersonMessage.setTypeface(FontFactory.getInstance().getMontMedium((Activity)mContext));
        } else {
            viewHolder.txtCount.setVisibility(View.GONE);
            viewHolder.txtLastPersonMessage.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
        }

        // Passes the conversation ID and type as extras and starts the detail screen for a result
        // under RequestCodes.CHAT_DETAIL, so the launching activity receives a result when it
        // returns.
        viewHolder.rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent((Activity)mContext, null, "VIEW_CHAT_DETAIL");
                Intent intent = new Intent(mContext, ChatDetailActivity.class);
                intent.putExtra("conversationID", conversation.getId());
                intent.putExtra("type", conversation.getType());
                ((Activity)mContext).startActivityForResult(intent, RequestCodes.CHAT_DETAIL);
            }
        });

        // Returning true consumes the long press, so the click listener does not also fire when
        // the finger lifts.
        viewHolder.rl_main.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                openDialogue(conversation);
                return true;
            }
        });
    }

    private void openDialogue(final Conversation conversation) {
        LayoutInflater inflater = ((Activity)mContext).getLayoutInflater();
        // A fresh sheet is inflated for each long press, so the label and visibility choices below
        // start from the layout's defaults.
        View menuView = inflater.inflate(R.layout.chat_conversation_option, null);
        dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(menuView);
        TextView optionText1 = (TextView) menuView.findViewById(R.id.txt1);
        TextView optionText2 = (TextView) menuView.findViewById(R.id.txt2);
        TextView optionText3 = (TextView) menuView.findViewById(R.id.txt3);
        TextView optionText4 = (TextView) menuView.findViewById(R.id.txt4);

        optionText1.setTypeface(FontFactory.getInstance().getMontMedium((Activity)mContext));
        optionText2.setTypeface(FontFactory.getInstance().getMontMedium((Activity)mContext));
        optionText3.setTypeface(FontFactory.getInstance().getMontMedium((Activity)mContext));
        optionText4.setTypeface(FontFactory.getInstance().getMontMedium((Activity)mContext));

        RelativeLayout rlMute = (RelativeLayout) menuView.findViewById(R.id.rl_1);
        RelativeLayout rlDetails = (RelativeLayout) menuView.findViewById(R.id.rl_2);
        RelativeLayout rlClear = (RelativeLayout) menuView.findViewById(R.id.rl_3);
        RelativeLayout rlDelete = (RelativeLayout) menuView.findViewById(R.id.rl_4);

        Realm realm = Realm.getDefaultInstance();
        MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        String myId = myProfile == null ? null : myProfile.getId();
        realm.close();
        // If the profile or the participant entry is missing, the first option keeps the text from
        // its layout.
        if(myProfile != null) {
            Participant participantMe = conversation.getParticipants().get(myId);
            if (participantMe != null) {
                // The label names what a click will do: a participant receiving notifications is
                // offered Mute and a muted one Unmute. The click itself only calls toggleMute.
                if (participantMe.receiveNotification) {
                    optionText1.setText("Mute");
                } else {
                    optionText1.setText("Unmute");
                }
            }
        }

        // Single chats offer Delete Chat and hide Clear; every other type offers Exit Group and
        // shows Clear.
        if(conversation.getType().toLowerCase().equals("single")) {
            optionText4.setText("Delete Chat");
            rlClear.setVisibility(View.GONE);
        }else{
            optionText4.setText("Exit Group");
            rlClear.setVisibility(View.VISIBLE);
        }

        rlMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ChatHelper.getInstance().toggleMute(conversation.getId());
            }
        });

        rlDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(mContext, ChatInfoActivity.class);
                intent.putExtra("type", conversation.getType());
                intent.putExtra("conversationID", conversation.getId());
                ((Activity)mContext).startActivityForResult(intent, RequestCodes.CHAT_DETAIL_INFO);
            }
        });

        rlClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                ChatHelper.getInstance().clearChat(conversation.getId(), mContext);
            }
        });

        rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The same case-insensitive type test is applied again at click time: single chats
                // are deleted, and any other type goes through exitGroup.
                if(conversation.getType().toLowerCase().equals("single")) {
                    ChatHelper.getInstance().deleteSingleChat(conversation.getId(), (Activity)mContext);
                }else{
                    ChatHelper.getInstance().exitGroup(conversation, mContext);
                }
            }
        });

        dialog.show();
    }

    /**
     * Used for groups and broadcasts. The icon URL is a fixed media path with the conversation's
     * icon value appended, and Glide shows the user icon as a placeholder while it loads.
     */
    private void setConversationIcon(final Conversation conversation, ChatListViewHolder holder) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.usericon);
        requestOptions.fitCenter();
        String iconURL = "https://www.media.example/media/chat/" + conversation.getIcon();
        Glide.with(mContext).load(iconURL).apply(requestOptions).into(holder.ivIcon);
    }

    /**
     * Used for single chats. The conversation's icon value is treated as a user ID and turned into
     * a profile-picture URL by RealmHelper.
     */
    private void setConversationUserIcon(final Conversation conversation, ChatListViewHolder holder) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.usericon);
        requestOptions.fitCenter();
        String iconURL = RealmHelper.getUserProfileUrl(conversation.getIcon());
        Glide.with(mContext).load(iconURL).apply(requestOptions).into(holder.ivIcon);
    }

    /**
     * Fonts that stay the same for every row are set once here. The count and preview faces are
     * overwritten on each bind.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chat_layout, parent, false);
        ChatListViewHolder holder = new ChatListViewHolder(view);
        holder.txtName.setTypeface(FontFactory.getInstance().getMontBold((Activity)mContext));
        holder.txtLastPersonName.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
        holder.txtLastPersonMessage.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
        holder.txtCount.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
        holder.txtDate.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
        holder.txtType.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));


        return holder;
    }
}
