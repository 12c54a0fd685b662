/*
 * Gives helpers over the user data cached in the default Realm: lookups of stored users, downloads
 * that refresh the cache, checks of the stored profile's region, and a refresh of the notification
 * dot. Each download asks WSHelper for data, hands the JSON to RealmHelper to store, and only then
 * calls the caller's listener or updates the UI, so lookups find new rows only after that save has
 * finished. downloadUser supplies the last update date that download sends. A profile download
 * whose saved status is blank or "null" ends the session through TokenHelper.clearTokenAndLogout.
 */
package com.lorsatix.alive.helpers;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.models.UserTable;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import org.json.JSONObject;

/**
 * Lookups read the default Realm on the calling thread. Downloads report back through WSListener.
 */
public class UserHelper {

    /**
     * Created on the first getInstance call. No other instance field exists, so the singleton
     * carries no state between calls.
     */
    private static UserHelper instance;

    //first method for contain query name , second query name and onebankID

    public RealmResults<User> queryUser(String queryName) {
            // Case-insensitive substring match. No match gives empty results.
            RealmResults<User> result = Realm.getDefaultInstance().where(User.class).contains("name", queryName, Case.INSENSITIVE).findAll();
            if (result != null) {
                return result;
            }
        return null;
    }

    /**
     * For example, ("lee", "77") returns both a user named "Ashlee" and a user whose onebankId is
     * "X77Z", ordered by name.
     */
    public RealmResults<User> queryUser(String queryName, String queryOnebankID) {
        // A user matches on name or onebankId, and the results are sorted by name.
        RealmResults<User> result = Realm.getDefaultInstance().where(User.class).contains("name", queryName, Case.INSENSITIVE).or().contains("onebankId", queryOnebankID, Case.INSENSITIVE)
                .sort("name", Sort.ASCENDING).findAll();
        if (result != null) {
            return result;
        }
        return null;
    }

    private UserHelper() {

    }



    /**
     * Lazy creation: the first call builds the instance and every later call returns that same
     * object.
     */
    public static UserHelper getInstance() {
        if (instance == null) {
            instance = new UserHelper();
        }
        return instance;
    }

    /**
     * An error from the fetch or from the save reaches the listener's onError. onResponse fires
     * only after saveUserList succeeds.
     */
    public void download(String lastUpdateDate, final Activity activity, final WSListener listener) {

        // lastUpdateDate is passed to the request unchanged, null included. Inside the callbacks,
        // activity means the callback's own parameter, not the outer argument.
        WSHelper.downloadUserList(lastUpdateDate, activity, new WSListener() {

            @Override
            public void onError(String message, Activity activity) {
                super.onError(message, activity);
                listener.onError(message, activity);
            }

            @Override
            public void onResponse(JSONObject data, Activity activity) {
                super.onResponse(data, activity);
                // The caller's listener gets only the activity and never the JSON, so callers read
                // the refreshed users back from Realm once onResponse arrives.
                RealmHelper.saveUserList(data, activity, new WSListener() {
                    @Override
                    public void onError(String message, Activity activity) {
                        super.onError(message, activity);
                        listener.onError(message, activity);
                    }

                    @Override
                    public void onResponse(Activity activity) {
                        super.onResponse(activity);
                        listener.onResponse(activity);
                    }


                });
            }

        });
    }

    /**
     * Sends the stored list's last update date, or null when no UserTable has been saved yet.
     */
    public void downloadUser(final Activity activity, final WSListener listener) {

        // The date is copied out as a String before the finally block closes the Realm, so it
        // stays usable afterwards.
        Realm realm = Realm.getDefaultInstance();
        String lastUpdatedDate = null;
        try {
            UserTable user = realm.where(UserTable.class).findFirst();
            if (user != null) {
                lastUpdatedDate = user.getLastUpdatedDate();
            }
        } finally {
            realm.close();
        }

        // Called after the Realm is closed. The request itself needs only the copied date.
        download(lastUpdatedDate, activity, listener);
    }

    /**
     * Null until a user list has been stored, so callers must check for it.
     */
    public RealmList<User> getAllUsers() {
        // Only the first UserTable row is read. The returned list belongs to the Realm instance
        // opened on this line, so use it on the same thread.
        UserTable user = Realm.getDefaultInstance().where(UserTable.class).findFirst();
        if (user != null)
            return user.getUsers();
        else
            return null;

    }

    /**
     * Returns the first match, or null when no user has that id.
     */
    public User queryOneUser(final String queryId) {
            // Exact id match, ignoring case.
            User result = Realm.getDefaultInstance().where(User.class).equalTo("id", queryId, Case.INSENSITIVE).findFirst();
            if (result != null) {
                return result;
            }
        return null;
    }

    public User queryUserByOneBankId(final String queryOnebankID) {
        // Same exact-match rule as id lookup, ignoring case.
        User result = Realm.getDefaultInstance().where(User.class).equalTo("onebankId", queryOnebankID, Case.INSENSITIVE).findFirst();
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Runs the same query as the two-argument queryUser, so both give the same results for the
     * same input.
     */
    public RealmResults<User> queryUserForGamification(String queryName, String queryOnebankID) {
        RealmResults<User> result = Realm.getDefaultInstance().where(User.class).contains("name", queryName, Case.INSENSITIVE).or().contains("onebankId", queryOnebankID, Case.INSENSITIVE)
                .sort("name", Sort.ASCENDING).findAll();
        if (result != null) {
            return result;
        }
        return null;
    }

    /**
     * Both requests start together with no ordering between them. Errors from either are ignored.
     */
    public static void downloadMyProfile(final Activity activity) {

        // Sent at the same moment as the getMyProfile request below. The saved team data is not
        // read back here, and neither success callback does anything beyond its super call.
        WSHelper.getMyKPI(activity, new WSListener() {

            @Override
            public void onError(String message) {

            }

            @Override
            public void onResponse(JSONObject data) {

                RealmHelper.saveMyTeamAndSplit(data, activity, new RealmListener() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }
                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                    }
                });
            }
        });

        // The profile is the only data in this method that can end the session. The KPI save above
        // has no effect on that.
        WSHelper.getMyProfile(activity, new WSListener() {

            @Override
            public void onError(String message) {
            }

            @Override
            public void onResponse(JSONObject data, Activity activity) {

                new RealmHelper().saveMyProfile(data, activity, new RealmListener() {

                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // The saved profile is read again from a new Realm instance instead of
                        // from the data passed in, so the check applies to the stored status.
                        Realm realm = Realm.getDefaultInstance();
                        String status;
                        try {
                            MyProfile myProfile = realm.where(MyProfile.class).findFirst();
                            status = myProfile.getStatus();
                        } finally {
                            realm.close();
                        }

                        // A stored status that is empty or the text "null" means the account is
                        // gone, so the user is logged out.
                        if ("".equals(status) || "null".equals(status)) {
                            // A null status matches neither test, so the session is kept.
                            // clearTokenAndLogout also does nothing when no login is stored.
                            TokenHelper.clearTokenAndLogout(activity);
                        }
                    }
                });
            }
        });

    }

    /**
     * A return inside the try still runs the finally block, so the Realm closes on every path. A
     * missing profile or a null region gives false.
     */
    public static boolean isUserFromChina(){

        Realm realm = Realm.getDefaultInstance();
        try {
            MyProfile myProfile = realm.where(MyProfile.class).findFirst();
            if (myProfile != null) {
                // Exact, case-sensitive match: "chn" or "CHN " returns false. The same holds for the
                // other region checks.
                if (myProfile.getRegion() != null && myProfile.getRegion().equals("CHN")) {
                    return true;
                }
            }
        } finally {
            realm.close();
        }

        return false;
    }

    /**
     * Only the exact text "HKG" counts, so "hkg" gives false.
     */
    public static boolean isUserFromHongKong(){

        Realm realm = Realm.getDefaultInstance();
        try {
            MyProfile myProfile = realm.where(MyProfile.class).findFirst();
            if (myProfile != null) {
                if (myProfile.getRegion() != null && myProfile.getRegion().equals("HKG")) {
                    return true;
                }
            }
        } finally {
            realm.close();
        }

        return false;
    }

    /**
     * "SGP(CSI)" is a separate value from "SGP", so a CSI user gets true here and false from
     * isUserFromSingapore.
     */
    public static boolean isUserFromCSI(){

        Realm realm = Realm.getDefaultInstance();
        try {
            MyProfile myprofile = realm.where(MyProfile.class).findFirst();
            if (myprofile != null) {
                // Unlike the topic mapping in TokenHelper, this match is case-sensitive.
                if (myprofile.getRegion() != null && myprofile.getRegion().equals("SGP(CSI)")) {
                    return true;
                }
            }
        } finally {
            realm.close();
        }

        return false;
    }

    /**
     * True only when the region is exactly "SGP". A "SGP(CSI)" region gives false.
     */
    public static boolean isUserFromSingapore(){

        Realm realm = Realm.getDefaultInstance();
        try {
            MyProfile myprofile = realm.where(MyProfile.class).findFirst();
            if (myprofile != null) {
                if (myprofile.getRegion() != null && myprofile.getRegion().equals("SGP")) {
                    return true;
                }
            }
        } finally {
            realm.close();
        }

        return false;
    }

    /**
     * Fetches notifications, saves them, and then sets the dot from the saved read state. The dot
     * lookup uses the activity handed to the callback.
     */
    public static void checkNotification(final Activity activity) {

        WSHelper.getNotification(0, activity, new WSListener() {

            @Override
            public void onError(String message, Activity activity) {
                super.onError(message, activity);
            }

            @Override
            public void onResponse(JSONObject data, Activity activity) {
                super.onResponse(data, activity);
                RealmHelper.saveNotification(data, new RealmListener() {

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        // The dot only changes when the current layout contains ivNotificationDot.
                        // INVISIBLE keeps its space in the layout.
                        ImageView viewDot = (ImageView) activity.findViewById(R.id.ivNotificationDot);

                        if(viewDot != null){
                            // Checked after the save has finished, so notifications that just
                            // arrived count toward the read state.
                            if (RealmHelper.isAllNotificationRead()) {
                                viewDot.setVisibility(View.INVISIBLE);
                            } else {
                                viewDot.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
            }


        });
    }
}
