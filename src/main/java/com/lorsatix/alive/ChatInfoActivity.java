/*
 * Shows the details screen for one chat conversation and lets the user rename it, change its icon,
 * clear it, add members or leave it. The conversation is found by the "conversationID" intent
 * extra in the mainMessage map shared through ChatHelper. onCreate binds the views with
 * ButterKnife before viewSetup reads any of them. Edits go to the server through WSHelper, and
 * labels change only once the server replies. While the screen is started it listens on EventBus,
 * so AddMessage and RemoveMessage events redraw the list and labels from the shared map.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.adapters.chat.ChatAdapter;
import com.lorsatix.alive.adapters.chat.ChatInfoAdapter;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.helpers.mediapicker.Image.ImagePicker;
import com.lorsatix.alive.models.Conversation;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Participant;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.realm.Realm;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Results from the compose screen and from the image picker both come back through
 * onActivityResult.
 */
public class ChatInfoActivity extends AliveBaseActivity {

    @BindView(R.id.lsParticipants)
    RecyclerView lsParticipants;

    @BindView(R.id.ivMain)
    ImageView ivMain;

    @BindView(R.id.iBCamera)
    ImageButton iBCamera;

    @BindView(R.id.rl_groupname)
    RelativeLayout rl_groupname;

    @BindView(R.id.txtGroupName)
    TextView txtGroupName;

    @BindView(R.id.txtParticipant)
    TextView txtParticipant;

    @BindView(R.id.rl_clearchat)
    RelativeLayout rl_clearchat;

    @BindView(R.id.rl_addnew)
    RelativeLayout rl_addnew;

    @BindView(R.id.rl_exitgroup)
    RelativeLayout rl_exitgroup;

    @BindView(R.id.txtCreatedBy)
    TextView txtCreatedBy;

    @BindView(R.id.txtClear)
    TextView txtClear;

    @BindView(R.id.txtExit)
    TextView txtExit;

    @BindView(R.id.txtAddNew)
    TextView txtAddNew;

    /**
     * navTitle and rlBack live in the custom action bar view, so setUpNavigation looks them up by
     * hand instead of ButterKnife binding them.
     */
    TextView navTitle;
    RelativeLayout rlBack;

    ChatInfoAdapter participantsAdapter;

    /**
     * Key into ChatHelper's shared conversation map, read from the intent in viewSetup and passed
     * on to the adapter and the compose screen.
     */
    String conversationID;

    KProgressHUD progressHud = null;
    /**
     * Chooses the compose flow that rl_addnew opens: "group" or "broadcast", compared in lower
     * case. Any other value makes that tap do nothing. viewSetup replaces the empty start value
     * with the intent extra.
     */
    private String type = "";

    /**
     * Kept as a field so the upload's success callback can reload the same local file into ivMain
     * after onActivityResult returns.
     */
    File imageFile;

    /**
     * Builds the icon URL by appending the conversation's icon name to the chat media path and
     * loads it with Glide, which shows the placeholder until the load ends; viewSetup and
     * onAddMessage both call it.
     */
    private void setBanner(Conversation conversation) {

        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.placeholderr);
        requestOptions.fitCenter();

        String urlString =
                "https://media.example/media/chat/" +  conversation.getIcon();
        Glide.with(this)
                .load(urlString)
                .apply(requestOptions)
                .into(ivMain);
    }

    /**
     * Replaces the action bar content with the general_navbar layout on the chat gradient and
     * colours the status bar; viewSetup and onBackPressed both call it.
     */
    private void setUpNavigation() {
        Drawable background = getResources().getDrawable(R.drawable.chat_gradient);
        getSupportActionBar().setBackgroundDrawable(background);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        rlBack = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        // Returning true for every event consumes ACTION_DOWN, which is what lets this listener
        // receive the matching ACTION_UP; acting only on ACTION_UP closes the screen once per tap.
        rlBack.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Plain RESULT_OK with no data, unlike the leave path, which adds a "status"
                    // extra of "finish".
                    setResult(RESULT_OK);

                    finish();
                }
                return true;
            }
        });


        Window window = ChatInfoActivity.this.getWindow();
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds,
        // so this flag is set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        window.setStatusBarColor(Color.parseColor("#9457ab"));
    }

    /**
     * Fills every label from the shared conversation and the stored profile, then wires the touch
     * handlers for clear, leave, add, camera, rename and banner.
     */
    private void viewSetup() {
        setUpNavigation();

        conversationID = getIntent().getStringExtra("conversationID");
        type = getIntent().getStringExtra("type");
        Conversation conversation = ChatHelper.getInstance().mainMessage.getConversations().get(conversationID);

        Realm realm = Realm.getDefaultInstance();
        // The first MyProfile row in Realm supplies the id used as the key into the participants
        // map, both here and in the creator loop below.
        MyProfile myProfile = realm.where(MyProfile.class).findFirst();

        // The add-member row is shown only when the user's own participant entry is marked owner;
        // if the user has no entry, the layout's own visibility stays.
        if (conversation.getParticipants() != null) {
            Participant participant = conversation.getParticipants().get(myProfile.getId());

            if (participant != null) {
                if (participant.owner) {
                    rl_addnew.setVisibility(View.VISIBLE);
                } else {
                    rl_addnew.setVisibility(View.GONE);
                }
            }
        }

        txtGroupName.setText(conversation.getName());

        if (conversation.getParticipants() != null) {
            // The label counts the map's entries, so a map of 3 participants reads "3
            // Participants".
            txtParticipant.setText((conversation.getParticipants().size() + " Participants"));
        }

        // The adapter gets only the conversation id, which is what lets updateParticipants reload
        // it from the shared map later.
        participantsAdapter = new ChatInfoAdapter(this, conversationID);
        lsParticipants.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lsParticipants.setAdapter(participantsAdapter);

        txtAddNew.setTypeface(FontFactory.getInstance().getMontBold(this));

        // Clearing runs straight away on release, with no confirmation dialog, unlike leaving.
        rl_clearchat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ChatHelper.getInstance().clearChat(conversationID, ChatInfoActivity.this);
                }

                return true;
            }
        });

        // Leaving asks for confirmation first; the Cancel button has no listener, so it only
        // closes the dialog.
        rl_exitgroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(ChatInfoActivity.this);
                    builder.setMessage("Would you like to exit " + conversation.getName() +  " ?")
                            .setNegativeButton("Cancel", null);

                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Leaving is a two-step chain. assignAdmin must succeed before this
                            // screen closes and the exit request is sent. If assignAdmin fails,
                            // the user stays in the group and sees an error message.
                            ChatHelper.assignAdmin(conversation, ChatInfoActivity.this, new WSListener() {
                                @Override
                                public void onError(String message) {
                                    super.onError(message);

                                    Toast.makeText(ChatInfoActivity.this, "Please try again later. If this problem persists, please contact support@helpdesk.example for help support.", Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onResponse(Activity activity) {
                                    super.onResponse(activity);


                                    // The "status" extra set to "finish" tells the caller that the
                                    // user left, as opposed to a back tap, which sends no data.
                                    Intent returnIntent = new Intent();
                                    returnIntent.putExtra("status", "finish");
                                    setResult(AliveBaseActivity.RESULT_OK, returnIntent);
                                    finish();

                                    // The exit request is sent after finish(), and both of its
                                    // callbacks only call super, so the user is never told whether
                                    // the request itself succeeded.
                                    WSHelper.exitConversation(conversation.getId(), ChatInfoActivity.this,
                                        new WSListener() {
                                            @Override
                                            public void onError(String message, Activity activity) {
                                                super.onError(message, activity);
                                            }

                                            @Override
                                            public void onResponse(JSONObject response, Activity activity) {
                                                super.onResponse(response, activity);

                                            }
                                        });

                                }
                            });
                        }
                    });

                    builder.show();
                }

                return true;
            }
        });

        // Logs an ADD_PARTICIPANT event, then opens the compose screen for group or broadcast
        // adding. The current participants and conversationID are passed through
        // ChatComposeActivity's static fields, which are set before startActivityForResult so they
        // are in place when that screen starts.
        rl_addnew.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    EventTracker.addEvent(ChatInfoActivity.this, null, "ADD_PARTICIPANT");
                    if (type.toLowerCase().equals("group")) {
                        Intent intent =
                                new Intent(ChatInfoActivity.this, ChatComposeActivity.class);
                        intent.putExtra("type", "group_chat_add");

                        ChatComposeActivity.participants =
                                ChatHelper.getInstance().mainMessage.
                                        getConversations().get(conversationID).getParticipants();
                        ChatComposeActivity.conversationID = conversationID;
                        startActivityForResult(intent, RequestCodes.CREATE_ADD_GROUP_CHAT);
                    } else if (type.toLowerCase().equals("broadcast")) {
                        Intent intent =
                                new Intent(ChatInfoActivity.this, ChatComposeActivity.class);
                        intent.putExtra("type", "broadcast_add");

                        ChatComposeActivity.participants =
                                ChatHelper.getInstance().mainMessage.
                                        getConversations().get(conversationID).getParticipants();
                        ChatComposeActivity.conversationID = conversationID;
                        startActivityForResult(intent, RequestCodes.CREATE_ADD_BROADCAST);
                    }
                }

                return true;
            }
        });

        // Opens a picker offering both camera and gallery, with no compression and JPG output.
        iBCamera.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // To pick an image (camera or gallery) from this Activity
                    new ImagePicker.Builder(ChatInfoActivity.this)
                            .mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                            .compressLevel(ImagePicker.ComperesLevel.NONE)
                            .directory(ImagePicker.Directory.DEFAULT)
                            .extension(ImagePicker.Extension.JPG)
                            .enableDebuggingMode(false)
                            .build();
                }

                return true;
            }
        });


        // Opens a rename dialog whose field holds the current name, with the cursor placed at the
        // end.
        rl_groupname.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    AlertDialog.Builder dialog;
                    dialog = new AlertDialog.Builder(ChatInfoActivity.this);
                    dialog.setTitle("Group Info");
                    final EditText editText = new EditText(ChatInfoActivity.this);
                    editText.setText(conversation.getName());
                    editText.setSelection(editText.getText().length());
                    editText.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                    dialog.setView(editText);

                    // The Cancel listener is empty because a dialog button closes the dialog by
                    // itself.
                    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    };
                    dialog.setView(editText);
                    dialog.setMessage("Please enter name.")
                            .setNegativeButton("Cancel", onClickListener);
                    dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                            // Only a completely empty field is rejected; any other text, including
                            // spaces, is sent exactly as typed.
                            if (editText.getText().toString().equals("")) {
                            Toast.makeText(ChatInfoActivity.this, "Please enter name", Toast.LENGTH_LONG).show();
                            } else {
                                // updateConversation takes both a name and an icon, so the
                                // conversation is read again at click time and its current icon is
                                // sent back unchanged.
                                Conversation currentConversation = ChatHelper.getInstance().mainMessage.getConversations().get(conversationID);

                                WSHelper.updateConversation(conversationID, editText.getText().toString(), currentConversation.getIcon(),
                                        ChatInfoActivity.this,
                                        new WSListener() {
                                            @Override
                                            public void onError(String message, Activity activity) {
                                                super.onError(message, activity);

                                                Toast.makeText(ChatInfoActivity.this, "Please try again later. If this problem persists, please contact support@helpdesk.example for help support.", Toast.LENGTH_LONG).show();
                                            }

                                            @Override
                                            public void onResponse(JSONObject response, Activity activity) {
                                                super.onResponse(response, activity);

                                                // Only the label changes here, using the text typed
                                                // in the dialog; the shared map is not touched by
                                                // this callback.
                                                txtGroupName.setText(editText.getText().toString());

                                                Toast.makeText(ChatInfoActivity.this, "Updated name.", Toast.LENGTH_LONG).show();
                                            }
                                        });
                            }
                        }
                    });

                    dialog.show();
                }

                return true;
            }
        });


        // The Long is passed to SimpleDateFormat as epoch milliseconds and printed as a two-digit
        // day, a short month name and a four-digit year.
        Long createdDate = conversation.getCreatedDate();

        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        String dateString = sdf.format(createdDate);

        // A null participants map becomes an empty one, so the loop does not run and txtCreatedBy
        // keeps its layout text.
        Map participantsLists = conversation.getParticipants() != null
                ? conversation.getParticipants() : Collections.emptyMap();

        Iterator<String> keys = participantsLists.keySet().iterator();

        // For each owner, the name becomes "you" when the owner is the current user. Otherwise it
        // is the creator's name from UserHelper, or the participant's own name when that lookup
        // finds no user. The label is set only when creatorId is present, and if several owners
        // exist, the last one visited decides the text.
        while(keys.hasNext()) {
            String id = keys.next();

            Participant participant = (Participant) participantsLists.get(id);
            String ownerName = "";

            if (participant.owner) {
                ownerName = participant.getName();
                if (myProfile.getId().equals(participant.getId())) {
                    ownerName = "you";
                } else {
                    User user = UserHelper.getInstance().queryOneUser(conversation.getCreatorId());

                    if (user != null) {
                        ownerName = user.getName();
                    }
                }
                if (conversation.getCreatorId() != null) {
                    txtCreatedBy.setText("Group created by " + ownerName + " at " + dateString + ".");
                }
            }

        }


        // myProfile is a Realm object, so the instance stays open until the loop above has read
        // the profile id for the last time.
        realm.close();

        txtGroupName.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtClear.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtExit.setTypeface(FontFactory.getInstance().getMontBold(this));

        setBanner(conversation);

        // Tapping the banner opens the same icon URL full size inside the rl_main container.
        ivMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urlString =
                        "https://media.example/media/chat/" + conversation.getIcon();
                NewsfeedHelper.presentGeneralImage(urlString, R.id.rl_main,
                        ChatInfoActivity.this, "FromChatInfoToPhoto");
            }
        });
    }

    /**
     * After adding members, the list is refreshed whatever the resultCode. A picked image is sent
     * to the server as the new icon, and the banner is replaced only once the server accepts it.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RequestCodes.CREATE_ADD_GROUP_CHAT || requestCode == RequestCodes.CREATE_ADD_BROADCAST) {

            if (participantsAdapter != null) {
                participantsAdapter.updateParticipants();
            }
        } else {
            // 42141: result of the image picker
            if (requestCode == 42141 && resultCode == RESULT_OK) {
                // Get a list of picked images
                List<String> images = (List<String>) data.getSerializableExtra("EXTRA_IMAGE_PATH");

                // Only the first picked path is used.
                String url = images.get(0);

                imageFile = new File(url);

                try {
                    // The server takes the image as a JPEG data URI. Any failure in decoding or
                    // encoding shows a message, and no request is sent.
                    String imageString = "data:image/jpeg;base64," + DetailActivity.getEncoded64ImageStringFromBitmap(BitmapFactory.decodeFile(imageFile.toString()));


                    // The current name is read from the shared map and sent unchanged, so this
                    // request changes only the icon.
                    Conversation currentConversation = ChatHelper.getInstance().mainMessage.getConversations().get(conversationID);

                    WSHelper.updateConversation(conversationID, currentConversation.getName(), imageString,
                            ChatInfoActivity.this,
                            new WSListener() {
                                @Override
                                public void onError(String message, Activity activity) {
                                    super.onError(message, activity);

                                    Toast.makeText(ChatInfoActivity.this, "Please try again later. If this problem persists, please contact support@helpdesk.example for help support.", Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onResponse(JSONObject response, Activity activity) {
                                    super.onResponse(response, activity);

                                    // The preview is decoded again from the local file with
                                    // sampling and rotation applied; if that fails the old banner
                                    // stays, but the success toast is still shown.
                                    try {
                                        Bitmap bitmap = NewsfeedHelper.handleSamplingAndRotationBitmap(ChatInfoActivity.this, Uri.fromFile(imageFile));
                                        ivMain.setImageBitmap(bitmap);
                                    } catch (Exception e) {

                                    }

                                    Toast.makeText(ChatInfoActivity.this, "Updated image.", Toast.LENGTH_LONG).show();
                                }
                            });

                } catch (Exception e) {
                    Toast.makeText(ChatInfoActivity.this, "Please try again later. If this problem persists, please contact support@helpdesk.example for help support.", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * After the default back handling, the action bar is shown again and the custom navigation is
     * applied anew.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        getSupportActionBar().show();
        setUpNavigation();
    }

    /**
     * Runs on the main thread because it changes views. Unlike onRemoveMessage it also reloads the
     * banner, and it skips the labels when the conversation is no longer in the map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddMessage(ChatAdapter.AddMessage event) {
        if (participantsAdapter != null)
            participantsAdapter.updateParticipants();

        Conversation conversation = ChatHelper.getInstance().mainMessage.getConversations().get(conversationID);
        if (conversation != null) {
            txtGroupName.setText(conversation.getName());
            if (conversation.getParticipants() != null) {
                txtParticipant.setText((conversation.getParticipants().size() + " Participants"));
            }
            setBanner(conversation);
        }
    }

    /**
     * setContentView must come before ButterKnife.bind, and bind before viewSetup, or the bound
     * fields would still be null when viewSetup reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chat_info);
        ButterKnife.bind(this);

        viewSetup();
    }

    /**
     * Refreshes the list, name and count after a removal; the banner is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveMessage(ChatAdapter.RemoveMessage event) {
        if (participantsAdapter != null)
            participantsAdapter.updateParticipants();

        Conversation conversation = ChatHelper.getInstance().mainMessage.getConversations().get(conversationID);
        if (conversation != null) {
            txtGroupName.setText(conversation.getName());
            if (conversation.getParticipants() != null) {
                txtParticipant.setText((conversation.getParticipants().size() + " Participants"));
            }
        }
    }
    /**
     * Registering in onStart and unregistering in onStop keeps the two calls paired, so events
     * reach the screen only while it is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
