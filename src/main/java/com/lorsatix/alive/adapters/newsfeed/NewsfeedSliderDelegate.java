/*
 * Binds a horizontal slider row: it attaches one shared NewsfeedSliderAdapter to the row's
 * RecyclerView and starts a Timer that advances the slider every 3 seconds. A pager indicator
 * decoration is added only when the stored Permission has getEWESAY set and the stored MyProfile
 * region is "SGP". The timer task reads the same two Realm records on each tick to choose where
 * the slider wraps: after 3 pages when that condition holds, otherwise after 2. Each bind cancels
 * the timer from the previous bind before scheduling a new one.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;

import io.realm.Realm;

import java.util.Timer;
import java.util.TimerTask;

public class NewsfeedSliderDelegate {
    private int viewType;
    private final Context mContext;
    /**
     * Created once in the constructor and set on the RecyclerView at every bind, so rebinding
     * reuses the same adapter.
     */
    private NewsfeedSliderAdapter mAdapter;
    Timer timer;
    TimerTask timerTask;
    /**
     * Page the slider scrolls to next. The timer thread writes it and the main-thread runnable
     * reads it.
     */
    int postionTracker = 0;


    public NewsfeedSliderDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;
        mAdapter = new NewsfeedSliderAdapter(mContext);

    }


    public int getViewType() {
        return viewType;
    }

    /**
     * Accepts every position; choosing this delegate is left to the caller.
     */
    public boolean isForViewType(int position) {
        return true;
    }

    public void onBindViewHolder(int position, RecyclerView.ViewHolder holder) {
        DefaultViewHolder defaultHolder = (DefaultViewHolder) holder;
        defaultHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        defaultHolder.recyclerView.setAdapter(mAdapter);
        Realm realm = Realm.getDefaultInstance();
        MyProfile myProfile = realm.where(MyProfile.class).findFirst();
        Permission ewesay = realm.where(Permission.class).findFirst();
        if (ewesay != null) {
            if (ewesay.getEWESAY() && myProfile != null && myProfile.getRegion().equals("SGP")) {
                // Removing before adding keeps repeated binds of the same holder from stacking a
                // second copy of the decoration.
                defaultHolder.recyclerView.removeItemDecoration(defaultHolder.indicatorDecoration);
                defaultHolder.recyclerView.addItemDecoration(defaultHolder.indicatorDecoration);
            }
        }
        realm.close();

        // Without this cancel, each rebind would add another ticker, and the slider would advance
        // several times per period.
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask.cancel();
            timerTask = null;
        }

        timer = new Timer();

        // Auto-advances the slider every 3 seconds, wrapping around after the last page
        timerTask = new TimerTask() {


            @Override
            public void run() {

                // The value is incremented before it is used, so the first tick, which runs with
                // no delay, scrolls to page 1 rather than 0.
                postionTracker++;

                // The tick runs on the Timer's thread, so it opens its own Realm instance instead
                // of reusing the bind's instance, which is already closed.
                Realm realm = Realm.getDefaultInstance();
                Permission ewesay = realm.where(Permission.class).findFirst();
                MyProfile myProfile = realm.where(MyProfile.class).findFirst();

                if (ewesay != null) {
                    if(ewesay.getEWESAY() && myProfile != null && myProfile.getRegion().equals("SGP")){
                        // With the indicator condition true, positions cycle 1, 2, 0, 1. Otherwise
                        // they cycle 1, 0, 1, 0.
                        if (postionTracker >= 3) {
                            postionTracker = 0;
                        }
                    }else{
                        if (postionTracker >= 2) {
                            postionTracker = 0;
                        }
                    }
                }else{
                    if (postionTracker >= 2) {
                        postionTracker = 0;
                    }
                }

                realm.close();

                // Scrolling touches views, so the scroll is posted to the main looper rather than
                // run on the timer thread.
                Handler handler = new Handler(Looper.getMainLooper());

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (defaultHolder.recyclerView != null) {
                            defaultHolder.recyclerView.smoothScrollToPosition(postionTracker);
                        }
                    }
                });

            }

        };

        // The first run is immediate, and later runs start every 3000 ms at a fixed rate.
        timer.scheduleAtFixedRate(timerTask, 0, 3000);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.newsfeed_slider, parent, false);
        return new DefaultViewHolder(view);
    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        LinePagerIndicatorDecoration indicatorDecoration;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.lst_listing);
            indicatorDecoration = new LinePagerIndicatorDecoration();
        }
    }
}
