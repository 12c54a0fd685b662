/*
 * Shows notifications from a JSONArray as rows of message text, time text and an icon loaded by
 * Glide. Tapping any of those three views calls goToDetail, which routes on the notification's
 * "page" value. Some pages open a detail screen or URL directly. Others put the page, and
 * sometimes a parameter, into a result Intent, set RESULT_OK on the hosting NotificationActivity
 * and finish it so the caller can navigate. The caller fills the public notifications array; each
 * bind also rebuilds pageParams, which goToDetail reads for the newsfeed route.
 */
package com.lorsatix.alive.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.EventDetailActivity;
import com.lorsatix.alive.NotificationActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.adapters.so.SoCourseAdapterDelegate;
import com.lorsatix.alive.adapters.so.SoJobAdapterDelegate;
import com.lorsatix.alive.adapters.so.SoOpportunityAdapterDelegate;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.MyProfile;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotiAdapter extends RecyclerView.Adapter {

    /**
     * The only value getItemViewType returns, so every row is bound as a NotiViewHolder.
     */
    private static final int NOTI_VIEW_TYPE = 0;

    /**
     * Public and filled by the caller; it starts empty, so getItemCount is 0 until data is
     * assigned.
     */
    public JSONArray notifications = new JSONArray();
    Context context;
    private LayoutInflater inflater = null;
    private ImageLoader mImageLoader;
    /**
     * Rebuilt from the whole notifications array on every bind and read only by the newsfeed route
     * in goToDetail, so a row must have been bound before that route can run.
     */
    ArrayList<String> pageParams;

    public NotiAdapter(Context context)
    {

        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mImageLoader = CustomVolleyRequestQueue.getInstance(context).getImageLoader();

    }

    /**
     * Compares the lowercased "page" value with a fixed set of names; a missing page reads as an
     * empty string from optString and matches no branch, so the tap does nothing.
     */
    private  void goToDetail(int position){
        Intent intent = new Intent();
        JSONObject obj = notifications.optJSONObject(position);
        String page = obj.optString("page");
        if(page.toLowerCase().equals("newsfeed")){
            // The newsfeed route sends the position's pageParam string as "seq" along with the
            // page name, then returns the result to NotificationActivity and closes it.
            intent.putExtra("seq", pageParams.get(position));
            intent.putExtra("page", page);
            ((NotificationActivity) NotiAdapter.this.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) NotiAdapter.this.context).finish();
        }
        // Jobs
        else if(page.toLowerCase().equals("job")){
            // optInt gives 0 when pageParam is missing or not numeric, so such a notification
            // opens detail id 0.
            SoJobAdapterDelegate.goToJobDetail(obj.optInt("pageParam"), (Activity) context);
        }
        // Projects
        else if(page.toLowerCase().equals("jobproject")){
            SoOpportunityAdapterDelegate.goToProjectDetail(obj.optInt("pageParam"), (Activity) context);
        }
        // Tasks
        else if(page.toLowerCase().equals("jobattachment")){
            SoOpportunityAdapterDelegate.goToAttachmentDetail(obj.optInt("pageParam"), (Activity) context);
        }
        // Profile
        else if(page.toLowerCase().equals("profile")){
            // Only if has pageParam
            if(obj.optString("pageParam").length() > 0){
                // Opens the profile of the first stored MyProfile record; pageParam only decides
                // whether this happens.
                Realm realm = Realm.getDefaultInstance();
                MyProfile me = realm.where(MyProfile.class).findFirst();

                NewsfeedHelper.goToProfile(
                        me.getId(),
                        me.getName(),
                        false,
                        (Activity) context);
                // The Realm is closed only after goToProfile has read the id and name, because a
                // managed Realm object can't be read once its instance is closed.
                realm.close();
            }
        }
        // Course
        else if(page.toLowerCase().equals("course")){
            SoCourseAdapterDelegate.goToCourseDetail(obj.optInt("pageParam"), (Activity) context);
        }
        // EWeSay
        else if(page.toLowerCase().equals("ewesay")){
            // Unlike the event routes, ewesay passes pageParam back as a string for the caller to
            // handle.
            intent.putExtra("page", page);
            intent.putExtra("pageParam", obj.optString("pageParam"));
            ((NotificationActivity) NotiAdapter.this.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) NotiAdapter.this.context).finish();

        }
        // EWeSay event
        else if(page.toLowerCase().equals("ewesay_event")){
            int eventId = obj.optInt("pageParam");
            // The event, town hall, campaign and plain event pages all open EventDetailActivity
            // with the numeric pageParam as the event id.
            EventDetailActivity.goToEventDetail(context, eventId);
        }
        // EWeSay survey link
        else if(page.toLowerCase().equals("ewesay_survey")){
            // For surveys, pageParam holds the URL to open.
            NewsfeedHelper.openUrl(obj.optString("pageParam") ,context);
        }
        // EWeSay Town Hall
        else if(page.toLowerCase().equals("ewesay_event_townhall")){
            int eventId = obj.optInt("pageParam");
            EventDetailActivity.goToEventDetail(context, eventId);
        }
        // EWeSay Campaign
        else if(page.toLowerCase().equals("ewesay_event_campaign")){
            int eventId = obj.optInt("pageParam");
            EventDetailActivity.goToEventDetail(context, eventId);
        }
        else if(page.toLowerCase().equals("ewesay_event_event")){
            int eventId = obj.optInt("pageParam");
            EventDetailActivity.goToEventDetail(context, eventId);
        }
        // Gamification
        else if(page.toLowerCase().equals("gamification")){
            // The gamification, sustainability, video, KPI and art_test pages send only the page
            // name back; the caller decides where to go.
            intent.putExtra("page", page);
            ((NotificationActivity) NotiAdapter.this.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) NotiAdapter.this.context).finish();

        }
        // Gamification Monster
        else if(page.toLowerCase().equals("gamification_monster")){
            intent.putExtra("page", page);
            ((NotificationActivity) NotiAdapter.this.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) NotiAdapter.this.context).finish();

        }
        // Gamification Tasks
        else if(page.toLowerCase().equals("gamification_task")){
            intent.putExtra("page", page);
            ((NotificationActivity) NotiAdapter.this.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) NotiAdapter.this.context).finish();

        }
        // Gamification Quests
        else if(page.toLowerCase().equals("gamification_quest")){
            intent.putExtra("page", page);
            ((NotificationActivity) NotiAdapter.this.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) NotiAdapter.this.context).finish();
        }

        else if(page.toLowerCase().equals("sustainability")){
            intent.putExtra("page", page);
            ((NotificationActivity) NotiAdapter.this.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) NotiAdapter.this.context).finish();
        }
        else if(page.toLowerCase().equals("sustainability_reward")){
            intent.putExtra("page", page);
            ((NotificationActivity) NotiAdapter.this.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) NotiAdapter.this.context).finish();
        }
        // Gamification Reward
        else if(page.toLowerCase().equals("gamification_reward")){
            intent.putExtra("page", page);
            ((NotificationActivity) NotiAdapter.this.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) NotiAdapter.this.context).finish();
        }
        // Gamification Team
        else if(page.toLowerCase().equals("gamification_team")){
            intent.putExtra("page", page);
            ((NotificationActivity) NotiAdapter.this.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) NotiAdapter.this.context).finish();
        }
        // Video
        else if(page.toLowerCase().equals("video")){
            intent.putExtra("page", page);
            ((NotificationActivity) NotiAdapter.this.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) NotiAdapter.this.context).finish();
        }
        // KPI selection
        else if(page.toLowerCase().equals("kpi_selection")){
            intent.putExtra("page", page);
            ((NotificationActivity) NotiAdapter.this.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) NotiAdapter.this.context).finish();
        }
        else if(page.toLowerCase().equals("art_test")){
            intent.putExtra("page", page);
            ((NotificationActivity) NotiAdapter.this.context).setResult(Activity.RESULT_OK, intent);
            ((Activity) NotiAdapter.this.context).finish();
        }
    }

    @Override
    public int getItemCount() {
        return notifications.length();
    }

    @Override
    public int getItemViewType(int position) {
        return NOTI_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (getItemViewType(position) == NOTI_VIEW_TYPE) {
            NotiViewHolder notiViewHolder = (NotiViewHolder) holder;

            // The Context is cast to Activity for the fonts, so the adapter needs an Activity
            // context.
            notiViewHolder.timeStampView.setTypeface(FontFactory.getInstance().getMontReg((Activity) context));
            notiViewHolder.nameView.setTypeface(FontFactory.getInstance().getMontBold((Activity) context));
            // Every bind copies each field from all notifications into parallel lists and then
            // reads one index; with 10 notifications, binding row 3 reads all 10 and uses entry 3
            // of each list. Missing keys become empty strings.
            ArrayList<String> idList_minsDiff = new ArrayList<String>();
            ArrayList<String> idList_page = new ArrayList<String>();
            ArrayList<String> idList_icon = new ArrayList<String>();
            ArrayList<String> idList_message = new ArrayList<String>();

            // Replaced on each bind, so goToDetail always sees the list from the most recent bind.
            this.pageParams = new ArrayList<String>();

            for (int i = 0; i < notifications.length(); i++) {
                JSONObject obj = notifications.optJSONObject(i);
                idList_minsDiff.add(obj.optString("minsDiff"));
                idList_page.add(obj.optString("page"));
                idList_icon.add(obj.optString("icon"));
                idList_message.add(obj.optString("message"));
                pageParams.add(obj.optString("pageParam"));
            }

            notiViewHolder.nameView.setText(idList_message.get(position));
            notiViewHolder.timeStampView.setText(idList_minsDiff.get(position));

            // usericon is shown while the icon loads.
            RequestOptions options = new RequestOptions();
            options = options.placeholder(R.drawable.usericon);
            options.fitCenter();

            // The icon URL is a fixed base followed by the notification's icon name.
            Glide.with(NotiAdapter.this.context)
                    .load("https://www.media-server.example/media/icon/" + idList_icon.get(position))
                    .apply(options)
                    .into(notiViewHolder.avatarView);

            // All three views share the same handler, so a tap anywhere on the row's content
            // routes the same way.
            notiViewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToDetail(position);
                }
            });

            notiViewHolder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    goToDetail(position);
                }
            });

            notiViewHolder.timeStampView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    goToDetail(position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.noti_list, parent, false);

        return new NotiViewHolder(view);
    }

    /**
     * An inner, non-static class that keeps the row's text views and round avatar.
     */
    private class NotiViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView timeStampView;
        CircularNetworkImageView avatarView;

        public NotiViewHolder(View itemView) {
            super(itemView);
            nameView =  (TextView) itemView.findViewById(R.id.notiName);
            timeStampView =  (TextView) itemView.findViewById(R.id.notiTimeStamp);
            avatarView = (CircularNetworkImageView) itemView.findViewById(R.id.notiAvatar);
        }
    }

}
