/*
 * Builds and binds one user row for the chat picker: name with ID line, profile picture, a
 * selection mark and a note for users who cannot be picked. A touch on the row either starts a
 * conversation or toggles the user's selection, depending on the mode string given at
 * construction, and reports the choice only through EventBus events. ChatComposeAdapter creates
 * one delegate and passes each row's selected and disabled state in at bind time.
 */
package com.lorsatix.alive.adapters.chat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.ChatComposeActivity;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class ChatComposeDelegate {

    private final Context mContext;
    private int viewType;
    private String type;

    public ChatComposeDelegate(int viewType, Context context, String type) {
        this.viewType = viewType;
        mContext = context;
        this.type = type;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(int viewType) {

        return true;
    }

    /**
     * Sets every piece of row state on each call, including a new touch listener, because a
     * recycled holder keeps whatever the previous user left in it.
     */
    public void onBindViewHolder(int position, RecyclerView.ViewHolder holder, final User user, Boolean isSelected, final Boolean isDisabled) {

        ChatComposeViewHolder chatComposeViewHolder = (ChatComposeViewHolder) holder;
        chatComposeViewHolder.txtName.setText(user.getName()+ "\n1BankID - "+user.getOnebankId());

        ImageLoader mImageLoader = CustomVolleyRequestQueue.getInstance(mContext).getImageLoader();
        chatComposeViewHolder.ivIcon.setImageUrl(RealmHelper.getUserProfileUrl(user.getId()), mImageLoader);
        chatComposeViewHolder.ivIcon.setDefaultImageResId(R.drawable.usericon);

        // In compose mode one tap starts a chat, so no selection mark is shown; in any other mode
        // the mark reflects isSelected.
        if(type.equals("compose")) chatComposeViewHolder.ivTick.setVisibility(View.GONE);
        else if(isSelected) chatComposeViewHolder.ivTick.setImageResource(R.drawable.circle_tick_chat);
        else chatComposeViewHolder.ivTick.setImageResource(R.drawable.circle_outline_chat);

        // The description line appears only for disabled users, whose taps the listener below
        // ignores.
        if(isDisabled) chatComposeViewHolder.txtDesc.setVisibility(View.VISIBLE);
        else chatComposeViewHolder.txtDesc.setVisibility(View.GONE);

        // Acts on ACTION_UP only and returns true for every event, so the row consumes the whole
        // gesture and its action fires once when the finger lifts.
        chatComposeViewHolder.chat_compose_row.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if(!isDisabled){
                        if(type.equals("compose")){
                            // The array holds the tapped user's id, followed by the signed-in
                            // profile's id when Realm has one; for example tapping user u1 with
                            // stored profile p9 posts [u1, p9], and with no stored profile only
                            // [u1].
                            JSONArray users = new JSONArray();
                            users.put(user.getId());

                            // The Realm instance is opened and closed within the tap, so the
                            // profile's id is read while the instance is still open.
                            Realm realm = Realm.getDefaultInstance();
                            MyProfile profile = realm.where(MyProfile.class).findFirst();
                            if(profile != null && profile.getId() != null){
                                users.put(profile.getId());
                            }
                            realm.close();

                            ChatComposeActivity.ComposeMessage composeMessage = new ChatComposeActivity.ComposeMessage();
                            composeMessage.user = users;
                            EventBus.getDefault().post(composeMessage);
                        }else{
                            // Other modes post SelectUser, which ChatComposeAdapter turns into
                            // adding or removing the user from its selection.
                            ChatSelectedAdapter.SelectUser selectUser = new ChatSelectedAdapter.SelectUser();
                            selectUser.user = user;
                            EventBus.getDefault().post(selectUser);
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * Fonts are set once per holder, since they do not vary per user; the font lookups require the
     * context to be an Activity.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.chat_compose_row, parent, false);
        ChatComposeViewHolder chatComposeViewHolder = new ChatComposeViewHolder(view);
        chatComposeViewHolder.txtName.setTypeface(FontFactory.getInstance().getMontBold((Activity) mContext));
        chatComposeViewHolder.txtDesc.setTypeface(FontFactory.getInstance().getMontReg((Activity) mContext));
        return chatComposeViewHolder;
    }

    private static class ChatComposeViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout chat_compose_row;
        private final CircularNetworkImageView ivIcon;
        private final ImageView ivTick;
        private final TextView txtName;
        private final TextView txtDesc;

        public ChatComposeViewHolder(View itemView) {
            super(itemView);
            chat_compose_row = itemView.findViewById(R.id.chat_compose_row);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            txtName = itemView.findViewById(R.id.txtName);
            ivTick = itemView.findViewById(R.id.ivTick);
            txtDesc = itemView.findViewById(R.id.txtDesc);
        }
    }
}
