/*
 * Static helpers the feed screens call. A like is sent to the server and the response is written
 * to Realm before the listener fires. Navigation methods fill intent extras, or static fields on
 * the target class, and start the screen. Image viewers are added as fragments, and fixed yearly
 * date windows drive the seasonal checks. LikeListActivity, IdeaDetailActivity and IdeaActivity
 * get their input through static fields set just before they start, so the latest call decides
 * what they show.
 */
package com.lorsatix.alive.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lorsatix.alive.ComplimentActivity;
import com.lorsatix.alive.DetailActivity;
import com.lorsatix.alive.IdeaActivity;
import com.lorsatix.alive.IdeaDetailActivity;
import com.lorsatix.alive.LikeListActivity;
import com.lorsatix.alive.MainActivity;
import com.lorsatix.alive.MediaActivity;
import com.lorsatix.alive.MediaEWeSayActivity;
import com.lorsatix.alive.PhotoViewerFragment;
import com.lorsatix.alive.PostActivity;
import com.lorsatix.alive.PostComplimentActivity;
import com.lorsatix.alive.ProfileActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.models.Comment;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * The feed's shared actions: likes, navigation to the post, profile, like-list, idea, campaign and
 * compliment screens, the full-screen image, media list and video viewers, and the seasonal checks.
 * The navigation tag names the back-stack entry of a viewer fragment (MainActivity.onBackPressed
 * restores the bars by it); screens that are activities are started for the result codes of
 * RequestCodes.
 */
public class NewsfeedHelper {

    /** Yearly windows {fromMonth, fromDay, toMonth, toDay}, months 1-12, both days included. */
    static final int[] CHRISTMAS = {12, 1, 12, 31}, DIGIFY = {7, 1, 7, 31}, APPRECIATION = {9, 1, 9, 30},
            WELLNESS_WEEK = {5, 1, 5, 7}, SNAP_BANNER = {3, 1, 3, 31}, DISCOVERY_FAIR = {6, 1, 6, 14},
            U_CREATE = {10, 1, 10, 31};

    /**
     * Sends the like update for post.getSeq(). On success RealmHelper writes the response into the
     * stored post, and only then is listener.onSuccess called. On error a long toast shows the
     * message and the listener is never called.
     */
    public static void updateLike(final Post post, final Activity activity, final NewsfeedListener listener) {
        WSHelper.updateNewsfeedLike(post.getSeq(), activity, new WSListener() {
            @Override
            public void onError(String error) {
                showErrorMessage(error, activity);
            }

            @Override
            public void onResponse(JSONObject response) {
                new RealmHelper().updatePost(response, post, activity, new RealmListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        listener.onSuccess();
                    }
                });
            }
        });
    }

    public static void updateLikeIcon(Post post, ImageButton button) {
        // Boolean.TRUE.equals treats a null flag as not liked.
        button.setImageResource(Boolean.TRUE.equals(post.getLikeByMyself()) ? R.drawable.like_highlighted : R.drawable.like_unhighlighted);
    }

    /**
     * Liked by me: 0 others gives "You like this", 1 gives "You and 1 other like this", 3 gives
     * "You and 3 others like this". Not liked by me: 0 gives "0 likes", 1 gives "1 like".
     */
    public static String getLikeText(Post post) {
        int others = post.getLikeByOthers();
        if (Boolean.TRUE.equals(post.getLikeByMyself()))
            return others == 0 ? "You like this" : "You and " + others + (others == 1 ? " other" : " others") + " like this";
        return others + (others == 1 ? " like" : " likes");
    }

    /**
     * tag reaches DetailActivity as the "tag" extra, and the result returns under
     * RequestCodes.DETAIL.
     */
    public static void goToDetail(int seq, String tag, Activity activity, String navTag) {
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("seq", seq);
        intent.putExtra("tag", tag);
        activity.startActivityForResult(intent, RequestCodes.DETAIL);
    }

    /**
     * PostActivity gets the profile id, name and post seq as extras, and its result returns under
     * RequestCodes.ADD_POST.
     */
    public static void goToEditPost(String profileId, String name, int seq, String tag, AppCompatActivity activity, String navTag) {
        Intent intent = new Intent(activity, PostActivity.class);
        intent.putExtra("id", profileId);
        intent.putExtra("name", name);
        intent.putExtra("seq", seq);
        activity.startActivityForResult(intent, RequestCodes.ADD_POST);
    }

    public static void goToLikeList(Post post, Activity activity) {
        // The static field must be set before the start, and a later call replaces it.
        LikeListActivity.post = post;
        activity.startActivityForResult(new Intent(activity, LikeListActivity.class), RequestCodes.LIKE_LIST);
    }

    public static void goToProfile(String id, String name, boolean fromChat, Activity activity) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtra("profileid", id);
        intent.putExtra("profilename", name);
        // RealmHelper builds the icon URL from the id.
        intent.putExtra("profileicon", RealmHelper.getUserProfileUrl(id));
        intent.putExtra("fromChat", fromChat);
        activity.startActivityForResult(intent, RequestCodes.PROFILE);
    }

    /**
     * This and the next three overloads differ only in name; each opens ProfileActivity with
     * fromChat false.
     */
    public static void goToProfile(String id, String name, Activity activity, String navTag) {
        goToProfile(id, name, false, activity);
    }

    public static void goToContactProfile(String id, String name, Activity activity, String navTag) {
        goToProfile(id, name, false, activity);
    }

    public static void goToSettingsProfile(String id, String name, Activity activity, String navTag) {
        goToProfile(id, name, false, activity);
    }

    public static void goToPerformanceProfile(String id, String name, Activity activity, String navTag) {
        goToProfile(id, name, false, activity);
    }

    /** position indexes the post's comments, as the inline comment rows list them. */
    public static void goToProfileFromComments(Post post, int position, Activity activity, String navTag) {
        // position must lie inside the post's comment list. The comment's user id and owner name
        // pick the profile.
        Comment comment = post.getComments().get(position);
        goToProfile(comment.getUserid(), comment.getPostOwner().getName(), false, activity);
    }

    /**
     * userId reaches the compliment list as the individualUserId extra, and the result returns
     * under COMPLIMENT_LIST.
     */
    public static void goToCompliment(String userId, int layoutId, AppCompatActivity activity, String navTag) {
        Intent intent = new Intent(activity, ComplimentActivity.class);
        intent.putExtra("individualUserId", userId);
        activity.startActivityForResult(intent, RequestCodes.COMPLIMENT_LIST);
    }

    /**
     * PostComplimentActivity gets the recipient's id and name, and the result returns under
     * COMPLIMENT_POST_LIST.
     */
    public static void goToPostCompliment(String userId, String name, int layoutId, AppCompatActivity activity, String navTag) {
        Intent intent = new Intent(activity, PostComplimentActivity.class);
        intent.putExtra("id", userId);
        intent.putExtra("name", name);
        activity.startActivityForResult(intent, RequestCodes.COMPLIMENT_POST_LIST);
    }

    public static void goToIdeas(String ideaId, Activity activity, String navTag) {
        // The idea id goes through a static field that must be set before the start.
        IdeaDetailActivity.id = ideaId;
        activity.startActivityForResult(new Intent(activity, IdeaDetailActivity.class), RequestCodes.IDEA);
    }

    /** Fetches the campaign, fills IdeaActivity's campaign fields from it and opens its ideas. */
    public static void goToCampaign(final String campaignId, final Activity activity) {
        WSHelper.getCampaignForOne(campaignId, activity, new WSListener() {
            @Override
            public void onError(String error, Activity a) {
                showErrorMessage(error, activity);
            }

            @Override
            public void onResponse(JSONObject response, Activity a) {
                JSONObject result = response.optJSONObject("result");
                JSONObject author = result.optJSONObject("author");
                IdeaActivity.campaignId = campaignId;
                // A missing author leaves the creator id and name empty rather than null.
                IdeaActivity.campaignUserId = author == null ? "" : author.optString("id");
                IdeaActivity.campaignname = author == null ? "" : author.optString("name");
                // optString turns absent fields into empty strings.
                IdeaActivity.imageUrl = result.optString("profileImage");
                IdeaActivity.campaigntitle = result.optString("title");
                IdeaActivity.campaignDeadLine = result.optString("deadLine");
                IdeaActivity.campaignMinsDiff = result.optString("minsDiff");
                IdeaActivity.campaignIDollars = result.optString("funding");
                IdeaActivity.campaignTotalFunded = result.optString("totalFunded");
                IdeaActivity.campaignContent = result.optString("mainContent");
                // Every campaign field is set before the start. The result returns under
                // RequestCodes.IDEA, the same code goToIdeas uses.
                activity.startActivityForResult(new Intent(activity, IdeaActivity.class), RequestCodes.IDEA);
            }
        });
    }

    /**
     * Started without a request code, so no result returns to the caller.
     */
    public static void presentMediaListView(AppCompatActivity activity, Post post, int selectedIndex) {
        Intent intent = new Intent(activity, MediaActivity.class);
        intent.putExtra("seq", post.getSeq());
        intent.putExtra("selectedIndex", selectedIndex);
        activity.startActivity(intent);
    }

    public static void presentEWeSayMediaListView(AppCompatActivity activity, String topicId, String replyId, int selectedIndex) {
        Intent intent = new Intent(activity, MediaEWeSayActivity.class);
        // Only the ids that are given are added; any other is simply absent.
        if (topicId != null) intent.putExtra("topicID", topicId);
        if (replyId != null) intent.putExtra("replyID", replyId);
        intent.putExtra("selectedIndex", selectedIndex);
        activity.startActivity(intent);
    }

    /** mediaPath is a newsfeed media path; it is shown over the whole screen. */
    public static void presentFullImage(String mediaPath, AppCompatActivity activity, String navTag) {
        // android.R.id.content places the viewer over the activity's whole content.
        presentFullImage(mediaPath, activity, android.R.id.content, navTag);
    }

    public static void presentFullImage(String mediaPath, AppCompatActivity activity, int layoutId, String navTag) {
        // RealmHelper turns the media path into a full URL. The idea and avatar variants pass
        // their URL on unchanged.
        presentGeneralImage(RealmHelper.getNewsfeedUrlForImage(mediaPath), layoutId, activity, navTag);
    }

    public static void presentIdeaFullImage(String url, AppCompatActivity activity, String navTag) {
        presentGeneralImage(url, android.R.id.content, activity, navTag);
    }

    public static void presentFullAvatar(String url, AppCompatActivity activity, String navTag) {
        presentGeneralImage(url, android.R.id.content, activity, navTag);
    }

    /** Adds the photo viewer for url over layoutId, on the back stack under navTag. */
    public static void presentGeneralImage(String url, int layoutId, AppCompatActivity activity, String navTag) {
        // The URL is written into the bundle newInstance created, under mediaPath, before the
        // commit, so the fragment has it when it is created.
        Fragment fragment = PhotoViewerFragment.newInstance("", "");
        fragment.getArguments().putString("mediaPath", url);
        // add rather than replace keeps the screen below in place, and Back pops the entry named
        // navTag.
        activity.getSupportFragmentManager().beginTransaction().add(layoutId, fragment).addToBackStack(navTag).commit();
    }

    /** Plays the video full screen, its thumbnail shown until playback starts. */
    public static void playVideo(String videoUrl, String thumbnailUrl, Activity activity) {
        // startFullscreen creates the player, and the current player is fetched right afterwards
        // so its thumbnail can be set.
        JZVideoPlayer.startFullscreen(activity, JZVideoPlayerStandard.class, videoUrl, "");
        JZVideoPlayer player = JZVideoPlayerManager.getCurrentJzvd();
        // The thumbnail is skipped unless the current player is a standard one.
        if (player instanceof JZVideoPlayerStandard)
            Glide.with(activity).load(thumbnailUrl).into(((JZVideoPlayerStandard) player).thumbImageView);
    }

    public static void openUrl(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showErrorMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** The newsfeed look of the main screen: gradient bars and the red status bar. */
    public static void setUpTheme(MainActivity activity) {
        // The activity must have an action bar, because getSupportActionBar is used without a null
        // check.
        activity.getSupportActionBar().show();
        activity.getSupportActionBar().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.newsfeed_gradient));
        activity.getWindow().setStatusBarColor(Color.parseColor("#e9594b"));
        View navigation = activity.findViewById(R.id.bottom_navigation);
        // The bottom bar is optional in the layout; without it only the action bar and status bar
        // change.
        if (navigation != null) navigation.setBackgroundResource(R.drawable.newsfeed_gradient);
    }

    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage) throws IOException {
        return PostActivity.handleSamplingAndRotationBitmap(context, selectedImage);
    }

    /** ext is a file extension or a media type; images are jpg, jpeg, png and gif. */
    public static boolean isImage(String ext) {
        // Lowercases and drops dots, so ".PNG" and "png" match. A null ext becomes "" and gives
        // false.
        String e = ext == null ? "" : ext.toLowerCase().replace(".", "");
        // The startsWith check accepts media types such as "image/png"; "video/mp4" and "mp4" give
        // false.
        return e.startsWith("image") || Arrays.asList("jpg", "jpeg", "png", "gif").contains(e);
    }

    public static boolean isChristmas() {
        // Uses the device's current date in its default time zone, as do all the other period
        // checks.
        return inWindow(CHRISTMAS, Calendar.getInstance());
    }

    /** The first fifteen days of the first month of the Chinese calendar. */
    public static boolean isChineseNewYear() {
        // android.icu needs API 24 or later. Its months are 0-based, so MONTH 0 is the first
        // month, and the IS_LEAP_MONTH check leaves out a leap month that repeats that number.
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar();
        return lunar.get(android.icu.util.ChineseCalendar.MONTH) == 0 && lunar.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 0
                && lunar.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH) <= 15;
    }

    public static boolean isDigifyPeriod() {
        return inWindow(DIGIFY, Calendar.getInstance());
    }

    public static boolean isAppreciationDuration() {
        return inWindow(APPRECIATION, Calendar.getInstance());
    }

    public static boolean isWellnessWeekDuration() {
        return inWindow(WELLNESS_WEEK, Calendar.getInstance());
    }

    public static boolean isSNAPBannerPeriod() {
        return inWindow(SNAP_BANNER, Calendar.getInstance());
    }

    public static boolean isDiscoveryFairPeriod() {
        return inWindow(DISCOVERY_FAIR, Calendar.getInstance());
    }

    public static boolean isUCreatePeriod() {
        return inWindow(U_CREATE, Calendar.getInstance());
    }

    static boolean inWindow(int[] w, Calendar day) {
        // The date becomes month*100+day: 25 December gives 1225, inside CHRISTMAS's 1201-1231,
        // and 8 May gives 508, outside WELLNESS_WEEK's 501-507. A window cannot wrap past the end
        // of the year, because its start must be below its end.
        int d = (day.get(Calendar.MONTH) + 1) * 100 + day.get(Calendar.DAY_OF_MONTH);
        return d >= w[0] * 100 + w[1] && d <= w[2] * 100 + w[3];
    }
}
