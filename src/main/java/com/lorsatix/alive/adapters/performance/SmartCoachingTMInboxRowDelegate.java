/*
 * Builds and binds the row views for an inbox list of acknowledgement entries, and is driven by an
 * adapter that calls onCreateViewHolder and then onBindViewHolder for each row. Binding reads the
 * stored profile and users from the default Realm to build the row title. It also attaches a touch
 * listener that opens the approval screen for the row's sequence number. The delegate keeps no
 * per-row state, so every bind rebuilds the title and the listener from the given entry.
 */
package com.lorsatix.alive.adapters.performance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.SmartCoachingTMInboxActivity;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.TMInbox;
import com.lorsatix.alive.models.User;

import io.realm.Realm;

public class SmartCoachingTMInboxRowDelegate {

    private int viewType;
    private final Context mContext;

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        RelativeLayout rootLayout;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            this.rootLayout = (RelativeLayout) itemView.findViewById(R.id.rlMain);
            this.image = (ImageView) itemView.findViewById(R.id.ivMain);
            this.title = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }

    public SmartCoachingTMInboxRowDelegate(int viewType, Context mContext) {
        this.viewType = viewType;
        this.mContext = mContext;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns true for any view type, so a caller that checks this will route every type here.
     */
    public boolean isForViewType(int viewType) {
        return true;
    }

    /**
     * The title is set only when a MyProfile with a non-null region exists. If not, the holder's
     * title is left empty.
     */
    public void onBindViewHolder(final TMInbox inbox, RecyclerView.ViewHolder holder) {
        DefaultViewHolder vh = (DefaultViewHolder) holder;
        // Holders are recycled, so the old title is cleared first; otherwise a row whose lookup
        // fails would keep the previous row's text.
        vh.title.setText("");

        if (inbox != null) {
            // The Realm instance is opened only when there is an entry to look up, and it is
            // closed before the method returns.
            Realm realm = Realm.getDefaultInstance();
            // Only the first stored MyProfile is read, so the title logic treats the device as
            // having one signed-in profile.
            MyProfile myprofile = realm.where(MyProfile.class).findFirst();
            if (myprofile != null && myprofile.getRegion() != null) {
                // The signed-in user's own acknowledgement uses the profile name. Any other user
                // id is looked up in User, and the title is left empty if that user is not
                // stored.
                if (myprofile.getId().equals(inbox.getUserId())) {
                    vh.title.setText(myprofile.getName() + " has acknowledged coaching tips");
                } else {
                    User user = realm.where(User.class).equalTo("id", inbox.getUserId()).findFirst();

                    if (user != null) {
                        vh.title.setText(user.getName() + " has acknowledged coaching tips");
                    }
                }
            }
            // The profile and user objects are only read before this close, because managed Realm
            // objects can't be read once their instance is closed.
            realm.close();
        }

        // A new listener replaces the previous one on each bind, so a recycled row always opens
        // the entry it was last bound to.
        vh.rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The screen opens only on the finger lift, so a press that is still in
                    // progress does not navigate.
                    SmartCoachingTMInboxActivity.goToApproval(mContext, inbox.getSeq());
                }
                // Returning true consumes every touch event on the row, including the down and
                // move events that do not navigate.
                return true;
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.row_smart_coaching_inbox, parent, false);
        return new DefaultViewHolder(view);
    }

}
