/*
 * Builds the chat list header, whose search box opens a separate search screen instead of
 * accepting typing. onCreateViewHolder picks one of two layouts based on
 * UserHelper.isUserFromSingapore() and sets touch listeners on the container and the text field.
 * onBindViewHolder hides three header controls when the same check returns false. Both paths need
 * mContext to be an Activity, because search is started with startActivityForResult.
 */
package com.lorsatix.alive.adapters.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.ChatSearchActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.UserHelper;

public class ChatHeaderDelegate {
    private int viewType;
    private final Context mContext;

    public ChatHeaderDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
    }

    /**
     * Logs the VIEW_CHAT_SEARCH event first and then launches ChatSearchActivity; its result
     * returns to the host Activity's onActivityResult under RequestCodes.SEARCH_CHAT.
     */
    private void openSearch() {
        EventTracker.addEvent((Activity) mContext, null, "VIEW_CHAT_SEARCH");
        Intent searchTab = new Intent(mContext, ChatSearchActivity.class);
        ((Activity) mContext).startActivityForResult(searchTab, RequestCodes.SEARCH_CHAT);
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(int type) {
        return true;
    }

    public void onBindViewHolder(int position, RecyclerView.ViewHolder holder) {
        final ChatHeaderViewHolder vh = (ChatHeaderViewHolder) holder;

        // The controls are made INVISIBLE rather than GONE, so they keep their space in the
        // layout.
        if (!UserHelper.isUserFromSingapore()) {
            vh.btnWesay.setVisibility(View.INVISIBLE);
            vh.txtCheckout.setVisibility(View.INVISIBLE);
            vh.btnCheckout.setVisibility(View.INVISIBLE);
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v;
        // The layout is picked once per holder; binding repeats the same check to hide the extra
        // controls.
        if (UserHelper.isUserFromSingapore()) {
            v = LayoutInflater.from(mContext).inflate(R.layout.chat_header, parent, false);
        } else {
            v = LayoutInflater.from(mContext).inflate(R.layout.chat_header_other, parent, false);
        }

        final EditText txtSearch = v.findViewById(R.id.txtSearch);

        RelativeLayout vwContainer = v.findViewById(R.id.vwContainer);
        // Returning true for every event consumes the whole gesture, and search opens only on
        // ACTION_UP, so a touch that starts here opens it once, when the finger lifts.
        vwContainer.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        openSearch();
                    }
                    return true;
                }
            });

        // Consuming touches on the EditText keeps it from taking focus or showing the keyboard, so
        // tapping it only opens the search screen.
        txtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    openSearch();
                }
                return true;
            }
        });

        ChatHeaderViewHolder vh = new ChatHeaderViewHolder(v);
        return vh;
    }

    private static class ChatHeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found by id in whichever layout was inflated; the bind only changes their visibility.
         */
        ImageButton btnWesay, btnCheckout;
        TextView txtCheckout;

        public ChatHeaderViewHolder(View v) {
            super(v);
            btnWesay = v.findViewById(R.id.iBeWesay);
            txtCheckout = v.findViewById(R.id.txtCheckout);
            btnCheckout = v.findViewById(R.id.btnCheckout);
        }
    }
}
