/*
 * Shows one chat conversation: a RecyclerView of messages backed by ChatDetailAdapter, a text box
 * with a send button, media and sticker pickers, and a reply preview above the input. viewSetup
 * reads the conversation type, its ID and two timestamps from the launching Intent, then builds
 * the adapter and the header and wires paging to scroll gestures; a nonzero upper timestamp puts
 * the screen into a search mode that pages in both directions through retrieveSearchMessage. The
 * action bar switches between a conversation header (setUpNavigation plus updateNavBar) and a
 * per-message menu (setUpMenuNavigation) raised by ShowMenu EventBus events, and
 * showDefaultNavigationBack returns to the header and clears the adapter's selected row. EventBus
 * and adapter event registration happen in onStart and are undone in onStop, and the keyboard
 * height provider reports to this activity only between onResume and onPause. Text, media and
 * replies all go out through the shared ChatHelper singleton.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.adapters.chat.ChatAdapter;
import com.lorsatix.alive.adapters.chat.ChatDetailAdapter;
import com.lorsatix.alive.adapters.chat.StickerAdapter;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.KeyboardHeightObserver;
import com.lorsatix.alive.helpers.KeyboardHeightProvider;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.mediapicker.Image.ImagePicker;
import com.lorsatix.alive.helpers.mediapicker.Video.VideoPicker;
import com.lorsatix.alive.models.Conversation;
import com.lorsatix.alive.models.Message;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Participant;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.realm.Realm;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ChatDetailActivity extends AliveBaseActivity implements KeyboardHeightObserver {

    /**
     * Key of this conversation in ChatHelper's mainMessage.conversations map, read from the Intent
     * in viewSetup and passed to every ChatHelper, WSHelper and adapter call.
     */
    private String conversationID;
    private ChatDetailAdapter mAdapter;
    private StickerAdapter stickerAdapter;
    private BottomSheetDialog mediaDialog;
    /**
     * Recomputed on each downward scroll. With visibleThreshold 1, the newer-page check passes
     * once the last visible position is within one of the end, e.g. 20 items with last visible 19
     * gives 20 <= 20.
     */
    private int lastVisibleItem, totalItemCount;
    private int visibleThreshold = 1;
    /**
     * Gates both auto-scroll on ScrollToBottom and the downward paging request. It becomes false
     * when the user scrolls up or the screen opens in search mode, and true again once the user
     * scrolls back near the end or sends a message.
     */
    private Boolean isAllowedToScroll = true;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Message that the next sent text or media quotes. It is set by the menu's reply option and
     * cleared after sending or by the close button.
     */
    private Message replyMessage = null;
    /**
     * Conversation kind, compared in lower case against "single", "group" and "broadcast" to
     * choose the header content and where a header tap leads.
     */
    private String type = "";

    /**
     * Both are read with a default of 0. An upper value of 0 means normal chat; any other value
     * means search mode. sendMessage resets both to 0.
     */
    public Long currentUpperTimestamp = null, currentLowerTimestamp = null;

    /**
     * Non-null exactly while the sticker keyboard is shown, so showSticker uses it to decide
     * whether to open or close.
     */
    PopupWindow stickerPopup;
    /**
     * Last height reported by KeyboardHeightProvider; it becomes the sticker popup's height.
     */
    int keyboardHeight = 0;
    /**
     * Set by the global layout listener in viewSetup. When true, showSticker opens the popup with
     * no delay.
     */
    Boolean keyboardVisible = false;

    /**
     * These views live inside the custom action bar layouts. setCustomView replaces the layout, so
     * they are looked up again every time a layout is installed.
     */
    RelativeLayout copyOption, replyOption, infoOption, deleteOption, backContainer, centerContainer;
    CircularNetworkImageView conversationIcon;
    TextView navTitle, participantCountText;
    RelativeLayout menuBackContainer;

    @BindView(R.id.lst_chat)
    RecyclerView lstChat;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.txtChat)
    EditText txtChat;
    @BindView(R.id.ivAttachment)
    ImageView ivAttachment;
    @BindView(R.id.btnAttachment)
    ImageButton btnAttachment;
    @BindView(R.id.rl_media)
    RelativeLayout rl_media;
    @BindView(R.id.rlReplyContainer)
    RelativeLayout rlReplyContainer;
    @BindView(R.id.rlClose)
    RelativeLayout rlClose;

    /**
     * Checks the first attached child view, not adapter position 0. No children counts as at the
     * top; otherwise the first child's top edge must sit exactly at 0.
     */
    private boolean IsRecyclerViewAtTop() {
        if (lstChat.getChildCount() == 0) return true;
        return lstChat.getChildAt(0).getTop() == 0;
    }

    private void clearReplyMessage() {
        replyMessage = null;
        rlReplyContainer.setVisibility(View.GONE);
    }

    /**
     * True only when adapter position 0 is fully visible. An empty adapter returns false, so no
     * paging request goes out. The cast relies on the LinearLayoutManager installed in viewSetup.
     */
    private boolean isFirstItem(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() == 0) return false;
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        return position != RecyclerView.NO_POSITION && position == 0;
    }

    /**
     * Used for group and broadcast chats: the conversation's icon name is appended to the chat
     * media path, and the placeholder shows until the image arrives.
     */
    private void setConversationIcon(Conversation conversation) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.usericon);
        options.fitCenter();
        String url = String.format("https://www.chat-service.example/media/chat/%1$s", conversation.getIcon());
        Glide.with(this)
                .load(url)
                .apply(options)
                .into(conversationIcon);
    }

    /**
     * Single-chat variant: the icon value is resolved to a profile URL through
     * RealmHelper.getUserProfileUrl instead of being appended to the media path.
     */
    private void setConversationUserIcon(Conversation conversation) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.usericon);
        options.fitCenter();
        String url = RealmHelper.getUserProfileUrl(conversation.getIcon());
        Glide.with(this)
                .load(url)
                .apply(options)
                .into(conversationIcon);
    }

    // Navbar
    private void setUpMenuNavigation(ChatDetailAdapter.ShowMenu showMenu) {
        // Swaps the header for the message menu. Because the custom view is replaced, the option
        // views are looked up and their listeners rebound on every ShowMenu event.
        Drawable drawable = getResources().getDrawable(R.drawable.chat_gradient);
        getSupportActionBar().setBackgroundDrawable(drawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.chat_menu_navigation);

        menuBackContainer = (RelativeLayout) findViewById(R.id.rl_menu_back);
        copyOption = (RelativeLayout) findViewById(R.id.rlCopy);
        replyOption = (RelativeLayout) findViewById(R.id.rlReply);
        infoOption = (RelativeLayout) findViewById(R.id.rlInfo);
        deleteOption = (RelativeLayout) findViewById(R.id.rlDelete);

        // Received messages hide info and delete; sent messages show both. Copy is shown only for
        // plain text. For example, SENDER_STICKER gives info and delete visible, copy gone. The
        // reply option's visibility is never changed here.
        if (showMenu.showMenuType == ChatDetailAdapter.ShowMenu.ShowMenuType.RECEIVER || showMenu.showMenuType == ChatDetailAdapter.ShowMenu.ShowMenuType.RECEIVER_MEDIA || showMenu.showMenuType == ChatDetailAdapter.ShowMenu.ShowMenuType.RECEIVER_STICKER) {
            infoOption.setVisibility(View.GONE);
            deleteOption.setVisibility(View.GONE);
            if (showMenu.showMenuType == ChatDetailAdapter.ShowMenu.ShowMenuType.RECEIVER_MEDIA || showMenu.showMenuType == ChatDetailAdapter.ShowMenu.ShowMenuType.RECEIVER_STICKER)
                copyOption.setVisibility(View.GONE);
            else copyOption.setVisibility(View.VISIBLE);
        } else if (showMenu.showMenuType == ChatDetailAdapter.ShowMenu.ShowMenuType.SENDER || showMenu.showMenuType == ChatDetailAdapter.ShowMenu.ShowMenuType.SENDER_MEDIA || showMenu.showMenuType == ChatDetailAdapter.ShowMenu.ShowMenuType.SENDER_STICKER) {
            infoOption.setVisibility(View.VISIBLE);
            deleteOption.setVisibility(View.VISIBLE);
            if (showMenu.showMenuType == ChatDetailAdapter.ShowMenu.ShowMenuType.SENDER_MEDIA || showMenu.showMenuType == ChatDetailAdapter.ShowMenu.ShowMenuType.SENDER_STICKER)
                copyOption.setVisibility(View.GONE);
            else copyOption.setVisibility(View.VISIBLE);
        }

        // These fonts are for the reply preview above the input, which the reply option below
        // fills in.
        txtName.setTypeface(FontFactory.getInstance().getMontMedium(this));
        txtDesc.setTypeface(FontFactory.getInstance().getMontReg(this));

        // The reply preview only becomes visible through this menu's reply option, so this close
        // handler is bound before it can be needed.
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearReplyMessage();
            }
        });

        // Leaves the menu without acting on the selected message.
        menuBackContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDefaultNavigationBack();
            }
        });
        copyOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter copies whichever row is currently selected.
                EventTracker.addEvent(ChatDetailActivity.this, null, "CHAT_COPY_TEXT");
                ChatDetailActivity.this.mAdapter.copyMessage();
                showDefaultNavigationBack();
            }
        });
        replyOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.addEvent(ChatDetailActivity.this, null, "CHAT_REPLY");
                // The selected message's type decides the preview content. A null message or any
                // other type leaves the preview as it was, but the menu still closes below.
                Message message = ChatDetailActivity.this.mAdapter.replyMessage();
                if (message != null && message.getType() != null && message.getType().toLowerCase().equals("text")) {
                    rlReplyContainer.setVisibility(View.VISIBLE);
                    txtName.setText(message.senderName);
                    txtDesc.setText(message.getDecryptedText());
                    replyMessage = message;


                    // Text replies show their text, so both thumbnail views are hidden.
                    ivAttachment.setVisibility(View.GONE);
                    btnAttachment.setVisibility(View.GONE);
                } else if (message != null && message.getType() != null && message.getType().toLowerCase().equals("media")) {
                    rlReplyContainer.setVisibility(View.VISIBLE);
                    txtName.setText(message.senderName);
                    replyMessage = message;

                    ivAttachment.setVisibility(View.VISIBLE);

                    RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholderr);
                    options.centerCrop();
                    // For media messages the decrypted text is the file name under the chat media
                    // path.
                    String fileName = message.getDecryptedText();
                    Glide.with(ChatDetailActivity.this)
                            .load("https://www.chat-service.example/media/chat/" + fileName)
                            .apply(options)
                            .into(ivAttachment);


                    btnAttachment.setVisibility(View.VISIBLE);

                    // The extension is the text after the last dot, e.g. "clip.mp4" gives "mp4",
                    // and NewsfeedHelper.isImage decides between the "Image" and "Video" labels.
                    String extension = message.getDecryptedText().substring(message.getDecryptedText().lastIndexOf(".")).replace(".", "");
                    if (NewsfeedHelper.isImage(extension)) {
                        txtDesc.setText("Image");
                    } else {
                        txtDesc.setText("Video");
                    }
                } else if (message != null && message.getType() != null && message.getType().toLowerCase().equals("sticker")) {
                    rlReplyContainer.setVisibility(View.VISIBLE);
                    txtName.setText(message.senderName);
                    replyMessage = message;

                    ivAttachment.setVisibility(View.VISIBLE);
                    btnAttachment.setVisibility(View.VISIBLE);

                    RequestOptions options = new RequestOptions().placeholder(R.drawable.loading);
                    options.fitCenter();

                    // For stickers the decrypted text is likewise a file name appended to the chat
                    // media path.
                    String url = message.getDecryptedText();

                    Glide.with(ChatDetailActivity.this)
                            .load("https://www.chat-service.example/media/chat/" + url)
                            .apply(options)
                            .into(ivAttachment);

                    txtDesc.setText("Sticker");
                }
                // Every option ends by restoring the header, which also clears the adapter's
                // selected row.
                showDefaultNavigationBack();
            }
        });
        infoOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.addEvent(ChatDetailActivity.this, null, "VIEW_MESSAGE_INFO");
                Message message = ChatDetailActivity.this.mAdapter.replyMessage();
                if (message != null) {
                    Intent intent = new Intent(ChatDetailActivity.this, ChatReadByActivity.class);
                    // ChatReadByActivity reads these static fields rather than Intent extras, so
                    // they must be set before the activity starts.
                    ChatReadByActivity.conversationID = ChatDetailActivity.this.conversationID;
                    ChatReadByActivity.message = message;
                    startActivityForResult(intent, RequestCodes.READ_BY_CHAT);
                }
                showDefaultNavigationBack();
            }
        });
        deleteOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EventTracker.addEvent(ChatDetailActivity.this, null, "DELETE_MESSAGE");
                Message message = ChatDetailActivity.this.mAdapter.replyMessage();
                // The local copy is removed through ChatHelper only after the server confirms the
                // delete; on error only a toast is shown. The header is restored at once without
                // waiting for the reply.
                WSHelper.deleteChatMessage(conversationID, message.getId(), ChatDetailActivity.this, new WSListener() {
                    @Override
                    public void onResponse(JSONObject response, Activity context) {
                        super.onResponse(response, context);

                        ChatHelper.getInstance().deleteMessage(message, conversationID);
                    }

                    @Override
                    public void onError(String error, Activity context) {
                        super.onError(error, context);
                        Toast.makeText(ChatDetailActivity.this, "Please try again later. If this problem persists, please contact support@helpdesk.example for help support.", Toast.LENGTH_LONG).show();
                    }
                });
                showDefaultNavigationBack();
            }
        });
    }

    private void setUpNavigation() {
        // Installs the conversation header and tints the status bar. Both touch listeners act on
        // ACTION_UP and return true, so they consume every touch event they receive.
        Drawable drawable = getResources().getDrawable(R.drawable.chat_gradient);
        getSupportActionBar().setBackgroundDrawable(drawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.chat_detail_navbar);

        Window window = this.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#9457ab"));

        backContainer = (RelativeLayout) findViewById(R.id.rl_back);
        centerContainer = (RelativeLayout) findViewById(R.id.rl_center);
        conversationIcon = (CircularNetworkImageView) findViewById(R.id.ivGroupIcon);
        navTitle = (TextView) findViewById(R.id.txtNavTitle);
        participantCountText = (TextView) findViewById(R.id.txtParticipant);

        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

        backContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Records the last-seen time for this conversation before leaving.
                    ChatHelper.getInstance().updateMyLastSeen(conversationID);
                    finish();
                }
                return true;
            }
        });

        centerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (type.toLowerCase().equals("single")) {
                        // For a single chat, the other user is the participant whose ID differs
                        // from the stored MyProfile ID. If several differ, the last one in key
                        // iteration wins. The Realm instance is closed in finally even if the
                        // lookup throws.
                        Conversation conversation = ChatHelper.getInstance().mainMessage.conversations.get(conversationID);
                        Realm realm = Realm.getDefaultInstance();
                        Participant participant = null;
                        try {
                            MyProfile myProfile = realm.where(MyProfile.class).findFirst();
                            for (String key : conversation.getParticipants().keySet()) {
                                if (!conversation.getParticipants().get(key).getId().equals(myProfile.getId())) {
                                    participant = conversation.getParticipants().get(key);
                                }
                            }
                        } finally {
                            realm.close();
                        }
                        // No matching participant means the tap does nothing.
                        if (participant != null) {
                            EventTracker.addEvent(ChatDetailActivity.this, null, "TAP_CHAT_PROFILE");
                            NewsfeedHelper.goToProfile(participant.getId(), participant.getName(), false, ChatDetailActivity.this);
                        }
                    } else if (type.toLowerCase().equals("group") || type.toLowerCase().equals("broadcast")) {
                        // Group and broadcast chats open ChatInfoActivity, passing type and
                        // conversationID as extras.
                        EventTracker.addEvent(ChatDetailActivity.this, null, "TAP_GROUP_PROFILE");
                        Intent intent = new Intent(ChatDetailActivity.this, ChatInfoActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("conversationID", conversationID);
                        // ChatInfoActivity may return status "finish", and
                        // onActivityResult then closes this screen too.
                        ChatDetailActivity.this.startActivityForResult(intent, RequestCodes.CHAT_DETAIL_INFO);
                    }
                }
                return true;
            }
        });
    }

    private void showDefaultNavigationBack() {
        // Rebuilds the header, refills it, then sets selectedRow to -1 (no selection) and redraws
        // every row so the highlight goes away.
        setUpNavigation();
        updateNavBar();
        mAdapter.selectedRow = -1;
        mAdapter.notifyDataSetChanged();
    }

    private void updateNavBar() {
        // CONTROL
        Conversation conversation = ChatHelper.getInstance().mainMessage.conversations.get(conversationID);
        // If the conversation is no longer in ChatHelper's map, the screen closes, and the early
        // return keeps the null out of the code below.
        if (conversation == null) {
            finish();
            return;
        }

        // IMPLEMENTATION
        if (type.toLowerCase().equals("single")) {
            // Single chats have no participant count, so the title is centred vertically in its
            // place.
            participantCountText.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) navTitle.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            navTitle.setLayoutParams(params);

            navTitle.setText(conversation.getName());
            setConversationUserIcon(conversation);
        } else if (type.toLowerCase().equals("group")) {
            navTitle.setText(conversation.getName());
            // The count is the size of the participant map, e.g. 5 entries shows "5 Participants".
            participantCountText.setText(conversation.getParticipants().keySet().size() + " Participants");
            setConversationIcon(conversation);
        } else if (type.toLowerCase().equals("broadcast")) {
            navTitle.setText(conversation.getName());
            participantCountText.setText(conversation.getParticipants().keySet().size() + " Participants");
            setConversationIcon(conversation);
        }
    }

    // Boilerplate
    private void viewSetup() {
        // Needs the views bound by ButterKnife, so onCreate calls it after bind.
        type = getIntent().getStringExtra("type");
        conversationID = getIntent().getStringExtra("conversationID");

        // getLongExtra returns 0 when the extra is absent, so a plain launch opens in normal mode.
        currentUpperTimestamp = getIntent().getLongExtra("currentUpperTimestamp", 0);
        currentLowerTimestamp = getIntent().getLongExtra("currentLowerTimestamp", 0);

        // The adapter receives the same timestamps, so it starts in the same mode as this screen.
        mAdapter = new ChatDetailAdapter(this, conversationID, currentUpperTimestamp, currentLowerTimestamp);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lstChat.setLayoutManager(layoutManager);
        lstChat.setAdapter(mAdapter);

        // updateNavBar writes into the header views, so the header layout must be installed first.
        setUpNavigation();
        updateNavBar();

        // Tapping the text box while the sticker popup is open closes it, since showSticker
        // toggles.
        txtChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stickerPopup != null) {
                    showSticker();
                }
            }
        });
        // Single-line text with sentence capitalization.
        txtChat.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        // Each tap builds a fresh bottom sheet, dismissing any earlier one. Its two options open
        // the image and video pickers.
        rl_media.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mediaDialog != null) {
                        mediaDialog.dismiss();
                    }
                    View v = LayoutInflater.from(ChatDetailActivity.this).inflate(R.layout.chat_media_option, null);
                    RelativeLayout rl1 = (RelativeLayout) v.findViewById(R.id.rl_1);
                    RelativeLayout rl2 = (RelativeLayout) v.findViewById(R.id.rl_2);
                    rl1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mediaDialog.dismiss();
                            new ImagePicker.Builder(ChatDetailActivity.this)
                                    .mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                                    .compressLevel(ImagePicker.ComperesLevel.MEDIUM)
                                    .directory(ImagePicker.Directory.DEFAULT)
                                    .extension(ImagePicker.Extension.JPG)
                                    .enableDebuggingMode(false)
                                    .build();
                        }
                    });
                    rl2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mediaDialog.dismiss();
                            new VideoPicker.Builder(ChatDetailActivity.this)
                                    .mode(VideoPicker.Mode.CAMERA_AND_GALLERY)
                                    .directory(VideoPicker.Directory.DEFAULT)
                                    .extension(VideoPicker.Extension.MP4)
                                    .enableDebuggingMode(false)
                                    .build();
                        }
                    });
                    mediaDialog = new BottomSheetDialog(ChatDetailActivity.this);
                    mediaDialog.setContentView(v);
                    mediaDialog.show();
                }
                return true;
            }
        });


        lstChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling up turns off auto-scroll. Once position 0 is fully visible, an older
                // page is requested keyed by the first message's timestamp: in search mode through
                // retrieveSearchMessage as its first time argument, otherwise through
                // retrieveMessage.
                if (dy < 0) {
                    isAllowedToScroll = false;
                    if (isFirstItem(lstChat)) {
                        Log.e("test","tes");
                        if (mAdapter.messages != null) {
                            Message firstMessage = mAdapter.messages.get(0);
                            if (currentUpperTimestamp != 0) {
                                ChatHelper.getInstance().retrieveSearchMessage(conversationID, firstMessage.getTimestamp(), null);
                            } else {
                                ChatHelper.getInstance().retrieveMessage(conversationID, firstMessage.getTimestamp());
                            }

                        }
                    }
                } else if (dy > 0) {
                    // Scrolling down only acts after an upward scroll has cleared
                    // isAllowedToScroll, and only near the end. It turns auto-scroll back on, and
                    // in search mode it also requests messages after the last message's timestamp.
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    if (!isAllowedToScroll && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        isAllowedToScroll = true;
                        if (mAdapter.messages != null) {
                            Message lastMessage = mAdapter.messages.get(mAdapter.messages.size() - 1);
                            if (currentUpperTimestamp != 0) {
                                ChatHelper.getInstance().retrieveSearchMessage(conversationID, null, lastMessage.getTimestamp());
                            }
                        }
                    }
                }
            }
        });

        // Normal mode starts at the newest message. Search mode keeps its position and disables
        // auto-scroll, so arriving messages do not pull the list away.
        if (currentUpperTimestamp == 0) {
            lstChat.scrollToPosition(mAdapter.getItemCount() - 1);
        } else {
            isAllowedToScroll = false;
        }

        // Opening the screen marks the conversation as seen and starts with the reply preview
        // hidden.
        ChatHelper.getInstance().updateMyLastSeen(conversationID);
        rlReplyContainer.setVisibility(View.GONE);
        findViewById(R.id.rlChatDetail).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Estimates keyboard visibility from the visible frame. For example, a 2000 px
                // root with visible bottom at 1400 gives a 600 px difference, above 15% (300 px),
                // so the keyboard counts as visible. When it is hidden, any open sticker popup is
                // closed.
                Rect r = new Rect();
                //r will be populated with the coordinates
                // of your view that area still visible.
                findViewById(R.id.rlChatDetail).getWindowVisibleDisplayFrame(r);

                int heightDiff = findViewById(R.id.rlChatDetail).getRootView()
                        .getHeight() - r.bottom;

                if (heightDiff > findViewById(R.id.rlChatDetail).getRootView()
                        .getHeight() * 0.15) { // if more than 15% of the screen
                    keyboardVisible = true;

                } else {
                    keyboardVisible = false;
                    if (stickerPopup != null) {
                        showSticker();
                    }
                }
            }
        });
    }

    // Lifecycle
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request codes 42141 and 53213, only the first path in the returned list is used. It
        // is handed to ChatMediaActivity through its static file field, and that activity's result
        // comes back as MEDIA_IMAGE_CHAT or MEDIA_VIDEO_CHAT.
        if (requestCode == 42141 && resultCode == Activity.RESULT_OK) {
            List<String> images = (List<String>) data.getSerializableExtra("EXTRA_IMAGE_PATH");
            String path = images.get(0);
            Intent intent = new Intent(this, ChatMediaActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("media", "image");
            ChatMediaActivity.file = new File(path);
            startActivityForResult(intent, RequestCodes.MEDIA_IMAGE_CHAT);
        } else if (requestCode == 53213 && resultCode == Activity.RESULT_OK) {
            List<String> videos = (List<String>) data.getSerializableExtra("EXTRA_VIDEO_PATH");
            String path = videos.get(0);
            Intent intent = new Intent(this, ChatMediaActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("media", "video");
            ChatMediaActivity.file = new File(path);
            startActivityForResult(intent, RequestCodes.MEDIA_VIDEO_CHAT);
        } else if (requestCode == RequestCodes.MEDIA_IMAGE_CHAT && resultCode == RESULT_OK) {
            // Sends the returned image URL, with no thumbnail, quoting replyMessage if one is set,
            // then clears the reply.
            String url = data.getStringExtra("url");
            ChatHelper.getInstance().sendMedia(url, null, mAdapter.conversation, replyMessage);
            Log.d("", "");
            if (replyMessage != null)
                clearReplyMessage();
        } else if (requestCode == RequestCodes.MEDIA_VIDEO_CHAT && resultCode == RESULT_OK) {
            // Videos also carry a thumbnail URL from ChatMediaActivity.
            String url = data.getStringExtra("url");
            String thumbnailUrl = data.getStringExtra("thumbnailUrl");
            ChatHelper.getInstance().sendMedia(url, thumbnailUrl, mAdapter.conversation, replyMessage);
            Log.d("", "");
            if (replyMessage != null)
                clearReplyMessage();
        } else if (requestCode == RequestCodes.CHAT_DETAIL_INFO) {
            // data is null if ChatInfoActivity returned no Intent; the resulting exception is
            // caught and the screen stays open.
            try {
                String status = data.getStringExtra("status");
                if (status != null && status.equals("finish")) {
                    finish();
                    return;
                }
            } catch (Exception ex) {
            }
        }
        // Every result that does not close the screen re-sorts the adapter's messages and redraws
        // them.
        if (mAdapter != null) {
            mAdapter.sortMessages();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddMessage(ChatAdapter.AddMessage event) {
        // A new message can change the conversation's name or participants, so the header is
        // refreshed.
        updateNavBar();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the action bar is shown and the header restored, which
        // also clears any selected row.
        super.onBackPressed();
        getSupportActionBar().show();
        setUpNavigation();

        // Dismiss things
        showDefaultNavigationBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before viewSetup uses them.
        setContentView(R.layout.chat_detail);
        ButterKnife.bind(this);

        viewSetup();

        keyboardHeightProvider = new KeyboardHeightProvider(this);

        // post defers starting the provider until the root view has been laid out.
        findViewById(R.id.rlChatDetail).post(new Runnable() {
            @Override
            public void run() {
                keyboardHeightProvider.start();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the provider started in onCreate.
        keyboardHeightProvider.close();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {

        // Only the height is kept; it applies the next time the sticker popup opens.
        keyboardHeight = height;
        Rect r = new Rect();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The observer is detached while paused and reattached in onResume, so height reports
        // arrive only while the screen is in front.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollToBottom(ScrollToBottom event) {
        // Skipped while the user has scrolled up or the screen is in search mode, so new messages
        // do not yank the list to the end.
        if (isAllowedToScroll) {
            lstChat.scrollToPosition(mAdapter.messages.size() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMenu(ChatDetailAdapter.ShowMenu event) {
        // The adapter posts ShowMenu when a message row is selected; the header then switches to
        // that message's menu.
        setUpMenuNavigation(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the header, which may finish the screen, then registers for events. onStop
        // undoes both registrations.
        updateNavBar();
        EventBus.getDefault().register(this);
        if (mAdapter != null) {
            mAdapter.registerEvent();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen also records the last-seen time.
        ChatHelper.getInstance().updateMyLastSeen(conversationID);
        EventBus.getDefault().unregister(this);
        if (mAdapter != null) {
            mAdapter.unRegisterEvent();
        }
    }

    @OnClick(R.id.btnSend)
    void sendMessage() {
        // Empty input sends nothing.
        if (txtChat.getText().length() > 0) {

            // Sending while in search mode returns to normal chat: both timestamps go to 0, the
            // adapter resets, auto-scroll is turned back on and the list jumps to the end so the
            // sent message shows.
            if (currentUpperTimestamp != 0) {
                currentUpperTimestamp = Long.valueOf(0);
                currentLowerTimestamp = Long.valueOf(0);
                mAdapter.resetToNormalChat();
                mAdapter.notifyDataSetChanged();
                isAllowedToScroll = true;
                lstChat.scrollToPosition(mAdapter.getItemCount() - 1);
            }

            // The reply is attached to this message and then cleared, so it is not quoted twice.
            if (replyMessage != null) {
                ChatHelper.getInstance().sendMessage(txtChat.getText().toString(), mAdapter.conversation, replyMessage);
                txtChat.setText("");
                clearReplyMessage();
            } else {
                ChatHelper.getInstance().sendMessage(txtChat.getText().toString(), mAdapter.conversation, null);
                txtChat.setText("");
            }


        }
    }

    @OnClick(R.id.btnStickerKeyboard)

    void showSticker() {
        // Toggles the sticker popup: an open one is dismissed, its adapter detached and the field
        // cleared so the next call opens a new one.
        if (stickerPopup != null) {
            stickerPopup.dismiss();
            ((RecyclerView) stickerPopup.getContentView().findViewById(R.id.lst_sticker)).setAdapter(null);
            stickerPopup = null;
        } else {
            // The popup height comes from keyboardHeight, so when the keyboard is not yet up the
            // popup waits 500 ms after the keyboard is requested, giving a height report time to
            // arrive.
            int animationDelay = 500;
            if (keyboardVisible) {
                animationDelay = 0;
            }
            txtChat.requestFocus();
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(txtChat, InputMethodManager.SHOW_IMPLICIT);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    View v = LayoutInflater.from(ChatDetailActivity.this).inflate(R.layout.sticker_keyboard, null);
                    RecyclerView lstSticker = (RecyclerView) v.findViewById(R.id.lst_sticker);
                    // Stickers are laid out four per row.
                    lstSticker.setLayoutManager(new GridLayoutManager(ChatDetailActivity.this, 4));
                    stickerAdapter = new StickerAdapter(ChatDetailActivity.this, conversationID);
                    lstSticker.setAdapter(stickerAdapter);

                    stickerPopup = new PopupWindow(ChatDetailActivity.this);
                    stickerPopup.setBackgroundDrawable(new BitmapDrawable());
                    stickerPopup.setContentView(v);
                    DisplayMetrics dm = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int width = dm.widthPixels;
                    // The popup spans the full screen width and takes the keyboard's height, shown
                    // at the bottom over the keyboard area. If no height has been reported yet,
                    // keyboardHeight is still 0.
                    stickerPopup.setWidth(width);
                    stickerPopup.setHeight(keyboardHeight);
                    stickerPopup.showAtLocation((View) findViewById(R.id.lst_chat), Gravity.BOTTOM, 10, 10);
                }
            }, animationDelay);
        }
    }

    /**
     * Empty marker event; receiving it runs onScrollToBottom.
     */
    public static class ScrollToBottom {
    }
}
