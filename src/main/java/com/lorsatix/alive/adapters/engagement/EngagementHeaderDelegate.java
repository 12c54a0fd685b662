package com.lorsatix.alive.adapters.engagement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.ChatActivity;
import com.lorsatix.alive.EWeSayCategoryActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;

import io.realm.Realm;

/**
 * Top header of the engagement list, holding the EWeSay and chat buttons and the unread-chat
 * badge.
 */
public class EngagementHeaderDelegate {

    private final Context mContext;
    private int viewType; // View type for this view holder
    /**
     * Constructor for EngagementHeaderDelegate class.
     */
    public EngagementHeaderDelegate(int viewType, Context context) {
        this.viewType = viewType;
        mContext = context;
    }

    /**
     * Inflates the header layout and creates its view holder.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView) {
        // Create view holder to hold reference to inflated views
        View cellView = LayoutInflater.from(mContext).inflate(R.layout.engagement_header, parentView, false);
        TextView txtTitle = (TextView)cellView.findViewById(R.id.txtTitle);
        // mContext must be an Activity; it is cast without a check.
        txtTitle.setTypeface(FontFactory.getInstance().getMontBold((Activity)mContext));
        return new DefaultViewHolder(cellView);
    }

    /**
     * Method to get View Type for this view holder.
     */
    public int getViewType() {
        return viewType;
    }

    /**
     * Method to check whether this delegate handles the given item; always true.
     */
    public boolean isForViewType(int position) {
        return true;
    }

    /**
     * Method to bind the views.
     * @param position
     * @param holder
     */
    public void onBindViewHolder(int position, RecyclerView.ViewHolder holder) {
        DefaultViewHolder header = (DefaultViewHolder) holder;
        Realm realm = Realm.getDefaultInstance();
        Permission permission = realm.where(Permission.class).findFirst();
        MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        // Shown only when a Permission row exists, grants EWESAY, and the profile region is "SGP".
        // MyProfile is dereferenced without a check, so it must exist whenever that permission is
        // granted.
        if(permission != null && permission.getEWESAY() && myProfile.getRegion().equals("SGP")) {
            header.ewsButton.setVisibility(View.VISIBLE);
        } else {
            header.ewsButton.setVisibility(View.GONE);
        }
        realm.close();

        header.ewsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result comes back to the hosting Activity under request code 1000, which it
                // must match in onActivityResult.
                Intent intent = new Intent(mContext, EWeSayCategoryActivity.class);
                ((Activity) mContext).startActivityForResult(intent, RequestCodes.E_WE_SAY_CATEGORY);
            }
        });

        header.chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result comes back to the hosting Activity under request code 5005.
                Intent intent = new Intent(mContext, ChatActivity.class);
                ((Activity) mContext).startActivityForResult(intent, RequestCodes.CHAT);
            }
        });
        // The badge is capped at two characters: 3 shows "3", 12 shows "9+". INVISIBLE rather than
        // GONE keeps the badge's space in the layout when there are no unread messages.
        int mainChatNotification = ChatHelper.getTotalUnreadNotification();
        if(mainChatNotification > 0) {
            header.chatNotificationText.setVisibility(View.VISIBLE);
            if(mainChatNotification > 9) {
                header.chatNotificationText.setText("9+");
            } else {
                header.chatNotificationText.setText(""+mainChatNotification);
            }
        } else {
            header.chatNotificationText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Default View Holder for Engagement Header class.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        ImageButton ewsButton;
        ImageButton chatButton;
        TextView chatNotificationText;
        public DefaultViewHolder(View cellView) {
            super(cellView);
            ewsButton = (ImageButton) cellView.findViewById(R.id.ibEWS);
            chatButton = (ImageButton) cellView.findViewById(R.id.ibChat);
            chatNotificationText = (TextView) cellView.findViewById(R.id.txtChatMainNotification);

        }
    }
}
