/*
 * Shows one discussion thread with its replies, loaded from the server and cached in Realm.
 * Callers open it through the two static helpers, which pass topicID and a type. onCreate reads
 * those extras, builds the bar, and calls viewSetup, which starts requestData. When a save
 * succeeds, updateLockPermission reads the first stored EWeSayThread and sets the title, the lock
 * label and the fab, and the first success also creates the adapter. While the screen is started,
 * EventBus events can swap the bar for a copy menu, reload the thread, or close the screen with
 * DELETE_TOPIC.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.ewesay.EWeSayThreadAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.ResultCodes;
import com.lorsatix.alive.models.EWeSayReply;
import com.lorsatix.alive.models.EWeSayThread;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class EWeSayThreadActivity extends AliveBaseActivity{

    @BindView(R.id.fabMain)
    FloatingActionButton fabMain;


    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    RelativeLayout backLayout;
    RelativeLayout copyLayout;
    EWeSayThreadAdapter adapter;
    TextView titleView;
    String topicId;
    /**
     * Placeholder until updateLockPermission replaces it with the stored thread's title;
     * setUpNavigation shows whatever it holds.
     */
    String title = "Title";
    TextView nextView;
    /**
     * Nullable: it stays null until a stored thread with status 1 or 2 is read. The lock button
     * does nothing while it is null, and the Boolean.TRUE.equals checks treat null as unlocked.
     */
    Boolean locked;
    /**
     * Set from the launch extra: TYPE_MY_VOICE for the My Voice entry, TYPE_DEFAULT for the regular
     * one. It stays at the int default, TYPE_MY_VOICE, when the extra is absent.
     */
    int type;

    /**
     * Set only from the "title" extra, and shown only when type is TYPE_MY_VOICE.
     */
    String overrideTitle = null;


    /**
     * Regular entry: type TYPE_DEFAULT, request code E_WE_SAY_THREAD.
     */
    public static void goToEWeSayTheadActivity(String topicId, Activity activity){
        Intent intent = new Intent(activity, EWeSayThreadActivity.class);
        intent.putExtra("topicID",topicId);
        intent.putExtra("type",EWeSayThreadAdapter.TYPE_DEFAULT);
        // The caller receives the result under E_WE_SAY_THREAD: RESULT_OK from the back control,
        // or DELETE_TOPIC after a DeleteTopic event.
        activity.startActivityForResult(intent,RequestCodes.E_WE_SAY_THREAD);
    }

    /**
     * My Voice entry: type TYPE_MY_VOICE. The given title replaces the thread's own title in the bar.
     */
    public static void goToEWeSayTheadActivityForMyVoice(String topicId, String title, Activity activity){
        Intent intent = new Intent(activity, EWeSayThreadActivity.class);
        intent.putExtra("topicID",topicId);
        intent.putExtra("title",title);
        intent.putExtra("type",EWeSayThreadAdapter.TYPE_MY_VOICE);
        activity.startActivityForResult(intent,RequestCodes.E_WE_SAY_THREAD);
    }


    /**
     * The spinner stops on any response, before the save ends. The first successful save builds
     * the adapter, and later saves only notify it. A failed save shows its message.
     */
    private void requestData(){
        WSHelper.getEWeSayThread(topicId, this, new WSListener() {
            @Override
            public void onError(String error, Activity activity) {
                super.onError(error, activity);
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(EWeSayThreadActivity.this,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                swipeRefreshLayout.setRefreshing(false);
                RealmHelper.saveEWeSayThread(response, new RealmListener() {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        Toast.makeText(EWeSayThreadActivity.this,error,Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        // updateLockPermission runs after the save, so it reads the newly stored
                        // thread. It also needs the titleView and nextView that setUpNavigation
                        // created.
                        updateLockPermission();
                        // Swipe refresh, RefreshTopic, a successful post and a lock change all
                        // come back here; only the first success builds and attaches the adapter.
                        if(adapter == null){
                            adapter = new EWeSayThreadAdapter(EWeSayThreadActivity.this);
                            // positionTracker is set before setAdapter, so it is in place before
                            // any row is bound.
                            adapter.positionTracker = type;
                            lst_listing.setLayoutManager(new LinearLayoutManager(EWeSayThreadActivity.this,LinearLayoutManager.VERTICAL,false));
                            lst_listing.setAdapter(adapter);
                        }else{
                            adapter.updateEWeSayAndNotify();
                        }
                    }
                });
            }
        });


    }


    /**
     * Replaces the bar with chat_menu_navigation for a ShowEWSMenu event. Only copy and back are
     * wired here; reply, info and delete are hidden. Copy and back both restore the normal bar by
     * calling setUpNavigation and then updateLockPermission, because setUpNavigation alone leaves
     * the lock label and the title override unset.
     */
    private void setUpMenuNavigation(final ShowEWSMenu menu){

        Drawable d = getResources().getDrawable(R.drawable.chat_gradient);
        getSupportActionBar().setBackgroundDrawable(d);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.chat_menu_navigation);

        View backLayout = (RelativeLayout) findViewById(R.id.rl_menu_back);
        copyLayout = (RelativeLayout) findViewById(R.id.rlCopy);
        View replyView = (RelativeLayout) findViewById(R.id.rlReply);
        View infoView = (RelativeLayout) findViewById(R.id.rlInfo);
        View deleteView = (RelativeLayout) findViewById(R.id.rlDelete);


        if(menu.showEWSMenuType == ShowEWSMenu.ShowEWSMenuType.HEADER){
            copyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The main content is passed to ClipData before realm.close(), because Realm
                    // objects can no longer be read once their instance is closed.
                    Realm realm = Realm.getDefaultInstance();
                    // findFirst has no topicId filter, so it takes whichever EWeSayThread is
                    // stored first, as updateLockPermission and the fab handler also do.
                    EWeSayThread thread = realm.where(EWeSayThread.class).findFirst();

                    if(thread != null){
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Copied text",thread.getMainContent());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(EWeSayThreadActivity.this,"Copied text.",Toast.LENGTH_LONG).show();
                    }
                    realm.close();


                    setUpNavigation();
                    updateLockPermission();
                }
            });
        }else if(menu.showEWSMenuType == ShowEWSMenu.ShowEWSMenuType.ROW){
            copyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectedRow indexes the adapter's replies in its own order: newest first
                    // in my-voice mode, oldest first otherwise.
                    EWeSayReply reply = (type == EWeSayThreadAdapter.TYPE_MY_VOICE ? adapter.getEWeSayRepliesForMyVoice()
                            : adapter.getEWeSayReplies()).get(menu.selectedRow);

                    if(reply != null){
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Copied text",reply.getMainContent());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(EWeSayThreadActivity.this,"Copied text.",Toast.LENGTH_LONG).show();
                    }


                    setUpNavigation();
                    updateLockPermission();
                }
            });

        }

        // Hidden because this menu handles only copy.
        replyView.setVisibility(View.GONE);
        infoView.setVisibility(View.GONE);
        deleteView.setVisibility(View.GONE);

        // In menu mode, back returns to the normal bar instead of finishing the screen.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpNavigation();
                updateLockPermission();
            }
        });



    }

    private void setUpNavigation(){
        getSupportActionBar().show();
        Drawable d = getResources().getDrawable(R.drawable.chat_gradient);
        getSupportActionBar().setBackgroundDrawable(d);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        titleView = (TextView) findViewById(R.id.txtNavTitle);
        // txtNext serves as the lock button. This method sets neither its label nor its
        // visibility; updateLockPermission does, and after onCreate that happens on the first
        // successful requestData.
        nextView = (TextView) findViewById(R.id.txtNext);

        titleView.setTypeface(FontFactory.getInstance().getMontBold(this));
        // Sets the title field, not overrideTitle, so a My Voice screen shows the thread title
        // until updateLockPermission applies the override.
        titleView.setText(title);


        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the cached lock state. The label and fab change only after
                // requestData reloads the thread. An error only shows its message.
                if(locked == null){
                    return;
                }
                // locked is known to be non-null here, so the unboxing is valid. For example, a
                // locked thread (true) sends false, which asks to unlock it.
                WSHelper.lockUnlockThread(topicId, !locked, EWeSayThreadActivity.this, new WSListener() {
                    @Override
                    public void onError(String error, Activity activity) {
                        super.onError(error, activity);
                        Toast.makeText(EWeSayThreadActivity.this,error,Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(JSONObject response, Activity activity) {
                        super.onResponse(response, activity);
                        requestData();
                        Realm realm = Realm.getDefaultInstance();
                        // After requestData has started, the category id is read from the first
                        // stored thread so that EWeSayTopicActivity can refresh that category's
                        // topic list.
                        EWeSayThread thr = realm.where(EWeSayThread.class).findFirst();
                        String cID = thr.getCategoryId();
                        realm.close();
                        EWeSayTopicActivity.refreshEWeSayTopic(cID,EWeSayThreadActivity.this);
                    }
                });


            }
        });


        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#9457ab"));
    }

    /**
     * Flips locked and sets the matching label, "Unlock" for true and "Lock" for false, with no
     * server call. locked must be non-null, because unboxing null throws.
     */
    private void toggleLock(){
        locked = !locked;

        if(locked){
            nextView.setText("Unlock");
        }else{
            nextView.setText("Lock");
        }
    }


    /**
     * Needs at least one stored EWeSayThread and the bar views created by setUpNavigation. A
     * status other than 1 or 2 leaves locked as it was. Example: status 2, canLock true and type
     * TYPE_DEFAULT give locked true, a visible "Unlock" and a hidden fab.
     */
    private void updateLockPermission(){
        Realm realm = Realm.getDefaultInstance();
        EWeSayThread thread = realm.where(EWeSayThread.class).findFirst();
        // Status 2 means locked, 1 means unlocked
        if(thread.getStatus() == 2){
            locked = true;
        }else if(thread.getStatus() == 1){
            locked = false;
        }

        String t = thread.getTitle();
        // Line breaks are removed so the title fits the bar on one line: "Big\nTopic" becomes
        // "BigTopic".
        t = t.replace("\n","");

        title = t;

        titleView.setTypeface(FontFactory.getInstance().getMontBold(this));
        if(overrideTitle != null && type == EWeSayThreadAdapter.TYPE_MY_VOICE){
            titleView.setText(overrideTitle);
        }else{
            titleView.setText(title);
        }


        if(Boolean.TRUE.equals(locked)){
            nextView.setText("Unlock");
        }else{
            nextView.setText("Lock");
        }

        if(thread.getCanLock()){
            nextView.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the button's space, so the bar's layout does not
            // shift.
            nextView.setVisibility(View.INVISIBLE);
        }



        // TYPE_MY_VOICE never shows the lock control, and its fab follows canLock. For other types
        // the fab is hidden while the thread is locked.
        if(type == EWeSayThreadAdapter.TYPE_MY_VOICE){
            nextView.setVisibility(View.INVISIBLE);

            if(thread.getCanLock()) {
                fabMain.show();
            }else{
                fabMain.hide();
            }
        }else{
            if(Boolean.TRUE.equals(locked)){
                fabMain.hide();
            }else{
                fabMain.show();
            }
        }
        // The Realm is closed only after every read from thread, since those reads need it open.
        realm.close();
    }

    private void viewSetup(){
        // The fab opens ThreadPostActivity for a result. onActivityResult reloads the thread when
        // that screen returns RESULT_OK.
        fabMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EWeSayThreadActivity.this, ThreadPostActivity.class);
                intent.putExtra("type","thread");
                Realm realm = Realm.getDefaultInstance();
                EWeSayThread thr = realm.where(EWeSayThread.class).findFirst();

                if(type == EWeSayThreadAdapter.TYPE_MY_VOICE){
                    // TYPE_MY_VOICE hides the anonymous option on the post screen.
                    intent.putExtra("hideAnonymous",true);
                }else{
                    intent.putExtra("hideAnonymous",false);
                }

                // The category id is read before realm.close() for the same reason as in the copy
                // handler.
                intent.putExtra("categoryID",thr.getCategoryId());
                realm.close();
                intent.putExtra("topicID",topicId);
                startActivityForResult(intent, RequestCodes.E_WE_SAY_POST_THREAD);
            }
        });

        // This call is the first load; later loads come from swipe refresh, events, posts and lock
        // changes.
        requestData();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful post triggers a reload; any other result is ignored.
        if(requestCode == RequestCodes.E_WE_SAY_POST_THREAD && resultCode == RESULT_OK){
            requestData();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back closed a full-screen photo, which hid the bar; a back that finishes the screen has
        // nothing to restore, and its thread may not be stored yet.
        if(isFinishing()){
            return;
        }
        setUpNavigation();
        updateLockPermission();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records a VIEW_EWS_REPLY event each time the screen is created.
        EventTracker.addEvent(this,null,"VIEW_EWS_REPLY");
        setContentView(R.layout.ewesay_thread);
        ButterKnife.bind(this);

        if(getIntent().hasExtra("topicID")){
            // topicId stays null when the extra is absent, and that null is what requestData and
            // the fab send.
            topicId = getIntent().getStringExtra("topicID");
        }

        if(getIntent().hasExtra("type")){
            type = getIntent().getIntExtra("type",EWeSayThreadAdapter.TYPE_DEFAULT);
        }


        if(getIntent().hasExtra("title")){
            overrideTitle = getIntent().getStringExtra("title");
        }


        // setUpNavigation runs before viewSetup, so titleView and nextView already exist whenever
        // the first response reaches updateLockPermission.
        setUpNavigation();
        viewSetup();

    }


    /**
     * Delivered on the main thread because it changes views, and only between onStart and onStop
     * while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEWSMenu(ShowEWSMenu event)
    {
        setUpMenuNavigation(event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTopic(RefreshTopic event)
    {
        requestData();
    }

    /**
     * Finishes with DELETE_TOPIC so the caller's onActivityResult can tell a deletion apart from a
     * plain back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteTopic(DeleteTopic event)
    {
        setResult(ResultCodes.DELETE_TOPIC);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so events reach only a started screen.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }



    /**
     * Event that opens the copy menu. selectedRow is read only for ROW and indexes the replies in
     * the adapter's order for the current type.
     */
    public static class ShowEWSMenu {
        public  int selectedRow;

        public enum ShowEWSMenuType{
            HEADER,ROW
        }

        public ShowEWSMenuType showEWSMenuType;
    }

    /**
     * Marker events that carry no data; only their type is matched by the subscribers.
     */
    public static class RefreshTopic{}
    public static class DeleteTopic{}
}
