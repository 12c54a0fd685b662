/*
 * Lets the user pick users for a chat. The "type" intent extra chooses the screen title, what Next
 * does, and whether existing members are preselected. Search text and selection changes travel
 * over the default EventBus: typing posts SearchUser events, and SelectUser/RemoveUser events show
 * or hide the horizontal strip of selected users. Existing members come from the static
 * participants map and conversationID. Next either hands the selected list to a group or broadcast
 * creation screen through that screen's static list field, or invites only the newly selected
 * users over WSHelper. clearAdapter nulls participants when the screen is cancelled, backed out
 * of, or finishes a compose, invite or creation.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.chat.ChatComposeAdapter;
import com.lorsatix.alive.adapters.chat.ChatSelectedAdapter;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.Participant;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements both adapters' GetParticipant so each can call isIncluded to ask whether a user id
 * already belongs to the conversation.
 */
public class ChatComposeActivity extends AliveBaseActivity implements ChatComposeAdapter.GetParticipant,ChatSelectedAdapter.GetParticipant {
    /**
     * Event carrying a JSON array of users; onComposeMessage receives it on the main thread and
     * passes the array to ChatHelper.chatNow.
     */
    public static class ComposeMessage {
        public JSONArray user;
    }

    /**
     * These values are compared against the "type" extra in viewSetup, onSelectUser and the Next
     * handler, so they must match the strings callers put in the intent.
     */
    public static final String compose = "compose";
    public static final String select_user = "select_user";
    public static final String group_chat = "group_chat";
    public static final String group_chat_add = "group_chat_add";
    public static final String broadcast = "broadcast";
    public static final String broadcast_add = "broadcast_add";
    /**
     * Static, so it outlives any one activity instance. When non-null it means users are being
     * added to an existing conversation: Next reads "Add", members are preselected, and isIncluded
     * can answer true. addNewParticipant iterates it without a null check, so it must be set
     * whenever type is group_chat_add or broadcast_add.
     */
    public static Map<String, Participant> participants;
    /**
     * Conversation that addNewParticipant invites the new users into.
     */
    public static String conversationID;

    //GUI
    @BindView(R.id.lst_listing)
    RecyclerView lstListing;
    @BindView(R.id.lst_selected)
    RecyclerView lstSelected;
    @BindView(R.id.txtSearch)
    EditText txtSearch;
    @BindView(R.id.vwContainer)
    RelativeLayout vwContainer;

    TextView cancelText;
    TextView nextText;
    TextView navTitle;

    //Adapter
    private ChatComposeAdapter mAdapter;
    private ChatSelectedAdapter chatSelectedAdapter;

    /**
     * Replaced by the intent extra at the start of viewSetup; everything else compares against it.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_compose);
        ButterKnife.bind(this);
        viewSetup();
    }

    /**
     * Sends only the set difference between the selected users and the existing members. Example:
     * participants A and B, selected A, B and C, so parts becomes [C id] and one invite is sent.
     * If every selected user is already a member, parts is empty, no request is made and the
     * screen stays open.
     */
    private void addNewParticipant(){
        List<User> users = new ArrayList<>();
        for(String key: ChatComposeActivity.participants.keySet()){
            Participant participant = ChatComposeActivity.participants.get(key);
            // Members that UserHelper cannot find locally are left out of the users list.
            User user = UserHelper.getInstance().queryOneUser(participant.getId());
            if(user != null){
                users.add(user);
            }
        }

        List<User> addparticipants = new ArrayList<>();
        addparticipants.addAll(chatSelectedAdapter.lists);
        // removeAll matches by User.equals, so the selected User objects and the ones returned by
        // queryOneUser must compare equal for existing members to be removed.
        addparticipants.removeAll(users);

        JSONArray parts = new JSONArray();
        for(int i=0;i<addparticipants.size();i++){
            User user = addparticipants.get(i);
            parts.put(user.getId());
        }

        if(parts.length() > 0) {
            WSHelper.inviteParticipant(ChatComposeActivity.conversationID, parts, this, new WSListener() {
                @Override
                public void onResponse(JSONObject response, Activity activity) {
                    super.onResponse(response, activity);
                    // On success, existing members are cleared and RESULT_OK is returned before
                    // closing. On error, the server's message is shown and the user stays on the
                    // screen to retry.
                    clearAdapter();
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(String responseString, Activity activity) {
                    super.onError(responseString, activity);
                    Toast.makeText(ChatComposeActivity.this, responseString, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Nulling the static map stops a later launch of this screen from seeing members of this
     * conversation.
     */
    private void clearAdapter(){
        lstListing.setAdapter(null);
        lstSelected.setAdapter(null);
        ChatComposeActivity.participants = null;
    }

    private void viewSetup() {
        // Must run before the adapter is built, because ChatComposeAdapter receives type in its
        // constructor.
        type = getIntent().getStringExtra("type");

        Drawable drawable = getResources().getDrawable(R.drawable.chat_gradient);
        getSupportActionBar().setBackgroundDrawable(drawable);

        mAdapter = new ChatComposeAdapter(this, type);
        mAdapter.setGetParticipant(this);

        chatSelectedAdapter = new ChatSelectedAdapter(this);
        chatSelectedAdapter.setGetParticipant(this);

        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        // The custom view must be set before the lookups below, which search inside
        // getCustomView().
        getSupportActionBar().setCustomView(R.layout.post_layout);

        cancelText = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtCancel);
        nextText = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtNext);
        navTitle = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtNavTitle);

        // Shown by default and hidden again below for compose and select_user, where a tap on a
        // user completes the flow.
        nextText.setVisibility(View.VISIBLE);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAdapter();
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // group_chat and broadcast pass the selected list through the target's static list
                // field and wait for a result. onActivityResult closes this screen when either
                // returns RESULT_OK.
                if (type.equals(group_chat)) {
                    Intent intent = new Intent(ChatComposeActivity.this, ChatCreateGroupActivity.class);
                    intent.putExtra("type", type);
                    ChatCreateGroupActivity.list = chatSelectedAdapter.lists;
                    startActivityForResult(intent, RequestCodes.CREATE_GROUP_CHAT1);
                } else if (type.equals(broadcast)) {
                    Intent intent = new Intent(ChatComposeActivity.this, ChatCreateBroadcastActivity.class);
                    intent.putExtra("type", type);
                    ChatCreateBroadcastActivity.list = chatSelectedAdapter.lists;
                    startActivityForResult(intent, RequestCodes.CREATE_BROADCAST1);
                }else if(type.equals(group_chat_add) || type.equals(broadcast_add)){
                    addNewParticipant();
                }
            }
        });

        lstListing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lstListing.setAdapter(mAdapter);

        lstSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        lstSelected.setAdapter(chatSelectedAdapter);

        // Any type other than the five named ones falls through to the "Select User" branch.
        if (type.equals(compose)) {
            if (navTitle != null) {
                navTitle.setText("Compose");
            }
            nextText.setVisibility(View.GONE);
        } else if (type.equals(group_chat) || type.equals(group_chat_add) || type.equals(broadcast_add)) {
            if (navTitle != null) {
                navTitle.setText("Add Participants");
            }
        }else if(type.equals(broadcast)) {
            if (navTitle != null) {
                navTitle.setText("Add Participants");
            }
        }else{ //select user
            navTitle.setText("Select User");
            nextText.setVisibility(View.GONE);
        }

        // An existing conversation relabels Next to "Add", whatever the type.
        if(participants != null){
            nextText.setText("Add");
        }

        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit posts the whole current query, not just the changed characters, as an
                // event on the default EventBus.
                final ChatComposeAdapter.SearchUser searchUser = new ChatComposeAdapter.SearchUser();
                searchUser.searchUserStr = txtSearch.getText().toString();

                EventBus.getDefault().post(searchUser);
            }
        });
        txtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Hide the soft keyboard
                    View view = ChatComposeActivity.this.getCurrentFocus();
                    // Only an Enter key-down is consumed, to dismiss the keyboard. Every other key
                    // returns false, so typing reaches the field normally.
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                    return true;
                }
                return false;
            }
        });

        //SETUP DEFAULT USER
        if(type.equals(select_user)){
            // Picking a single user never preselects existing members.
            return;
        }

        // After a 300 ms delay, both lists are emptied and a SelectUser event is posted for each
        // member found locally. Preselection therefore goes through the same event path as a tap,
        // and onSelectUser here also reacts to each one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(ChatComposeActivity.participants != null){
                    mAdapter.lists.clear();
                    chatSelectedAdapter.lists.clear();
                    for(String key: ChatComposeActivity.participants.keySet()){
                        Participant participant = ChatComposeActivity.participants.get(key);
                        User user = UserHelper.getInstance().queryOneUser(participant.getId());
                        if(user != null) {
                            ChatSelectedAdapter.SelectUser selectUser = new ChatSelectedAdapter.SelectUser();
                            selectUser.user = user;
                            EventBus.getDefault().post(selectUser);
                        }
                    }
                }
            }
        },300);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectUser(ChatSelectedAdapter.SelectUser selectUser) {
        if(type.equals(select_user)){
            Intent intent = new Intent();
            intent.putExtra("SELECTED_USER",selectUser.user.getOnebankId());
            setResult(911,intent);
            finish();
        }else {
            if (chatSelectedAdapter.lists.size() > 0) {
                lstSelected.setVisibility(View.VISIBLE);
                lstSelected.scrollToPosition(chatSelectedAdapter.lists.size() - 1);
            } else {
                lstSelected.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveUser(ChatSelectedAdapter.RemoveUser removeUser) {
        if (chatSelectedAdapter.lists.size() > 0) {
            lstSelected.setVisibility(View.VISIBLE);
        } else {
            lstSelected.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onComposeMessage(ComposeMessage message) {
        ChatHelper.chatNow(message.user, ChatComposeActivity.this, new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                clearAdapter();
                finish();
                EventTracker.addEvent(ChatComposeActivity.this,null,"VIEW_CHAT_DETAIL");
                Intent intent = new Intent(ChatComposeActivity.this, ChatDetailActivity.class);
                intent.putExtra("conversationID", ChatHelper.getInstance().chatDetailID);
                intent.putExtra("type", "single");
                startActivityForResult(intent,RequestCodes.CHAT_DETAIL);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means the @Subscribe methods receive
        // events only while the activity is started; events posted while it is stopped are not
        // delivered to it.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Boolean isIncluded(String value) {
        if(ChatComposeActivity.participants == null){
            return false;
        }else{
            if(value != null) {
                for (String key : ChatComposeActivity.participants.keySet()) {
                    Participant participant = ChatComposeActivity.participants.get(key);
                    User user = UserHelper.getInstance().queryOneUser(participant.getId());
                    if (user != null) {
                        if (value.toLowerCase().equals(user.getId().toLowerCase())) {
                            return true;
                        }
                    }
                }
            }else{
                return false;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //Close
        if(resultCode == RESULT_OK && requestCode == RequestCodes.CREATE_GROUP_CHAT1) {
            clearAdapter();
            finish();
        }

        //Close
        if(resultCode == RESULT_OK && requestCode == RequestCodes.CREATE_BROADCAST1) {
            clearAdapter();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the static state after the default back handling.
        super.onBackPressed();
        clearAdapter();
    }
}
