package com.lorsatix.alive.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyLog;
import com.lorsatix.alive.ChatSearchActivity;
import com.lorsatix.alive.adapters.chat.ChatAdapter;
import com.lorsatix.alive.adapters.chat.ChatDetailAdapter;
import com.lorsatix.alive.models.Conversation;
import com.lorsatix.alive.models.ConversationUser;
import com.lorsatix.alive.models.MainMessage;
import com.lorsatix.alive.models.Message;
import com.lorsatix.alive.models.MessageR;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Participant;
import com.lorsatix.alive.models.StickerPackage;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class ChatHelper {

    private static final String ALLOWED_CHARACTERS ="0123456789qwertyuiopasdfghjklzxcvbnm";
    public static final int INITIAL_MESSAGE_COUNT = 50;
    public static final int INITIAL_SEARCH_MESSAGE_COUNT = 20;

    private static ChatHelper instance = null;
    public MainMessage mainMessage = new MainMessage();
    public MainMessage mainSearchMessage = new MainMessage();

    // cached chat sort by last updated
    public List<Conversation> conversations;
    Context context;
    KProgressHUD progressHud;

    // CHAT SEARCH
    public List<Conversation> searchChats = new ArrayList<>();
    public List<Conversation> searchConversations;
    public List<Message> searchMessages = new ArrayList<>();
    public List combinedSearch = new ArrayList<>();

    // cached user
    HashMap<String, User> userCache = new HashMap<>();

    // listener for finishing retrieve detail chat
    public Runnable chatDetailBlock = null;
    public String chatDetailID = null;

    // whether the FCM token has been synced
    Boolean fcmRegistered = false;

    Query chatQuery;

    Query messageQuery;
    Query allMessageQuery;
    Query initialMessageQuery;

    ChildEventListener chatListener;
    Query initialSearchQuery;
    Query searchMessageQuery;
    Query secondPartQuery;
    public Runnable notificationBlock  = null;
    public String notificationID = null;

    private ChatHelper() {
    }

    public static void assignAdmin(Conversation conversation, Activity activity, WSListener listener) {
        MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
        Map<String, Participant> participants = conversation.getParticipants();
        Participant myParticipant = participants.get(myProfile.getId());
        if (myParticipant != null && !myParticipant.getOwner()) {
            listener.onResponse(activity);
            return;
        }

        Conversation cachedConversation = getInstance().mainMessage.getConversations().get(conversation.getId());
        if (cachedConversation != null) {
            // another owner remains, no need to hand over admin rights
            Boolean hasOtherOwner = false;
            for (String key : cachedConversation.getParticipants().keySet()) {
                if (!myParticipant.getId().equals(key) && cachedConversation.getParticipants().get(key).getOwner()) {
                    hasOtherOwner = true;
                    break;
                }
            }
            if (hasOtherOwner) {
                listener.onResponse(activity);
                return;
            }
        }

        String newAdminID = null;
        for (String key : participants.keySet()) {
            Participant participant = participants.get(key);
            if (!participant.getOwner()) {
                newAdminID = participant.getId();
                break;
            }
        }

        if (newAdminID != null) {
            WSHelper.assignAdmin(conversation.getId(), newAdminID, Boolean.TRUE, activity, new WSListener() {
                @Override
                public void onError(String errorMessage, Activity activity) {
                    super.onError(errorMessage, activity);
                    listener.onError(errorMessage);
                }

                @Override
                public void onResponse(JSONObject result, Activity activity) {
                    super.onResponse(result, activity);
                    listener.onResponse(activity);
                }
            });
        } else {
            // no one else can take over: the owner simply leaves
            listener.onResponse(activity);
        }
    }

    public static void chatNow(JSONArray listArrayPeople, Activity activity, Runnable block) {
        KProgressHUD hud = WSHelper.showHUD(activity);
        WSHelper.composeMessage("","Single", "", listArrayPeople, activity, new WSListener() {

            @Override
            public void onError(String errorMessage, Activity activity) {
                super.onError(errorMessage, activity);
                WSHelper.hideHUD(hud);
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                final String conversationID = response.optString("result");
                getInstance().chatDetailID = response.optString("result");
                getInstance().chatDetailBlock = new Runnable() {
                    @Override
                    public void run() {
                        WSHelper.hideHUD(hud);
                        if (block != null) {
                            block.run();
                        }
                    }
                };

                if (getInstance().mainMessage.getConversations().containsKey(conversationID)) {
                    getInstance().chatDetailBlock.run();
                    getInstance().chatDetailID = null;
                    getInstance().chatDetailBlock = null;
                }
            }
        });
    }

    private void clearMessage(Message message) {
        message.setSenderName(null);
        message.setSentByMe(null);
        message.setFormattedTime(null);
        message.setReadByAll(null);
        message.setDecryptedText(null);
    }

    public static List<String> extractLinks(String text) {
        List<String> links = new ArrayList<String>();
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            String url = matcher.group();
            Log.d(VolleyLog.TAG, "URL extracted: " + url);
            links.add(url);
        }
        return links;
    }

    public static ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    public static void getPersonalData(Activity activity) {
        MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
        if (myProfile != null) {
            WSHelper.getPersonalData(myProfile.getId(), activity, new WSListener() {
                @Override
                public void onError(String errorMessage) {
                    super.onError(errorMessage);
                }

                @Override
                public void onResponse(JSONObject result, Activity activity) {
                    super.onResponse(result, activity);
                    RealmHelper.savePersonalData(result, activity, new RealmListener() {
                        @Override
                        public void onError(String errorMessage) {
                            super.onError(errorMessage);
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);
                        }
                    });
                }
            });
        }
    }

    private static String getRandomString(int length) {

        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        }
        return sb.toString();
    }

    public static void getStickers(Activity activity) {
        WSHelper.getStickerPackage(activity, new WSListener() {
            @Override
            public void onError(String errorMessage, Activity activity) {
                super.onError(errorMessage, activity);
            }

            @Override
            public void onResponse(JSONObject result, Activity activity) {
                super.onResponse(result, activity);
                RealmHelper.saveStickerGroup(result, activity, new RealmListener() {


                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        RealmResults<StickerPackage> results = realm.where(StickerPackage.class).findAll();
                        if (results != null && results.size() > 0) {
                            for (int i = 0 ; i < results.size() ; i++) {
                                StickerPackage sp = results.get(i);

                                WSHelper.getStickers(sp.getId(), activity, new WSListener() {
                                    @Override
                                    public void onError(String errorMessage, Activity activity) {
                                        super.onError(errorMessage, activity);
                                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onResponse(JSONObject result, Activity activity) {
                                        super.onResponse(result, activity);
                                        RealmHelper.saveSticker(sp.getId(), result, activity, new RealmListener() {
                                            @Override
                                            public void onError(String errorMessage) {
                                                super.onError(errorMessage);
                                                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                                            }

                                            @Override
                                            public void onSuccess(Realm realm) {
                                                super.onSuccess(realm);
                                            }
                                        });
                                    }
                                });
                            }
                        }

                    }

                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    public static int getTotalUnreadNotification() {
        int count = 0;
        try {
            if (getInstance().mainMessage != null && getInstance().mainMessage.getConversations() != null) {
                for (Map.Entry<String, Conversation> entry : getInstance().mainMessage.getConversations().entrySet()) {
                    Conversation conversation = entry.getValue();
                    if (conversation != null) {
                        count += conversation.numberOfUnRead;
                    }
                }
            }
        } catch (Exception e) {

        }
        return count;
    }

    private void handleSearchQuery(DataSnapshot dataSnapshot, final String conversationID) {
        if (dataSnapshot.getValue() != null) {
            Log.e(VolleyLog.TAG, "onDataChange");
            if (dataSnapshot.getValue() == null) {
                return;
            }
            if (!dataSnapshot.getValue().getClass().equals(HashMap.class)) {
                return;
            }
            updateSearchDetailMessage(dataSnapshot, conversationID);
            if (progressHud != null && progressHud.isShowing()) {
                WSHelper.hideHUD(progressHud);
            }
        }
    }

    
    private void querySecondPart(final Map<String, HashMap> cachedData,final String conversationID,final Long timestamp) {
        FirebaseDatabase database = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
        DatabaseReference rootRef = database.getReference();
        secondPartQuery = rootRef.child("Message").child(conversationID).limitToLast(INITIAL_SEARCH_MESSAGE_COUNT).orderByChild("timestamp").endAt(timestamp);

        secondPartQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Log.e("", "");
                Map<String, HashMap> allData = new HashMap<>();
                if (cachedData != null) {
                    allData.putAll(cachedData);
                }
                Object value = dataSnapshot.getValue();
                Message targetMessage = null;
                if (value != null) {
                    allData.putAll((HashMap<String, HashMap>) value);
                }
                Set<String> keySet = allData.keySet();
                for (String key : keySet) {
                    HashMap messageDict = allData.get(key);
                    Message mes = new ObjectMapper().convertValue(messageDict, Message.class);
                    if (mes != null && mes.getStatus() != null && !mes.getStatus().toLowerCase().equals("delete")) {

                        updateMessageObj(mes);
                        updateMessageObjForReadByAll(mes, conversationID);
                        Conversation conversation = mainSearchMessage.getConversations().get(conversationID);
                        if (conversation != null) {
                            conversation.getMessages().put(mes.getId(), mes);
                        }
                        if (mes.getTimestamp().equals(timestamp)) {
                            targetMessage = mes;
                        }
                    }
                }
                if (targetMessage != null) {
                    ChatDetailAdapter.ReceiveMessage data =  new ChatDetailAdapter.ReceiveMessage();
                    data.message = targetMessage;
                    data.conversationID = conversationID;
                    EventBus.getDefault().post(data);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void retrieveConversation(final String conversationID) {
        FirebaseDatabase database = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
        DatabaseReference rootRef = database.getReference();
        DatabaseReference conversationRef = rootRef.child("Conversation").child(conversationID);
        conversationRef.keepSynced(true);
        conversationRef.addValueEventListener(new ValueEventListener() {


            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                Conversation catchedConversation = dataSnapshot.getValue(Conversation.class);

                if (catchedConversation != null) {
                    Conversation conversation = updateConversation(catchedConversation);
                    if (mainMessage.conversations.get(conversationID) != null) {
                        if (mainMessage.conversations.get(conversationID).getMessages() != null) {
                            conversation.setMessages(mainMessage.conversations.get(conversationID).getMessages());
                        }
                    }
                    conversation = updateMessageObjForReadByAllWhenLastSeenChange(conversation);


                    Boolean isDownloadedConversation = false;
                    if (mainMessage.conversations.containsKey(conversation.getId())) {
                        isDownloadedConversation = true;
                    }

                    MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
                    Map<String, Participant> participants = conversation.getParticipants();

                    if (participants != null && participants.containsKey(myProfile.getId())) {

                        mainMessage.conversations.put(conversation.getId(), conversation);
                        RealmHelper.saveConversation(conversation, new RealmListener() {
                            @Override
                            public void onError(String errorMessage) {
                                super.onError(errorMessage);
                                if (context != null) {
                                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onSuccess(Realm realm) {
                                super.onSuccess(realm);
                            }
                        });

                        sortConversation();

                        if (!isDownloadedConversation) {
                            retrieveInitialMessage(conversationID);
                            retrieveAllMessage(conversationID);
                        }
                    }
                    EventBus.getDefault().post(new ChatAdapter.AddMessage());

                    if (chatDetailBlock != null) {
                        if (conversation.getId().equals(chatDetailID)) {
                            chatDetailBlock.run();
                            chatDetailBlock = null;
                            chatDetailID = null;
                        }
                    }

                    if (notificationBlock != null  && notificationID != null) {
                        if (conversation.getId().equals(notificationID)) {
                            notificationBlock.run();
                            notificationBlock = null;
                            notificationID = null;
                        }
                    }
                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    private void retrieveUserConversation() {
        getStickers((Activity) context);
        if (progressHud != null && progressHud.isShowing()) {
            WSHelper.hideHUD(progressHud);
        }
        FirebaseDatabase database = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
        DatabaseReference rootRef = database.getReference();
        DatabaseReference userConversationIDRef = rootRef.child("ConversationUser").child(FirebaseAuth.getInstance().getUid());

        userConversationIDRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {

                ConversationUser conversationUser = dataSnapshot.getValue(ConversationUser.class);
                Log.e("Chat1", conversationUser.toString());
                String status = conversationUser.getStatus();
                if (status != null && status.toLowerCase().equals("active")) {
                    retrieveConversation(conversationUser.getId());
                    EventBus.getDefault().post(new ChatDetailAdapter.ReceiveMessage());
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                Log.e("ChatHelper", "onChildChanged");
                ConversationUser c = dataSnapshot.getValue(ConversationUser.class);
                if (c != null) {
                    if (c.getStatus() != null && c.getStatus().toLowerCase().equals("delete")) {
                        Iterator iterator = mainMessage.getConversations().entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, Conversation> entry = (Map.Entry<String, Conversation>) iterator.next();
                            String key = entry.getKey();
                            if (key.equals(c.getId())) {
                                RealmHelper.removeConversation(c.getId(), new RealmListener() {
                                    @Override
                                    public void onError(String errorMessage) {
                                        super.onError(errorMessage);
                                    }

                                    @Override
                                    public void onSuccess(Realm realm) {
                                        super.onSuccess(realm);
                                    }
                                });
                                iterator.remove();
                            }
                        }
                        sortConversation();
                        EventBus.getDefault().post(new ChatAdapter.RemoveMessage());
                        EventBus.getDefault().post(new ChatDetailAdapter.ReceiveMessage());
                    }
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
                final ConversationUser c = dataSnapshot.getValue(ConversationUser.class);

                if (c != null) {
                    Iterator iterator = mainMessage.getConversations().entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Conversation> entry = (Map.Entry<String, Conversation>) iterator.next();
                        String key = entry.getKey();
                        if (key.equals(c.getId())) {
                            RealmHelper.removeConversation(c.getId(), new RealmListener() {
                                @Override
                                public void onError(String errorMessage) {
                                    super.onError(errorMessage);
                                }

                                @Override
                                public void onSuccess(Realm realm) {
                                    super.onSuccess(realm);
                                }
                            });
                            iterator.remove();
                        }
                    }
                    sortConversation();
                    EventBus.getDefault().post(new ChatAdapter.RemoveMessage());
                    EventBus.getDefault().post(new ChatDetailAdapter.ReceiveMessage());
                }
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                EventBus.getDefault().post(new ChatDetailAdapter.ReceiveMessage());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    public static void showReceiverMenu(int position, Message message){

        EventTracker.addEvent((Activity) ChatHelper.getInstance().context, null, "RECEIVER_MESSAGE_LONG_PRESS");

        ChatDetailAdapter.ShowMenu data = new ChatDetailAdapter.ShowMenu();
        data.selectedRow = position;

        if (message.getType() != null) {
            if (message.getType().toLowerCase().equals("text")) {
                data.showMenuType = ChatDetailAdapter.ShowMenu.ShowMenuType.RECEIVER;
            }
            if (message.getType().toLowerCase().equals("media")) {
                data.showMenuType = ChatDetailAdapter.ShowMenu.ShowMenuType.RECEIVER_MEDIA;
            }
            if (message.getType().toLowerCase().equals("sticker")) {
                data.showMenuType = ChatDetailAdapter.ShowMenu.ShowMenuType.RECEIVER_STICKER;
            }
        }


        EventBus.getDefault().post(data);
    }

    public static void showSenderMenu(int position, Message message){
        EventTracker.addEvent((Activity) ChatHelper.getInstance().context, null, "SENDER_MESSAGE_LONG_PRESS");

        ChatDetailAdapter.ShowMenu data = new ChatDetailAdapter.ShowMenu();
        data.selectedRow = position;

        if (message.getType() != null) {
            if (message.getType().toLowerCase().equals("text")) {
                data.showMenuType = ChatDetailAdapter.ShowMenu.ShowMenuType.SENDER;
            }
            if (message.getType().toLowerCase().equals("media")) {
                data.showMenuType = ChatDetailAdapter.ShowMenu.ShowMenuType.SENDER_MEDIA;
            }
            if (message.getType().toLowerCase().equals("sticker")) {
                data.showMenuType = ChatDetailAdapter.ShowMenu.ShowMenuType.SENDER_STICKER;
            }
        }


        EventBus.getDefault().post(data);
    }

    class ConversationComparator implements Comparator<Conversation> {

        @Override
        public int compare(Conversation left, Conversation right) {
            return right.getUpdatedDate().compareTo(left.getUpdatedDate());
        }
    }

    private void sortConversation() {
        if (getInstance().mainMessage == null || getInstance().mainMessage.getConversations() == null) {
            conversations = new ArrayList<>();
        } else {
            List<Conversation> list = new ArrayList<>(getInstance().mainMessage.getConversations().values());
            Collections.sort(list, new ConversationComparator());
            conversations = list;
        }



    }

    private void updateAllMessage(DataSnapshot dataSnapshot, final String conversationID) {
        final Message message = dataSnapshot.getValue(Message.class);
        updateMessageObj(message);
        if (message != null) {
            RealmHelper.saveMessage(message, conversationID, new RealmListener() {
                @Override
                public void onError(String errorMessage) {
                    super.onError(errorMessage);
                }

                @Override
                public void onSuccess(Realm realm) {
                    super.onSuccess(realm);
                }
            });
        }
    }

    public static void updateChatImageHeight(int h, int w, ImageView imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int width = layoutParams.width;

        if (width <= 0) {
            width = 0;
        }
        if (imageView.getMeasuredWidth() > width) {
            width = imageView.getMeasuredWidth();
        }


        int height = w * width / h;

        if (height < 100) {
            width = 100;
        } else if (!(height > width)) {
            width = height;
        }


        layoutParams.height = width;
        imageView.setLayoutParams(layoutParams);
    }

    private void updateCombinedSearch() {
        combinedSearch.clear();

        if (searchChats.size() > 0) {
            HeaderType chatHeader = new HeaderType();
            chatHeader.title = "Chats";
            combinedSearch.add(chatHeader);
            combinedSearch.addAll(searchChats);
        }

        if (searchMessages.size() > 0) {
            HeaderType chatHeader = new HeaderType();
            chatHeader.title = "Messages";

            combinedSearch.add(chatHeader);
            combinedSearch.addAll(searchMessages);
        }

        if (searchChats.size() > 0 || searchMessages.size() > 0) {
            EventBus.getDefault().post(new ChatSearchActivity.ReloadSearchChat());
        }
    }
    public static class HeaderType {
        public String title;
    }

    private Conversation updateConversation(Conversation conversation) {
        MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
        if (conversation.getParticipants() != null) {
            List<String> keyList = new ArrayList<>(conversation.getParticipants().keySet());
            for (int i = 0; i < keyList.size() ; i++) {
                String key = keyList.get(i);
                Participant participant = conversation.getParticipants().get(key);
                String userID = participant.getId();
                if (userCache.containsKey(userID)) {
                    User user  = userCache.get(userID);
                    participant.setName(user.getName());
                    if (conversation.getType().toLowerCase().equals("single")) {
                        conversation.setName(participant.getName());
                        conversation.setIcon(user.getId());
                    }
                } else {
                    if (myProfile != null && myProfile.getId() != null && userID != null && myProfile.getId().equals(userID)) {
                        participant.setName(myProfile.getName());
                    } else {
                        User user = UserHelper.getInstance().queryOneUser(userID);
                        if (user != null) {
                            userCache.put(userID,user);
                            if (user.getName() != null) {
                                participant.setName(user.getName());
                            }
                        }

                        if (conversation.getType() != null && conversation.getType().toLowerCase().equals("single")) {
                            if (participant.getName() != null) {
                                conversation.setName(participant.getName());
                            }

                            if (user != null && user.getId() != null) {
                                conversation.setIcon(user.getId());
                            }
                        }
                    }
                }
            }
        }

        if (conversation.getLastMessage() != null && conversation.getLastMessage().getTimestamp() != 0) {
            Message lastMessage = conversation.getLastMessage();
            updateMessageObj(lastMessage);

            conversation.setLastMessage(lastMessage);

            conversation.setUpdatedDate(conversation.getLastMessage().getTimestamp());
        } else {
            if (conversation.getCreatedDate() != null) {
                conversation.setUpdatedDate(conversation.getCreatedDate());
            }
        }

        conversation.setFormattedCreatedDate(getFormattedTime(conversation.getCreatedDate()));
        conversation.setFormattedUpdatedDate(getFormattedTime(conversation.getUpdatedDate()));

        return conversation;
    }

    private void updateMessage(DataSnapshot dataSnapshot, final String conversationID) {
        final Message message = dataSnapshot.getValue(Message.class);
        if (message.getStatus() != null && !message.getStatus().toLowerCase().equals("delete")) {
            if (mainMessage.getConversations().get(conversationID) != null) {

                if (mainMessage.getConversations().get(conversationID).getMessages() != null) {
                    if (mainMessage.getConversations().get(conversationID).getMessages().get(message.getId()) != null) return;
                }
            }
            updateMessageObj(message);

            // update ReadByAll
            updateMessageObjForReadByAll(message, conversationID);

            final Conversation conversation = mainMessage.getConversations().get(conversationID);
            if (conversation != null) {
                conversation.getMessages().put(message.getId(), message);
                updateNumberOfUnread(conversation);

                ChatDetailAdapter.ReceiveMessage data =  new ChatDetailAdapter.ReceiveMessage();
                data.message = message;
                data.conversationID = conversationID;
                EventBus.getDefault().post(data);
                EventBus.getDefault().post(new ChatAdapter.AddMessage());
                RealmHelper.saveMessage(message, conversationID, new RealmListener() {
                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                    }
                });
            }

        }

    }

    private void updateMessageObj(Message message) {
        if (message.getReplyTo() != null) {
            updateMessageObj(message.getReplyTo());
        }

        MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
        String senderID =message.getSender();
        message.setFormattedTime(getFormattedTime(message.getTimestamp()));
        if (senderID != null) {
            if (userCache.containsKey(senderID)) {
                User user = userCache.get(message.getSender());
                message.setSenderName(user.getName());
            } else {
                if (myProfile.getId().equals(senderID)) {
                    message.setSenderName(myProfile.getName());
                    message.setSentByMe(true);
                } else {
                    User user = UserHelper.getInstance().queryOneUser(message.getSender());
                    if (user != null) {
                        userCache.put(message.getSender(), user);
                        message.setSenderName(user.getName());
                    }
                }
            }
        }

        if (message.getText() != null) {
            MessageR messageR = Realm.getDefaultInstance().where(MessageR.class).equalTo("id", message.getId()).findFirst();
            if (messageR != null && messageR.getDecryptedText() != null) {
                message.setDecryptedText(messageR.getDecryptedText());
            } else {
                message.setDecryptedText(EasyAES.decryptString(message.getText()));
            }
        }

        if (message.getText() != null && message.getDecryptedText() != null) {
            List<String> links = extractLinks(message.getDecryptedText());
            if (links != null && links.size() > 0) {
                message.setLinks(links);
            }
        }
    }

    private void updateMessageObjForReadByAll(Message message, String conversationID) {
        Conversation conversation = mainMessage.getConversations().get(conversationID);
        if (conversation == null || message == null) return;

        Map<String, Participant> participants = conversation.getParticipants();
        for (String key : participants.keySet()) {
            Participant p = participants.get(key);
            if (message.getTimestamp() > p.lastSeen) {
                message.setReadByAll(false);
                return;
            }
        }
        message.setReadByAll(true);
    }

    private Conversation updateMessageObjForReadByAllWhenLastSeenChange(Conversation conversation) {
        if (conversation != null) {
            if (conversation.getMessages() == null || conversation.getParticipants() == null) return conversation;

            Long minLastSeen = null;
            Map<String, Participant> participants = conversation.getParticipants();
            for (String key : participants.keySet()) {
                Participant p = participants.get(key);
                if (minLastSeen != null) {
                    if (p.lastSeen < minLastSeen) {
                        minLastSeen = p.lastSeen;
                    }
                } else {
                    minLastSeen = p.lastSeen;
                }
            }

            Map<String, Message> messages = conversation.getMessages();
            for (String key : messages.keySet()) {
                Message mes = messages.get(key);
                if (mes.getTimestamp() > minLastSeen) {
                    mes.setReadByAll(false);
                } else {
                    mes.setReadByAll(true);
                }
            }
        }
        updateNumberOfUnread(conversation);
        return conversation;
    }

    private void updateSearchDetailMessage(DataSnapshot dataSnapshot, final String conversationID) {
        final Message message = dataSnapshot.getValue(Message.class);
        if (message.getStatus().toLowerCase().equals("delete")) {
            return;
        }
        updateMessageObj(message);

        // update ReadByAll
        updateMessageObjForReadByAll(message, conversationID);

        final Conversation conversation = mainSearchMessage.getConversations().get(conversationID);
        if (conversation != null) {
            conversation.getMessages().put(message.getId(), message);
            ChatDetailAdapter.ReceiveMessage data =  new ChatDetailAdapter.ReceiveMessage();
            data.message = message;
            data.conversationID = conversationID;
            EventBus.getDefault().post(data);
        }
    }

    private void updateSearchMessage(DataSnapshot dataSnapshot, final String conversationID,String id) {
        final Message message = dataSnapshot.getValue(Message.class);

        updateMessageObj(message);

        // update ReadByAll
        updateMessageObjForReadByAll(message, conversationID);

        message.setConversationID(conversationID);
        searchMessages.add(message);
    }


    public Map<String, Message> cleanMessage(Map<String, Message> messages) {
        for (String key : messages.keySet()) {
            messages.get(key).setSenderName(null);
            messages.get(key).setSentByMe(null);
            messages.get(key).setFormattedTime(null);
        }
        return messages;
    }

    public void clearChat(final String conversationID, final Context context) {
        EventTracker.addEvent((Activity) ChatHelper.getInstance().context, null, "EXIT_GROUP");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Would you like to clear this chat?")
                .setNegativeButton("Cancel", null);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();

                Map<String, Object> participant = new HashMap<>();
                participant.put("joiningDate", System.currentTimeMillis());
                String updatePath = String.format("/Conversation/%s/participants/%s", conversationID, myProfile.getId());
                FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/").getReference(updatePath).updateChildren(participant);

                getInstance().mainMessage.conversations.get(conversationID).setMessages(new HashMap<String, Message>());
                EventBus.getDefault().post(new ChatDetailAdapter.ReceiveMessage());

                Toast.makeText(context, "Cleared chat.", Toast.LENGTH_LONG).show();


            }
        });
        builder.show();
    }

    public void clearSearchChat() {
        combinedSearch.clear();
        searchChats.clear();
        searchMessages.clear();
        if (chatQuery != null) {
            if (chatListener != null) {
                chatQuery.removeEventListener(chatListener);
            }
        }
    }

    public void deleteMessage(Message message,String conversationID) {
        if (message == null || (!message.getStatus().toLowerCase().equals("delete"))) {
            return;
        }
        Conversation cachedConversation = mainMessage.getConversations().get(conversationID);
        if (cachedConversation != null) {
            cachedConversation.getMessages().remove(message.getId());
        }

        Conversation searchConversation = mainSearchMessage.getConversations().get(conversationID);
        if (searchConversation != null) {
            searchConversation.getMessages().remove(message.getId());
        }

        EventBus.getDefault().post(new ChatDetailAdapter.ReceiveMessage());

        RealmHelper.removeMessage(message.getId(), new RealmListener() {

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
            }

            @Override
            public void onSuccess(Realm realm) {
                super.onSuccess(realm);
            }
        });
    }

    public void deleteSingleChat(final String conversationID, final Context context) {
        EventTracker.addEvent((Activity) ChatHelper.getInstance().context, null, "CLEAR_CHAT");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Would you like to delete?")
                .setNegativeButton("Cancel", null);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();

                Map<String, Object> participant = new HashMap<>();
                participant.put("joiningDate", System.currentTimeMillis());
                String updatePath = String.format("/Conversation/%s/participants/%s", conversationID, myProfile.getId());
                FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/").getReference(updatePath).updateChildren(participant);

                getInstance().mainMessage.conversations.get(conversationID).setMessages(new HashMap<String, Message>());

                Toast.makeText(context, "Deleted.", Toast.LENGTH_LONG).show();

                EventBus.getDefault().post(new ChatAdapter.AddMessage());



            }
        });
        builder.show();
    }

    public void exitGroup(final Conversation conversation, final Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Would you like to exit " + conversation.getName() + " ?")
                .setNegativeButton("Cancel", null);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                assignAdmin(conversation, (Activity) context, new WSListener() {
                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);

                        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onResponse(Activity activity) {
                        super.onResponse(activity);
                        WSHelper.exitConversation(conversation.getId(), (Activity) ChatHelper.this.context, new WSListener() {
                            @Override
                            public void onError(String errorMessage, Activity activity) {
                                super.onError(errorMessage, activity);

                                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onResponse(JSONObject result, Activity activity) {
                                super.onResponse(result, activity);


                            }
                        });
                    }
                });

            }
        });
        builder.show();
    }

    public String getFormattedTime(Long timeMill) {
        if (timeMill == null) return "";

        Date messageDate = new Date(timeMill);
        Date currentDate = Calendar.getInstance().getTime();

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(messageDate);
        int messageYear = calendar1.get(Calendar.YEAR);
        int messageWeek = calendar1.get(Calendar.WEEK_OF_YEAR);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(currentDate);

        int currentDateYear = calendar2.get(Calendar.YEAR);
        int currentDateWeek = calendar2.get(Calendar.WEEK_OF_YEAR);


        Boolean today;
        if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)) {
            today = true;
        } else {
            today = false;
        }

        Boolean thisWeek;
        if (messageYear == currentDateYear && messageWeek == currentDateWeek) {
            thisWeek = true;
        } else {
            thisWeek = false;
        }

        if (today) {
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
            return sdf.format(messageDate);

        } else {
            if (thisWeek) {
                SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
                return sdf.format(messageDate);

            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
                return sdf.format(messageDate);
            }
        }
    }


    public void loginFirebase(final Context context) {
        this.context = context;

        WSHelper.getFirebaseToken((Activity) context, new WSListener() {
            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);


                Toast.makeText(ChatHelper.this.context, errorMessage, Toast.LENGTH_LONG).show();
                if (progressHud != null && progressHud.isShowing()) {
                    WSHelper.hideHUD(progressHud);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                try {
                    final String token = response.getString("result");

                    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
                    firebaseDatabase.setPersistenceEnabled(true);
                    if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                        final FirebaseAuth auth = FirebaseAuth.getInstance();
                        auth.signInWithCustomToken(token).addOnCompleteListener((Activity) ChatHelper.this.context, new OnCompleteListener<AuthResult>() {



                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                if (task.isSuccessful()) {
                                    // Sign in success, start listening to the user's conversations
                                    Log.d(VolleyLog.TAG, "signInWithCustomToken:success");
                                    auth.getCurrentUser();
                                    retrieveUserConversation();
                                } else {
                                    // If sign in fails, display a message to the user.
                                    Log.w(VolleyLog.TAG, "signInWithCustomToken:failure", task.getException());
                                    Toast.makeText(ChatHelper.this.context, "Fail to login firebase.", Toast.LENGTH_LONG).show();

                                    if (progressHud != null && progressHud.isShowing()) {
                                        WSHelper.hideHUD(progressHud);
                                    }
                                }
                            }
                        });
                    } else {
                        retrieveUserConversation();
                    }

                } catch (Exception e) {
                    Toast.makeText(ChatHelper.this.context, "Fail to login firebase.", Toast.LENGTH_LONG).show();
                    if (progressHud != null && progressHud.isShowing()) {
                        WSHelper.hideHUD(progressHud);
                    }
                }
            }
        });
    }


    public void registerFirebase(Activity activity) {
        try {
            if (fcmRegistered) {
                return;
            }

            if (activity != null && context == null) {
                context = activity;
            }

            if (progressHud == null) {
                progressHud = WSHelper.showHUD((Activity) context);
            }


            String token = MyFirebasaeMessagingService.getToken_2(context);
            // the token itself is not logged
            Log.d("chat helper", "firebase messaging token from new-" + (token != null ? "present" : "null"));

            if (token != null) {

                WSHelper.registerFCMToken(token, (Activity) context, new WSListener() {
                    @Override
                    public void onError(String errorMessage, Activity activity) {
                        super.onError(errorMessage, activity);
                        Log.d("chat helper", "firebase messaging error"+errorMessage);

                        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                        if (progressHud != null && progressHud.isShowing()) {
                            WSHelper.hideHUD(progressHud);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject result, Activity activity) {
                        super.onResponse(result, activity);
                        ChatHelper.getInstance().loginFirebase(activity);
                        Log.d("chat helper", "firebase messaging token send to server");
                        fcmRegistered = true;
                    }
                });
            }


        } catch (Exception e) {
            if (context != null) {
                Log.d("chat helper", "firebase messaging exception" + e);
                Toast.makeText(context, "Fail to register firebase", Toast.LENGTH_LONG).show();
            }
            if (progressHud != null && progressHud.isShowing()) {
                WSHelper.hideHUD(progressHud);
            }
        }
    }

    public void resetSearchChat() {
        mainSearchMessage = new MainMessage();
    }

    // Same Query from retrieveInitialMessage with limit = INFINITY
    public void retrieveAllMessage(final String conversationID) {
        if (mainMessage.conversations.get(conversationID) != null) {
            Conversation conversation = mainMessage.conversations.get(conversationID);
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            final Participant participant = conversation.getParticipants().get(myProfile.getId());
            if (participant != null && participant.joiningDate != null) {
                FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
                DatabaseReference rootRef = firebaseDatabase.getReference();
                allMessageQuery = rootRef.child("Message").child(conversationID).orderByChild("timestamp").startAt(participant.joiningDate);
            }
        }

        if (allMessageQuery == null) {
            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
            DatabaseReference rootRef = firebaseDatabase.getReference();
            allMessageQuery = rootRef.child("Message").child(conversationID).orderByChild("timestamp");

        }


        allMessageQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                if (dataSnapshot.getValue() != null) {
                    Log.e(VolleyLog.TAG, "onDataChange");
                    if (dataSnapshot.getValue() == null) {
                        return;
                    }
                    if (!dataSnapshot.getValue().getClass().equals(HashMap.class)) {
                        return;
                    }
                    updateAllMessage(dataSnapshot, conversationID);
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                Log.e(VolleyLog.TAG, "onChildChanged");
                // A message has changed
                Message message = dataSnapshot.getValue(Message.class);
                deleteMessage(message, conversationID);
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    if (dataSnapshot.getValue() == null) {
                        return;
                    }
                    if (!dataSnapshot.getValue().getClass().equals(HashMap.class)) {
                        return;
                    }
                    // A message has been removed
                    Message message = dataSnapshot.getValue(Message.class);
                    deleteMessage(message, conversationID);
                }

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                Log.e(VolleyLog.TAG, "onChildMoved");
                // a message has changed position
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    public void retrieveInitialMessage(final String conversationID) {
        if (mainMessage.conversations.get(conversationID) != null) {
            Conversation conversation = mainMessage.conversations.get(conversationID);
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            final Participant participant = conversation.getParticipants().get(myProfile.getId());
            if (participant != null && participant.joiningDate != null) {
                FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
                DatabaseReference rootRef = firebaseDatabase.getReference();
                initialMessageQuery = rootRef.child("Message").child(conversationID).limitToLast(INITIAL_MESSAGE_COUNT).orderByChild("timestamp").startAt(participant.joiningDate);
            }
        }

        if (initialMessageQuery == null) {
            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
            DatabaseReference rootRef = firebaseDatabase.getReference();
            initialMessageQuery = rootRef.child("Message").child(conversationID).limitToLast(INITIAL_MESSAGE_COUNT).orderByChild("timestamp");

        }
        initialMessageQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                if (dataSnapshot.getValue() != null) {
                    Log.e(VolleyLog.TAG, "onDataChange");
                    if (dataSnapshot.getValue() == null) {
                        return;
                    }
                    if (!dataSnapshot.getValue().getClass().equals(HashMap.class)) {
                        return;
                    }
                    updateMessage(dataSnapshot, conversationID);
                    // hidehud
                    if (progressHud != null && progressHud.isShowing()) {
                        WSHelper.hideHUD(progressHud);
                    }
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                Log.e(VolleyLog.TAG, "onChildChanged");
                // A message has changed
                Message message = dataSnapshot.getValue(Message.class);
                deleteMessage(message, conversationID);
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
                Log.e(VolleyLog.TAG, "onChildRemoved");
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                Log.e(VolleyLog.TAG, "onChildMoved");
                // a message has changed position
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e(VolleyLog.TAG, "onCancelled");
            }
        });
    }

    public void retrieveInitialSearchMessage(String conversaionID, Long timestamp) {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
        DatabaseReference rootRef = firebaseDatabase.getReference();

        initialSearchQuery = rootRef.child("Message").child(conversaionID).limitToFirst(INITIAL_SEARCH_MESSAGE_COUNT).orderByChild("timestamp").startAt(timestamp);

        initialSearchQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Log.e("", "");
                if (dataSnapshot.getValue() != null ) {
                    Object value = dataSnapshot.getValue();
                    Map<String, HashMap> data  = (HashMap) value;
                    querySecondPart(data,conversaionID,timestamp);

                } else {
                    querySecondPart(null,conversaionID,timestamp);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    public void retrieveMessage(final String conversationID, Long initTimestamp) {
        if (mainMessage.conversations.get(conversationID) != null) {
            Conversation conversation = mainMessage.conversations.get(conversationID);
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            final Participant participant = conversation.getParticipants().get(myProfile.getId());
            if (participant != null) {
                FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
                DatabaseReference rootRef = firebaseDatabase.getReference();
                messageQuery = rootRef.child("Message").child(conversationID).limitToLast(INITIAL_MESSAGE_COUNT).orderByChild("timestamp").startAt(participant.joiningDate).endAt(initTimestamp);
            }
        }

        if (messageQuery == null) {
            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
            DatabaseReference rootRef = firebaseDatabase.getReference();
            messageQuery = rootRef.child("Message").child(conversationID).limitToLast(INITIAL_MESSAGE_COUNT).orderByChild("timestamp").endAt(initTimestamp);

        }
        messageQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                if (dataSnapshot.getValue() != null) {
                    Log.e(VolleyLog.TAG, "onDataChange");
                    if (dataSnapshot.getValue() == null) {
                        return;
                    }
                    if (!dataSnapshot.getValue().getClass().equals(HashMap.class)) {
                        return;
                    }
                    updateMessage(dataSnapshot, conversationID);
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                Log.e(VolleyLog.TAG, "onChildChanged");
                // A message has changed
                Message message = dataSnapshot.getValue(Message.class);
                deleteMessage(message, conversationID);
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
                Log.e(VolleyLog.TAG, "onChildRemoved");
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                Log.e(VolleyLog.TAG, "onChildMoved");
                // a message has changed position
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e(VolleyLog.TAG, "onCancelled");
            }
        });
    }

    public void retrieveSearchConversation(final String conversationID, final Long timestamp) {

        getInstance().resetSearchChat();
        FirebaseDatabase database = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
        DatabaseReference rootRef = database.getReference();
        DatabaseReference conversationRef = rootRef.child("Conversation").child(conversationID);
        conversationRef.keepSynced(true);
        conversationRef.addValueEventListener(new ValueEventListener() {


            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                Conversation catchedConversation = dataSnapshot.getValue(Conversation.class);

                if (catchedConversation != null) {
                    Conversation conversation = updateConversation(catchedConversation);
                    if (mainSearchMessage.conversations.get(conversationID) != null) {
                        if (mainSearchMessage.conversations.get(conversationID).getMessages() != null) {
                            conversation.setMessages(mainSearchMessage.conversations.get(conversationID).getMessages());
                        }
                    }
                    conversation = updateMessageObjForReadByAllWhenLastSeenChange(conversation);


                    Boolean isDownloadedConversation = false;
                    if (mainSearchMessage.conversations.containsKey(conversation.getId())) {
                        isDownloadedConversation = true;
                    }

                    MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
                    Map<String, Participant> participants = conversation.getParticipants();

                    if (participants != null && participants.containsKey(myProfile.getId())) {

                        mainSearchMessage.conversations.put(conversation.getId(), conversation);

                        if (!isDownloadedConversation) {
                            retrieveInitialSearchMessage(conversationID, timestamp);

                        }
                    }
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    public void retrieveSearchMessage(final String conversationID, Long afterTimeStamp, Long beforeTimeStamp) {
        if (mainSearchMessage.conversations.get(conversationID) != null) {
            Conversation conversation = mainSearchMessage.conversations.get(conversationID);
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            final Participant participant = conversation.getParticipants().get(myProfile.getId());
            if (participant != null) {
                if (afterTimeStamp != null) {
                    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
                    DatabaseReference rootRef = firebaseDatabase.getReference();
                    searchMessageQuery = rootRef.child("Message").child(conversationID).limitToLast(INITIAL_MESSAGE_COUNT).orderByChild("timestamp").startAt(participant.joiningDate).endAt(afterTimeStamp);
                } else {
                    if (beforeTimeStamp != null) {
                        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
                        DatabaseReference rootRef = firebaseDatabase.getReference();
                        searchMessageQuery = rootRef.child("Message").child(conversationID).limitToFirst(INITIAL_MESSAGE_COUNT).orderByChild("timestamp").startAt(beforeTimeStamp);
                    }
                }
            }
        }

        if (searchMessageQuery == null) {
            if (afterTimeStamp != null) {
                FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
                DatabaseReference rootRef = firebaseDatabase.getReference();
                searchMessageQuery = rootRef.child("Message").child(conversationID).limitToLast(INITIAL_MESSAGE_COUNT).orderByChild("timestamp").endAt(afterTimeStamp);

            } else {
                if (beforeTimeStamp != null) {
                    FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
                    DatabaseReference rootRef = firebaseDatabase.getReference();
                    searchMessageQuery = rootRef.child("Message").child(conversationID).limitToFirst(INITIAL_MESSAGE_COUNT).orderByChild("timestamp").startAt(beforeTimeStamp);
                }
            }
        }

        searchMessageQuery.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                if (dataSnapshot.getValue() != null) {
                    Log.e(VolleyLog.TAG, "onDataChange");
                    if (dataSnapshot.getValue() == null) {
                        return;
                    }
                    if (!dataSnapshot.getValue().getClass().equals(HashMap.class)) {
                        return;
                    }
                    updateSearchDetailMessage(dataSnapshot, conversationID);
                }
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                // A message has changed
                Message message = dataSnapshot.getValue(Message.class);
                deleteMessage(message, conversationID);
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    public void searchChat(String keyword) {

        Map<String, Conversation> conversationMap = mainMessage.getConversations();
        for (String key : conversationMap.keySet()) {
            Conversation conversation = conversationMap.get(key);
            if (conversation.getName() != null) {
                if (conversation.getName().toLowerCase().contains(keyword.toLowerCase())) {
                    searchChats.add(conversation);
                    updateCombinedSearch();

                }
            }

            RealmResults<MessageR> messageRs = Realm.getDefaultInstance().where(MessageR.class).contains("decryptedText", keyword, Case.INSENSITIVE).sort("decryptedText", Sort.ASCENDING).findAll();
            if (messageRs != null && messageRs.size() > 0) {
                for (int i = 0; i < messageRs.size() ; i++) {
                    MessageR msg = messageRs.get(i);
                    if (msg.getConversationID().equals(key)) {
                        searchMessages.add(msg.getMessage());
                        updateCombinedSearch();
                    }
                }
            }
        }
    }

    public void sendMedia(final String mediaString, String thumbnail, final Conversation conversation, Message replyingTo) {

            EventTracker.addEvent((Activity) ChatHelper.getInstance().context, null, "SEND_MEDIA");

        if (mediaString != null && mediaString.length() > 0) {
            FirebaseDatabase database = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
            DatabaseReference rootRef = database.getReference();
            DatabaseReference messageRef = rootRef.child("Message").child(conversation.getId());
            // Create new message
            Message message = new Message();
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            message.setId("mes" + messageRef.push().getKey());
            message.setSender(myProfile.getId());

            message.setStatus("Active");
            message.setText(EasyAES.encryptString(mediaString).trim().replace("\n", ""));
            message.setTimestamp(Calendar.getInstance().getTime().getTime());
            message.setType("media");
            if (thumbnail != null) {
                message.setThumbnail(thumbnail);
            }
            if (replyingTo != null) {
                replyingTo.setReplyTo(null); // remove self reference
                clearMessage(replyingTo);
                message.setReplyTo(replyingTo);
            }
            clearMessage(message);
            messageRef.child(message.getId()).setValue(message);

            Map<String, Object> data = new HashMap<>();
            data.put("lastMessage", message);
            String updatePath = String.format("/Conversation/%s/", conversation.getId(), myProfile.getId());


            FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/").getReference(updatePath).updateChildren(data);
        }
    }

    public void sendMessage(final String messageString, final Conversation conversation,Message replyingTo) {

            EventTracker.addEvent((Activity) ChatHelper.getInstance().context, null, "SEND_TEXT");

        if (messageString != null && messageString.length() > 0) {
            FirebaseDatabase database = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
            DatabaseReference rootRef = database.getReference();
            DatabaseReference messageRef = rootRef.child("Message").child(conversation.getId());
            // Create new message
            Message message = new Message();
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            message.setId("mes" + messageRef.push().getKey());
            message.setSender(myProfile.getId());

            message.setStatus("Active");
            message.setText(EasyAES.encryptString(messageString).trim().replace("\n", ""));
            message.setTimestamp(Calendar.getInstance().getTime().getTime());
            message.setType("text");

            if (replyingTo != null) {
                replyingTo.setReplyTo(null); // remove self reference
                clearMessage(replyingTo);
                message.setReplyTo(replyingTo);
            }
            clearMessage(message);
            messageRef.child(message.getId()).setValue(message);

            Map<String, Object> data = new HashMap<>();
            data.put("lastMessage", message);
            String updatePath = String.format("/Conversation/%s/", conversation.getId(), myProfile.getId());

            FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/").getReference(updatePath).updateChildren(data);

        }
    }


    public void sendSticker(final String mediaString, final Conversation conversation,Message replyingTo) {

            EventTracker.addEvent((Activity) ChatHelper.getInstance().context, null, "SEND_STICKER");

        if (mediaString != null && mediaString.length() > 0) {
            FirebaseDatabase database = FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/");
            DatabaseReference rootRef = database.getReference();
            DatabaseReference messageRef = rootRef.child("Message").child(conversation.getId());
            // Create new message
            Message message = new Message();
            MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
            message.setId("mes" + messageRef.push().getKey());
            message.setSender(myProfile.getId());

            message.setStatus("Active");
            message.setText(EasyAES.encryptString(mediaString).trim().replace("\n", ""));
            message.setTimestamp(Calendar.getInstance().getTime().getTime());
            message.setType("sticker");

            if (replyingTo != null) {
                replyingTo.setReplyTo(null); // remove self reference
                clearMessage(replyingTo);
                message.setReplyTo(replyingTo);
            }
            clearMessage(message);
            messageRef.child(message.getId()).setValue(message);

            Map<String, Object> data = new HashMap<>();
            data.put("lastMessage", message);
            String updatePath = String.format("/Conversation/%s/", conversation.getId(), myProfile.getId());

            FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/").getReference(updatePath).updateChildren(data);

        }
    }

    public void showChatMessage(Message message, TextView textView){
        if (message.getLinks() != null && message.getLinks().size() > 0) {

            List<Link> links = new ArrayList<>();

            for (int i = 0; i < message.getLinks().size() ; i++) {
                String linkString = message.getLinks().get(i);
                Link link = new Link(linkString)
                        .setTextColor(Color.parseColor("#9457ab"))
                        .setTextColorOfHighlightedLink(Color.parseColor("#9457ab"))
                        .setHighlightAlpha(.4f)
                        .setUnderlined(false)
                        .setBold(true)
                        .setOnLongClickListener(new Link.OnLongClickListener() {
                            @Override
                            public void onLongClick(String clickedText) {
                            }
                        })
                        .setOnClickListener(new Link.OnClickListener() {
                            @Override
                            public void onClick(String clickedText) {

                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickedText));
                                context.startActivity(browserIntent);
                            }
                        });
                links.add(link);
            }
            textView.setText(LinkBuilder.from(context, message.getDecryptedText()).addLinks(links).build());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            if (message.getDecryptedText() != null) {
                textView.setText(message.getDecryptedText());
            }
        }
    }


    public void toggleMute(String conversationID) {



        MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
        Map<String, Object> participant = new HashMap<String, Object>();

        Conversation conversation = mainMessage.conversations.get(conversationID);
        if (conversation != null) {
            Participant myParticipant = conversation.getParticipants().get(myProfile.getId());
            if (myParticipant != null) {
                participant.put("receiveNotification", !myParticipant.receiveNotification);
                if (myParticipant.receiveNotification) {
                    Toast.makeText(this.context, "Muted", Toast.LENGTH_LONG).show();
                    EventTracker.addEvent((Activity) ChatHelper.getInstance().context, null, "MUTE_CHAT");
                } else {
                    Toast.makeText(this.context, "Unmuted", Toast.LENGTH_LONG).show();
                }
            }
        }

        String updatePath = String.format("/Conversation/%s/participants/%s", conversationID, myProfile.getId());
        FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/").getReference(updatePath).updateChildren(participant);


    }

    public void updateMyLastSeen(String conversationID) {
        MyProfile myProfile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
        Map<String, Object> participant = new HashMap<String, Object>();
        participant.put("lastSeen", System.currentTimeMillis());

        String updatePath = String.format("/Conversation/%s/participants/%s", conversationID, myProfile.getId());
        FirebaseDatabase.getInstance("https://alive-ios.firebaseio.com/").getReference(updatePath).updateChildren(participant);

    }

    public void updateNumberOfUnread(Conversation conversation) {
        Map<String, Participant> participants = conversation.getParticipants();
        MyProfile myProfile  = Realm.getDefaultInstance().where(MyProfile.class).findFirst();

        Participant participant = null;
        for (String key : participants.keySet()) {
            Participant p = participants.get(key);
            if (p != null) {
                if (p.getId() != null) {
                    if (p.getId().equals(myProfile.getId())) {
                        participant = p;
                    }
                }
            }
        }
        if (participant == null) return;

        Map<String, Message> messages = conversation.getMessages();
        int count = 0;
        for (String key : messages.keySet()) {
            Message m = messages.get(key);

            if (m.type != null && !m.type.toLowerCase().equals("system")) {
                if (participant.lastSeen < m.getTimestamp()) {
                    count += 1;
                }
            }
        }
        conversation.setNumberOfUnRead(count);
    }





}
