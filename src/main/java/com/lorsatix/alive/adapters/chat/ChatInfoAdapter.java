/*
 * Lists the participants of one chat conversation as rows with a name, a profile picture and an
 * admin label. The participants are read from the shared ChatHelper conversation map by the stored
 * conversation ID, copied into a list and sorted by name, both at construction and in
 * updateParticipants, which refreshes the rows after the map changes. Releasing a touch on a row
 * opens a bottom sheet whose profile, remove and admin options call NewsfeedHelper or WSHelper.
 * Which options are offered depends on the current user, whose ID is read from Realm. The context
 * must be an Activity, because fonts, inflation and network calls cast it to one.
 */
package com.lorsatix.alive.adapters.chat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.Conversation;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Participant;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class ChatInfoAdapter extends RecyclerView.Adapter {

    /**
     * The only view type; every position returns it, so all rows share one layout.
     */
    private static final int DEFAULT_VIEW_TYPE = 0;

    private final Context mContext;
    private String conversationID;
    /**
     * Starts empty rather than null, so the adapter shows zero rows if the conversation or its
     * participants are absent.
     */
    private List<Participant> participantList = new ArrayList<>();
    /**
     * Holds the sheet opened most recently so the option click listeners can dismiss it; each
     * openDialogue call replaces it.
     */
    private BottomSheetDialog dialog;

    public ChatInfoAdapter(Context context, String conversationID) {
        this.mContext = context;
        this.conversationID = conversationID;

        // Read once at construction; later changes to the conversation are not shown until
        // updateParticipants runs.
        Conversation conversation = ChatHelper.getInstance().mainMessage.getConversations().get(conversationID);
        if(conversation != null && conversation.getParticipants() != null){
            Collection<Participant> list = conversation.getParticipants().values();
            // The map values are copied into a new list, so sorting reorders the list and not the
            // map.
            participantList = new ArrayList<>(list);
            Collections.sort(participantList, new ParticipantComparator());
        }

    }

    /**
     * Orders names with String.compareTo, which is case-sensitive: "Zoe" sorts before "adam"
     * because upper-case letters have lower code points.
     */
    public class ParticipantComparator implements Comparator<Participant> {
        @Override
        public int compare(Participant p1, Participant p2) {
            return p1.getName().compareTo(p2.getName());
        }
    }

    private static class ChatInfoViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout chat_compose_row;
        private final CircularNetworkImageView ivIcon;
        private final TextView txtName;
        private final TextView txtAdmin;

        public ChatInfoViewHolder(View v) {
            super(v);
            chat_compose_row = (RelativeLayout) v.findViewById(R.id.chat_compose_row);
            ivIcon = (CircularNetworkImageView) v.findViewById(R.id.ivIcon);
            txtName = (TextView) v.findViewById(R.id.txtName);
            txtAdmin = (TextView) v.findViewById(R.id.txtAdmin);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        if(participantList != null) {
            return participantList.size();
        }else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatInfoViewHolder viewHolder = (ChatInfoViewHolder)holder;
        final Participant participant = participantList.get(position);

        // Looked up on every bind and captured together with the participant, so the option sheet
        // acts on the conversation object current at bind time.
        final Conversation conversation = ChatHelper.getInstance().mainMessage.getConversations().get(conversationID);

        viewHolder.txtName.setText(participant.getName());
        // Both branches set visibility because a recycled holder may still show the label from an
        // earlier owner row.
        if(participant.owner){
            viewHolder.txtAdmin.setVisibility(View.VISIBLE);
        }else{
            viewHolder.txtAdmin.setVisibility(View.GONE);
        }

        ImageLoader mImageLoader = CustomVolleyRequestQueue.getInstance(mContext).getImageLoader();
        // The picture URL is derived from the participant ID by RealmHelper and loaded through the
        // shared Volley image loader.
        viewHolder.ivIcon.setImageUrl(RealmHelper.getUserProfileUrl(participant.getId()), mImageLoader);
        viewHolder.ivIcon.setDefaultImageResId(R.drawable.usericon);
        viewHolder.txtName.setTypeface(FontFactory.getInstance().getMontMedium((Activity)mContext));

        // Handles raw touches rather than clicks: the sheet opens only on ACTION_UP. Returning
        // true consumes every event, including the down and move events before it.
        viewHolder.chat_compose_row.setOnTouchListener(new RelativeLayout.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    openDialogue(conversation, participant);
                }
                return true;
            }
        });
    }

    private void openDialogue(final Conversation conversation, final Participant participant) {
        LayoutInflater inflater = ((Activity)mContext).getLayoutInflater();
        // A new view and a new sheet are built on each open, so the label and visibility choices
        // below always start from the layout's defaults.
        View menuView = inflater.inflate(R.layout.chat_participant_option, null);
        dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(menuView);
        TextView optionText1 = (TextView) menuView.findViewById(R.id.txt1);
        TextView optionText2 = (TextView) menuView.findViewById(R.id.txt2);
        TextView optionText3 = (TextView) menuView.findViewById(R.id.txt3);

        optionText1.setTypeface(FontFactory.getInstance().getMontMedium((Activity)mContext));
        optionText2.setTypeface(FontFactory.getInstance().getMontMedium((Activity)mContext));
        optionText3.setTypeface(FontFactory.getInstance().getMontMedium((Activity)mContext));

        RelativeLayout rlProfile = (RelativeLayout) menuView.findViewById(R.id.rl_1);
        RelativeLayout rlRemove = (RelativeLayout) menuView.findViewById(R.id.rl_2);
        RelativeLayout rlAdmin = (RelativeLayout) menuView.findViewById(R.id.rl_3);

        // Only the ID string is kept, because objects read from a Realm cannot be used once that
        // instance is closed. The finally block closes the instance even if the query throws.
        Realm realm = Realm.getDefaultInstance();
        String myId;
        try {
            MyProfile myProfile = realm.where(MyProfile.class).findFirst();
            myId = myProfile.getId();
        } finally {
            realm.close();
        }
        Participant participantMe = conversation.getParticipants().get(myId);

        // The label names what the third option will do, which is to flip the participant's
        // current owner flag.
        if(participant.getOwner()){
            optionText3.setText("Remove Admin");
        }else{
            optionText3.setText("Assign Admin");
        }

        // Remove and admin options are hidden for oneself and for non-admins
        if(myId.equals(participant.getId())){
            rlRemove.setVisibility(View.GONE);
            rlAdmin.setVisibility(View.GONE);
        }

        if(!participantMe.getOwner()){
            rlRemove.setVisibility(View.GONE);
            rlAdmin.setVisibility(View.GONE);
        }

        rlProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option dismisses the sheet first, then returns silently if the participant
                // has no ID or no name.
                dialog.dismiss();

                String userId = participant.getId();
                if(userId == null) return;

                String userName = participant.getName();
                if(userName == null) return;

                NewsfeedHelper.goToProfile(userId, userName, true, (Activity) mContext);
            }
        });

        rlRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                String userId = participant.getId();
                if(userId == null) return;

                String userName = participant.getName();
                if(userName == null) return;

                // The REMOVE_USER event is recorded only in the response callback; the error
                // callback shows the error string as a long toast.
                WSHelper.removeFromGroup(conversationID, userId, (Activity)mContext, new WSListener(){
                    @Override
                    public void onError(String s, Activity activity) {
                        super.onError(s, activity);

                        Toast.makeText(mContext, s, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(JSONObject response, Activity activity) {
                        super.onResponse(response, activity);

                        EventTracker.addEvent(activity, null, "REMOVE_USER");

                        Toast.makeText(mContext, participant.getName() + " is removed from group.", Toast.LENGTH_LONG).show();

                    }
                });
            }
        });

        rlAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                String userId = participant.getId();
                if(userId == null) return;

                String userName = participant.getName();
                if(userName == null) return;

                String message;

                // Example: for a current owner the event is REMOVE_ADMIN, the toast says "removed
                // as admin", and false is sent as the new flag. A non-owner gets SET_ADMIN,
                // "assigned as admin" and true. Unlike removal, the event is recorded before the
                // request is made, whatever its outcome.
                if(participant.getOwner()){
                    EventTracker.addEvent((Activity) mContext, null, "REMOVE_ADMIN");
                    message = participant.getName() + " is removed as admin.";
                }else{
                    EventTracker.addEvent((Activity) mContext, null, "SET_ADMIN");
                    message = participant.getName() + " is assigned as admin.";
                }

                WSHelper.assignAdmin(conversationID, userId, !participant.getOwner(), (Activity)mContext, new WSListener(){
                    @Override
                    public void onError(String s, Activity activity) {
                        super.onError(s, activity);

                        Toast.makeText(mContext, s, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(JSONObject response, Activity activity) {
                        super.onResponse(response, activity);

                        // The text was built before the request, so it describes the change
                        // requested at click time.
                        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

        dialog.show();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so its layout params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.chat_info_row, parent, false);
        return new ChatInfoViewHolder(view);
    }

    public void updateParticipants(){
        Conversation conversation = ChatHelper.getInstance().mainMessage.getConversations().get(conversationID);
        if(conversation != null && conversation.getParticipants() != null){
            Collection<Participant> list = conversation.getParticipants().values();
            participantList = new ArrayList<>(list);
            Collections.sort(participantList, new ParticipantComparator());
        }
        // Notifies even when the conversation is missing; in that case the previous list is
        // redrawn unchanged.
        notifyDataSetChanged();
    }

}
