/*
 * Plays one video with its thumbnail and lets the user save it to the device's Download folder.
 * onAttach must run first, because mContext is used as the hosting AppCompatActivity throughout.
 * onCreate builds the shared progressDialog, and onCreateView reads mediaPath and thumbnailPath
 * from the arguments, hides the bottom navigation and action bar, and wires the player's taps to
 * fullscreen playback plus a VIEW_MEDIA event. The download icon asks for confirmation, then
 * starts a DownloadVideoTask. That task streams the file on a background thread, drives
 * progressDialog from its UI-thread callbacks and holds a wake lock from onPreExecute until it
 * finishes or is cancelled.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.PermissionHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link VideoViewerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VideoViewerFragment extends Fragment {

    /**
     * Bundle keys written by newInstance; onCreateView reads the separate "mediaPath" and
     * "thumbnailPath" keys, not these.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    // Storage Permissions variables
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Set in onAttach and cast to Activity or AppCompatActivity below, so the host must be an
     * AppCompatActivity.
     */
    private Context mContext;
    private ImageLoader mImageLoader;
    //progressBar for downloading
    ProgressDialog progressDialog;
    private View fragmentView;
    private BottomNavigationView bnv;
    // URL of object to be downloaded
    String mediaPath;
    String thumbnailPath;

    public VideoViewerFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment VideoViewerFragment.
     */
    public static VideoViewerFragment newInstance(String param1, String param2) {
        // The two values go into the arguments bundle so they survive the fragment being recreated
        // by the framework.
        VideoViewerFragment fragment = new VideoViewerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader and the progress dialog are only set up when arguments were supplied.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

            // Set up ImageLoader
            mImageLoader = CustomVolleyRequestQueue.getInstance(mContext).getImageLoader();

            // Set up progressDialog for downloading
            progressDialog = new ProgressDialog(mContext);
            // Starts indeterminate; onProgressUpdate switches it to a 0–100 bar once the content
            // length is known.
            progressDialog.setMessage("Confirm Download");
            progressDialog.setIndeterminate(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Cancelable, so back or an outside tap fires the cancel listener set in the download
            // flow, which stops the task.
            progressDialog.setCancelable(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final Bundle args = getArguments();

        fragmentView = inflater.inflate(R.layout.fragment_video_viewer, container, false);

        JZVideoPlayerStandard jzVideoPlayerStandard = fragmentView.findViewById(R.id.fullVideo);

        // Callers must put these keys into the arguments bundle themselves, because newInstance
        // stores its values under the param keys.
        mediaPath = args.getString("mediaPath");
        thumbnailPath = args.getString("thumbnailPath");

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 0);
        String todayDate = new SimpleDateFormat("yyyy/MM/dd").format(cal.getTime());

        final String[] res = todayDate.split("/", 3);
        final String year = res[0];
        final String month = res[1];
        final String date = res[2];


        // Hidden so the video can use the whole screen.
        bnv = ((Activity) mContext).findViewById(R.id.bottom_navigation);
        if (bnv != null) {
            bnv.setVisibility(View.GONE);
        }


        ((AppCompatActivity) mContext).getSupportActionBar().hide();

        // Gives the embedded player the media path before any tap can start playback.
        jzVideoPlayerStandard.setUp(mediaPath,
                0, "");

        // The placeholder shows until Glide finishes loading the thumbnail into the player's
        // thumbnail view.
        RequestOptions RO = new RequestOptions().placeholder(R.drawable.placeholderr);
        RO.centerCrop();
        Glide.with(mContext)
                .load(thumbnailPath)
                .apply(RO)
                .into(jzVideoPlayerStandard.thumbImageView);

        jzVideoPlayerStandard.thumbImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty transaction is committed only to push a named back-stack entry, so the
                // next back press pops it.
                FragmentTransaction ft = ((AppCompatActivity) mContext).
                        getSupportFragmentManager().beginTransaction();
                ft.addToBackStack(NavigationHelper.FROM_VIDEO_TO_FULL_VIDEO);
                ft.commit();
                JZVideoPlayer.startFullscreen(mContext, JZVideoPlayerStandard.class, mediaPath, "");

                try {

                    JSONObject event = new JSONObject();
                    event.put("URL", mediaPath);
                    event.put("TYPE", "VIDEO");
                    // Logging failures are swallowed, so playback never depends on the event being
                    // recorded.
                    EventTracker.addEvent((Activity) mContext, event, "VIEW_MEDIA");

                } catch (Exception e) {

                }

            }
        });

        // Same flow as a thumbnail tap, so both entry points open fullscreen and log one
        // VIEW_MEDIA event.
        jzVideoPlayerStandard.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction ft = ((AppCompatActivity) mContext).
                        getSupportFragmentManager().beginTransaction();
                ft.addToBackStack(NavigationHelper.FROM_VIDEO_TO_FULL_VIDEO);
                ft.commit();

                JZVideoPlayer.startFullscreen(mContext, JZVideoPlayerStandard.class, mediaPath, "");

                try {

                    JSONObject event = new JSONObject();
                    event.put("URL", mediaPath);
                    event.put("TYPE", "VIDEO");
                    EventTracker.addEvent((Activity) mContext, event, "VIEW_MEDIA");

                } catch (Exception e) {

                }

            }
        });

        jzVideoPlayerStandard.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The player's back arrow and a tap anywhere on the fragment's root view both go
                // back through the activity.
                getActivity().onBackPressed();


            }
        });

        fragmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((AppCompatActivity) mContext).onBackPressed();


            }
        });


        // downloading

        ImageView photoDownload = fragmentView.findViewById(R.id.photoDownload);
        photoDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Does nothing; the dialog closes on Cancel by itself.
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.
                        OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Download");
                builder.setMessage("Confirm Download?").setNegativeButton("Cancel", dialogClickListener);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Check for storage permissions:
                        PermissionHelper.getStoragePermission(getActivity(), REQUEST_EXTERNAL_STORAGE, true);

                        // A new task is made on each confirmation, because an AsyncTask instance
                        // can execute only once.
                        final DownloadVideoTask downloadVideoTask = new DownloadVideoTask(mContext);
                        downloadVideoTask.execute(mediaPath);

                        // Set after execute, so cancelling the dialog calls cancel(true), which
                        // interrupts the worker and makes isCancelled() true in the copy loop.
                        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                downloadVideoTask.cancel(true);
                            }
                        });


                    }
                });

                builder.show();

            }
        });


        return fragmentView;
    }


    /**
     * A non-static inner class, so it reads the fragment's progressDialog and mediaPath directly.
     */
    public class DownloadVideoTask extends AsyncTask<String, Integer, String> {

        private Context context;
        private PowerManager.WakeLock mWakeLock;

        public DownloadVideoTask(Context context) {
            this.context = context;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            FileOutputStream output = null;
            HttpURLConnection connection = null;
            try {
                // The path passed to execute is turned into a full URL by
                // CustomVolleyRequestQueue.media before connecting.
                URL url = new URL(CustomVolleyRequestQueue.media(sUrl[0]));
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // The status text becomes the result, and onPostExecute shows it in an error
                    // toast.
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }


                // Is -1 when the server sends no length; progress is then never published and the
                // dialog stays indeterminate.
                int fileLength = connection.getContentLength();


                // download the file

                String[] parts = mediaPath.split("/");
                // Takes the sixth slash-separated piece: "/a/b/c/d/clip.mp4" splits into "", "a",
                // "b", "c", "d", "clip.mp4", so parts[5] is "clip.mp4". A shorter path throws, and
                // the catch returns that exception as the error text.
                String fileName = parts[5];

                File root = Environment.getExternalStorageDirectory();
                // FileOutputStream truncates any existing file of the same name in Download, so it
                // is overwritten.
                File output_file = new File(root.getAbsolutePath() + "/Download/" + fileName);

                input = connection.getInputStream();
                output = new FileOutputStream(output_file);

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                // read returns -1 at end of stream; each pass writes up to 4096 bytes.
                while ((count = input.read(data)) != -1) {
                    // allow canceling with back button
                    if (isCancelled()) {
                        input.close();
                        // A null result here goes to onCancelled, not onPostExecute, and whatever
                        // was already written stays in the file.
                        return null;
                    }
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // Any failure, such as a bad URL, I/O or storage error, is returned as its text
                // for the error toast.
                return e.toString();
            } finally {
                // Runs on every exit path, including the early returns above, so streams and the
                // connection are always released.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            // null means success to onPostExecute.
            return null;
        }


        @Override
        protected void onPostExecute(String result) {
            // Pairs with the acquire in onPreExecute; the dialog is dismissed before the outcome
            // toast is shown.
            mWakeLock.release();
            progressDialog.dismiss();
            if (result != null)
                Toast.makeText(context, "Download error: " + result, Toast.LENGTH_LONG).show();
            else
                Toast.makeText(context, "File downloaded", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onCancelled(String result) {
            // A cancelled task skips onPostExecute, so the wake lock is released here.
            mWakeLock.release();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // The first update only arrives when the length is known, so switching to a
            // determinate bar here is safe.
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to false
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running while the screen may turn off; the class
            // name is its tag.
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();
            // Shown on the UI thread before doInBackground starts.
            progressDialog.show();

        }
    }


}
