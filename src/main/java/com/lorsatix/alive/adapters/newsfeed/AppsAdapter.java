/*
 * Shows launcher tiles for mini apps stored as Apps records in Realm, filtered to active apps
 * available in the user's region and ordered by order. A tap on any part of a tile routes by the
 * app's id to a method that opens a screen; most of these start an Activity for a result. One
 * second after the tap, that app's app_order is bumped in Realm and the list is reloaded. The chat
 * tile also shows an unread badge taken from ChatHelper. The adapter owns a Realm instance, opened
 * by updateAndNotify and closed on detach. Most launch paths cast the Context to Activity or
 * AppCompatActivity, so it must be one.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.api.aws.AWSApiPlugin;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.core.Amplify;
import com.bumptech.glide.Glide;
import com.lorsatix.alive.CampaignActivity;
import com.lorsatix.alive.ChatActivity;
import com.lorsatix.alive.EWeSayCategoryActivity;
import com.lorsatix.alive.GleerLoginActivity;
import com.lorsatix.alive.QiraLearnDashboardActivity;
import com.lorsatix.alive.QiraLearnLoginActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.SettingActivity;
import com.lorsatix.alive.ShiftManagementActivity;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.SimpleScannerActivity;
import com.lorsatix.alive.SoCourseActivity;
import com.lorsatix.alive.SoIntroActivity;
import com.lorsatix.alive.SurveyActivity;
import com.lorsatix.alive.WebAppActivity;
import com.lorsatix.alive.WebTransActivity;
import com.lorsatix.alive.ZappLoginActivity;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.Apps;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class AppsAdapter extends RecyclerView.Adapter {
    private static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * Ids matched exactly against Apps.getId in goToDetail and onBindViewHolder. An app whose id
     * equals none of them opens nothing but still gets the delayed app_order bump.
     */
    public static String APP_ID_ZAPP = "zapp";
    public static String APP_ID_CC_TRANSFORMER = "cctransformer";
    public static String APP_ID_GLEER = "gleer";
    public static String APP_ID_SKILL_OPTIMIZER = "so";
    public static String APP_ID_IDEA = "idea";
    public static String APP_ID_EWS = "ews";
    public static String APP_ID_CHAT = "chat";
    public static String APP_ID_SETTING = "setting";
    public static String APP_ID_SURVEY = "survey";
    public static String APP_ID_PANTRY_USAGE = "pu";
    public static String APP_ID_SHIFT_MANAGEMENT = "sm";
    public static String APP_ID_QIRA_LEARN = "qiraLearn";

    public final Context mContext;
    /**
     * Live results of the last updateAndNotify query. They are set to null on detach, so
     * getItemCount reports zero until the list is reloaded.
     */
    private RealmResults<Apps> apps;
    /**
     * Opened lazily in updateAndNotify and closed in onDetachedFromRecyclerView. A null value also
     * tells onAttachedToRecyclerView that a reload is needed.
     */
    private Realm realm;

    public AppsAdapter(Context context) {
        this.mContext = context;
        // Loads the list immediately, which opens realm, so the first attach finds realm non-null
        // and does not query again.
        updateAndNotify();
    }

    /**
     * Starts chat for a result under RequestCodes.CHAT, so the hosting Activity receives it in
     * onActivityResult.
     */
    private void goToChat() {
        Intent intent = new Intent(mContext, ChatActivity.class);
        ((Activity) mContext).startActivityForResult(intent, RequestCodes.CHAT);
    }

    /**
     * Dispatches on an exact, case-sensitive id match to one launch method, then schedules the
     * usage counter update. app.getId() must be non-null, because equals is called on it.
     */
    private void goToDetail(final Apps app) {
        if (app.getId().equals(APP_ID_ZAPP)) {
            goToZapp();
        } else if (app.getId().equals(APP_ID_CC_TRANSFORMER)) {
            goToTransformer();
        } else if (app.getId().equals(APP_ID_GLEER)) {
            goToGleer();
        } else if (app.getId().equals(APP_ID_SKILL_OPTIMIZER)) {
            goToSkillOptimizer();
        } else if (app.getId().equals(APP_ID_IDEA)) {
            goToIdea();
        } else if (app.getId().equals(APP_ID_EWS)) {
            goToEWS();
        } else if (app.getId().equals(APP_ID_CHAT)) {
            goToChat();
        } else if (app.getId().equals(APP_ID_SETTING)) {
            goToSetting();
        } else if (app.getId().equals(APP_ID_SURVEY)) {
            goToSurvey();
        } else if (app.getId().equals(APP_ID_PANTRY_USAGE)) {
            goToPantryUsage();
        } else if (app.getId().equals(APP_ID_SHIFT_MANAGEMENT)) {
            goToShiftManagement();
        } else if (app.getId().equals(APP_ID_QIRA_LEARN)) {
            goToQiraLearn();
        }

        // Runs one second later through a Handler bound to the calling thread's Looper; touch
        // callbacks arrive on the main thread, which has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses its own short-lived Realm, closed in finally, instead of the field. If the
                // adapter was detached in the meantime, updateAndNotify reopens the field
                // instance.
                Realm realm = Realm.getDefaultInstance();
                try {
                    // Looks the record up by title rather than id, so when titles repeat only the
                    // first match is bumped.
                    final Apps apps = realm.where(Apps.class)
                            .equalTo("title", app.getTitle()).findFirst();

                    if (apps != null) {
                        realm.beginTransaction();
                        // Adds one to the stored counter; for example, 4 becomes 5.
                        apps.setApp_order(apps.getApp_order() + 1);
                        realm.copyToRealmOrUpdate(apps);
                        realm.commitTransaction();
                        // Queries again and redraws so the tiles reflect the written change.
                        updateAndNotify();
                    }
                } finally {
                    realm.close();
                }
            }
        }, 1000);
    }

    private void goToEWS() {
        Intent intent = new Intent(mContext, EWeSayCategoryActivity.class);
        ((Activity) mContext).startActivityForResult(intent, RequestCodes.E_WE_SAY_CATEGORY);
    }

    private void goToGleer() {
        // A stored username means saved credentials exist, so the web app opens with the username
        // and password as extras. Otherwise the login screen opens first.
        if (RealmHelper.getGLEERUsername((Activity) mContext) != null) {
            Intent intent = new Intent((Activity) mContext, WebAppActivity.class);
            intent.putExtra("url", "https://portal-one.example/");
            intent.putExtra("username", RealmHelper.getGLEERUsername((Activity) mContext));
            intent.putExtra("password", RealmHelper.getGLEERPassword((Activity) mContext));
            EventTracker.addEvent((Activity) mContext, null, "OPEN_GLEER");
            ((Activity) mContext).startActivity(intent);
        } else {
            Intent intent = new Intent((Activity) mContext, GleerLoginActivity.class);
            ((Activity) mContext).startActivity(intent);
        }
    }

    /**
     * Started through the Context with no result, unlike most routes here.
     */
    private void goToIdea() {
        Intent intent = new Intent(mContext, CampaignActivity.class);
        mContext.startActivity(intent);
    }

    private void goToPantryUsage() {
        Intent intent = new Intent((Activity) mContext, SimpleScannerActivity.class);
        ((Activity) mContext).startActivityForResult(intent, RequestCodes.SCAN_QR_PANTRY_USAGE);
    }

    /**
     * Registers the Cognito auth and API plugins and configures Amplify on every tap, then
     * requests the current auth session. A configuration failure is only logged, and the session
     * fetch still runs.
     */
    private void goToQiraLearn() {
        try {
            Amplify.addPlugin(new AWSCognitoAuthPlugin());
            Amplify.addPlugin(new AWSApiPlugin());
            Amplify.configure(WSHelper.amplifyConfiguration(mContext), mContext);
            Log.i("AmplifyQuickstart", "Initialized Amplify");
        } catch (AmplifyException error) {
            Log.e("AmplifyQuickstart", "Could not initialize Amplify", error);
        }

        // A signed-in session opens the dashboard, and any other session opens the login screen,
        // both under RequestCodes.QIRA_LEARN. An error only logs and tracks an event.
        Amplify.Auth.fetchAuthSession(
                result -> {
                    EventTracker.addEvent((Activity) mContext, null, "API_POST_QIRA_FETCH_SESSION");
                    Log.i("AmplifyQuickstart", result.toString());
                    if (result.isSignedIn()) {
                        Intent intent = new Intent(mContext, QiraLearnDashboardActivity.class);
                        ((Activity) mContext).startActivityForResult(intent, RequestCodes.QIRA_LEARN);
                    } else {
                        Intent intent = new Intent(mContext, QiraLearnLoginActivity.class);
                        ((Activity) mContext).startActivityForResult(intent, RequestCodes.QIRA_LEARN);
                    }
                },
                error -> {
                    EventTracker.addEvent((Activity) mContext, null, "AMPLIFY_API_ERROR");
                    Log.e("AmplifyQuickstart", error.toString());
                }
        );
    }

    private void goToSetting() {
        Intent intent = new Intent(mContext, SettingActivity.class);
        ((Activity) mContext).startActivityForResult(intent, RequestCodes.SETTINGS);
    }

    private void goToShiftManagement() {
        Intent intent = new Intent(mContext, ShiftManagementActivity.class);
        ((Activity) mContext).startActivityForResult(intent, RequestCodes.SHIFT_MANAGEMENT);
    }

    private void goToSkillOptimizer() {
        // A finished data collection opens the course screen. Otherwise the intro opens,
        // with a different tracked event.
        Realm realm = Realm.getDefaultInstance();
        // Copies the flag into a local before closing, because managed objects cannot be read
        // after their Realm closes. A missing profile counts as not done.
        MyProfile profile = realm.where(MyProfile.class).findFirst();
        boolean doneDataCollection = profile != null && profile.getDoneDataCollection();
        realm.close();
        if (doneDataCollection) {
            EventTracker.addEvent((Activity) mContext, null, "VIEW_SKILL_OPTIMIZER_LANDING");
            Intent intent = new Intent(mContext, SoCourseActivity.class);
            ((Activity) mContext).startActivityForResult(intent, RequestCodes.SO_COURSE);
        } else {
            EventTracker.addEvent((Activity) mContext, null, "VIEW_SKILL_OPTIMIZER_INTRO");
            Intent intent = new Intent(mContext, SoIntroActivity.class);
            ((Activity) mContext).startActivityForResult(intent, RequestCodes.SO_INTRO);
        }
    }

    private void goToSurvey() {
        Intent intent = new Intent(mContext, SurveyActivity.class);
        ((Activity) mContext).startActivityForResult(intent, RequestCodes.SURVEY);
    }

    /**
     * Passes only a fixed url, with no credentials, and expects no result.
     */
    private void goToTransformer() {
        Intent intent = new Intent((AppCompatActivity) mContext, WebTransActivity.class);
        intent.putExtra("url", "https://portal-two.example/");
        mContext.startActivity(intent);
    }

    private void goToZapp() {
        // Same pattern as goToGleer: stored credentials open the web app directly, and without
        // them the login screen opens.
        if (RealmHelper.getZAPPUsername((Activity) mContext) != null) {
            Intent intent = new Intent((AppCompatActivity) mContext, WebAppActivity.class);
            intent.putExtra("url", "https://portal-three.example/app/Login.html");
            intent.putExtra("username", RealmHelper.getZAPPUsername((Activity) mContext));
            intent.putExtra("password", RealmHelper.getZAPPPassword((Activity) mContext));
            EventTracker.addEvent((Activity) mContext, null, "OPEN_ZAPP");
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, ZappLoginActivity.class);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Reloads only when a detach has closed the Realm, so a first attach after construction
        // does not query twice.
        if (realm == null) {
            updateAndNotify();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropped before realm closes, because these live results cannot be read once their Realm
        // is closed.
        apps = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public int getItemCount() {
        if (apps != null) {
            return apps.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int i) {
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final DefaultViewHolder holder = (DefaultViewHolder) viewHolder;
        // The touch listeners below capture app, so each tap acts on the record bound at this
        // position.
        final Apps app = apps.get(position);

        holder.txtTitle.setText(app.getTitle());

        if (app.getIcon() != null) {
            // The icon field holds a drawable resource name that is resolved at runtime; an
            // unknown name yields 0.
            int resId = mContext.getResources().getIdentifier(app.getIcon(), "drawable", mContext.getPackageName());
            Glide.with(mContext).load(resId).into(holder.ivMain);
        } else {
            // Cancels any pending load on this recycled view so that a previous tile's icon does
            // not appear.
            Glide.with(mContext).clear(holder.ivMain);
        }

        if (app.getId().equals(APP_ID_CHAT)) {
            int notification = ChatHelper.getTotalUnreadNotification();
            if (notification > 0) {
                holder.txtNotification.setVisibility(View.VISIBLE);

                // The badge caps at two characters: 12 unread shows "9+", 3 shows "3", and 0 hides
                // it. INVISIBLE rather than GONE keeps the badge's layout space.
                if (notification > 9) {
                    holder.txtNotification.setText("9+");
                } else {
                    holder.txtNotification.setText(notification + "");
                }
            } else {
                holder.txtNotification.setVisibility(View.INVISIBLE);
            }
        } else {
            // Hidden for every non-chat tile, so a recycled row drops a badge it showed for chat.
            holder.txtNotification.setVisibility(View.INVISIBLE);
        }

        // The icon, row layout, card and title get identical handlers. Each one consumes every
        // event by returning true and launches only on ACTION_UP, so each completed touch launches
        // at most once.
        holder.ivMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    goToDetail(app);
                }
                return true;
            }
        });

        holder.rlMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    goToDetail(app);
                }
                return true;
            }
        });

        holder.cVMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    goToDetail(app);
                }
                return true;
            }
        });

        holder.txtTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    goToDetail(app);
                }
                return true;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_app, viewGroup, false);
        return new DefaultViewHolder(view);
    }

    /**
     * Queries the visible tiles: status 1 and an appsCountries link whose id equals the user's
     * region, sorted ascending by order. When no MyProfile exists, the region falls back to a
     * fixed default code. For example, a profile with region X shows only apps that list X among
     * their countries.
     */
    public void updateAndNotify() {
        final String[] fieldNames = {"order"};
        final Sort[] sort = {Sort.ASCENDING};

        String region = "SGD";
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        MyProfile user = realm.where(MyProfile.class).findFirst();

        if (user != null) {
            region = user.getRegion();
        }

        apps = realm.where(Apps.class).equalTo("status", 1).equalTo("appsCountries.id", region)
                .sort(fieldNames, sort).findAll();

        this.notifyDataSetChanged();
    }


    /**
     * Holds the tile's views, looked up once by id when the holder is created.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle, txtNotification;
        private ImageView ivMain;
        private RelativeLayout rlMain;
        private CardView cVMain;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            ivMain = (ImageView) itemView.findViewById(R.id.ivMain);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);
            cVMain = (CardView) itemView.findViewById(R.id.cVMain);
            txtNotification = (TextView) itemView.findViewById(R.id.txtNotification);
        }
    }
}
