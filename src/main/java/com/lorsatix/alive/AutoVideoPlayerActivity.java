/*
 * Plays a training video and reports it as watched when playback ends. goToAutoVideoPlayer stores
 * the video's seq, title and URL in static fields, then starts this activity for a result;
 * setUpView reads those fields, so they must be set before the activity is created. setUpView
 * looks up the matching SoVideo in Realm and, for a video not yet watched, restricts the media
 * controller so the user can't skip ahead. On completion the video id is posted to the server, and
 * a successful response returns RESULT_OK with the title. The Realm opened in setUpView is closed
 * in onDestroy.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.SoVideo;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.json.JSONObject;

public class AutoVideoPlayerActivity extends AliveBaseActivity {

    /**
     * These are static, so each launch overwrites them and every instance sees the last launched
     * video.
     */
    public static int videoId;
    public static String videoName;
    public static String videoUrl;

    @BindView(R.id.vwVideo)
    VideoView vwVideo;

    /**
     * Null when no Realm record matches videoId; in that case the controller is left unrestricted.
     */
    private SoVideo soVideo;

    private Realm realm;

    /**
     * The fields are assigned before startActivityForResult so they are ready when onCreate runs;
     * the caller receives the result under RequestCodes.SO_WATCH_VIDEO.
     */
    public static void goToAutoVideoPlayer(SoVideo soVideo, Activity activity) {
        Intent intent = new Intent(activity, AutoVideoPlayerActivity.class);
        videoId = soVideo.getSeq();
        videoName = soVideo.getTitle();
        // The URL is the video's file name appended to a fixed base path.
        videoUrl = "https://www.video-host.example/media/skill-optimizer/" + soVideo.getFile();
        activity.startActivityForResult(intent, RequestCodes.SO_WATCH_VIDEO);
        EventTracker.addEvent(activity, null, "WATCH_SO_VIDEO");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_auto_video);
        ButterKnife.bind(this);

        // setUpView uses vwVideo, so it must run after ButterKnife.bind.
        setUpView();
        setUpNavigation();
    }

    private void setUpNavigation() {
        getSupportActionBar().hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after closing ensures the same instance is never closed twice.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    private void setUpView() {
        realm = Realm.getDefaultInstance();
        soVideo = realm.where(SoVideo.class).equalTo("seq", videoId).findFirst();

        final MediaController mediaController = new MediaController(this);

        vwVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(false);

                if (soVideo != null) {

                    // An unwatched video can't be skipped: hide the controller buttons and block seeking
                    if (!soVideo.getStatus().equals(SoVideo.STATUS_WATCHED)) {

                        try {
                            // Walks the controller's internal layout: the first child of its first
                            // child is treated as the button row, and its first four children are
                            // hidden. If the layout differs, the cast or lookup throws, and the
                            // catch below lets playback continue unrestricted.
                            LinearLayout linearLayout = (LinearLayout) mediaController.getChildAt(0);
                            LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(0);
                            linearLayout1.getChildAt(0).setVisibility(View.GONE);
                            linearLayout1.getChildAt(1).setVisibility(View.GONE);
                            linearLayout1.getChildAt(2).setVisibility(View.GONE);
                            linearLayout1.getChildAt(3).setVisibility(View.GONE);

                            // The seek bar belongs to the platform's own layout, so its id is
                            // looked up by name in the "android" package.
                            int seekbarId = getResources().getIdentifier("mediacontroller_progress", "id", "android");

                            SeekBar seekBar = (SeekBar) mediaController.findViewById(seekbarId);
                            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {
                                    // Disabling the bar as soon as a touch starts stops the user
                                    // from dragging the position.
                                    seekBar.setEnabled(false);
                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {
                                    seekBar.setEnabled(false);
                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });

        vwVideo.setMediaController(mediaController);

        // videoUrl is null when goToAutoVideoPlayer has not run in this process, so the activity
        // shows an error and closes.
        if (videoUrl != null) {

            // The video source is set and playback starts 1000 ms later on the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    vwVideo.setVideoURI(Uri.parse(videoUrl));
                    vwVideo.start();
                }
            }, 1000);

            vwVideo.requestFocus();

            vwVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.i("", "");

                    // The activity returns a result and finishes only on a successful response; on
                    // error it stays open.
                    WSHelper.postSOVideo(videoId, AutoVideoPlayerActivity.this, new WSListener() {
                        @Override
                        public void onError(String error, Activity activity) {
                            super.onError(error, activity);
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);

                            Intent returnIntent = new Intent();
                            // The caller reads the finished video's title from the "name" extra.
                            returnIntent.putExtra("name", videoName);
                            AutoVideoPlayerActivity.this.setResult(RESULT_OK, returnIntent);
                            AutoVideoPlayerActivity.this.finish();
                        }
                    });
                }
            });

        } else {
            Toast.makeText(this, "An error has occurred.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
