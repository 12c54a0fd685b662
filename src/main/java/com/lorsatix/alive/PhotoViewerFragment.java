/*
 * Shows one image full-screen from the "mediaPath" argument, hiding the host's bottom navigation
 * and action bar, and goes back on any tap. A download button opens a confirm dialog; on OK the
 * file name is taken from the path and saved under the external Download folder. Names containing
 * ".gif" go through a FileDownloader task, which reads the downloadUrl and downloadLocalUrl fields
 * set just before it is built. Other images are saved by re-encoding the displayed bitmap as JPEG.
 * mContext is set in onAttach and used by every later step, and the host must be an
 * AppCompatActivity for the casts to hold.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.helpers.PermissionHelper;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PhotoViewerFragment extends Fragment {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private  View fragmentView;

    private String mParam1;
    private String mParam2;

    /**
     * Assigned in onAttach, so it is non-null by the time onCreate and onCreateView run.
     */
    Context mContext;

    private  BottomNavigationView bnv;
    private ImageLoader mImageLoader;


    // Storage Permissions
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Holds the id returned by start() for the latest GIF download.
     */
    int downloadId;
    /**
     * Both are written in the OK handler right before createDownloadTask, which reads them when it
     * builds the task.
     */
    String downloadUrl = "";
    String downloadLocalUrl = "";


    public PhotoViewerFragment() {
        // Required empty public constructor
    }


    /**
     * Only param1 and param2 are stored; onCreateView also requires a "mediaPath" string in the
     * arguments, so callers must add that key themselves or mediaPath.contains fails on null.
     */
    public static PhotoViewerFragment newInstance(String param1, String param2) {
        PhotoViewerFragment fragment = new PhotoViewerFragment();

        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds a download task for the current downloadUrl.
     */
    final BaseDownloadTask createDownloadTask() {
        // downloadUrl and downloadLocalUrl (the file path written to) are read when the task is
        // built, so both must be assigned before this is called.
        return FileDownloader.getImpl().create(downloadUrl)
                .setPath(downloadLocalUrl, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new FileDownloadSampleListener() {

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        // Registers the finished file with the media scanner as a GIF so gallery
                        // apps can list it.
                        MediaScannerConnection.scanFile(mContext, new String[]{task.getTargetFilePath()}, new String[]{"image/gif"}, null);
                        Toast.makeText(mContext, "Download Completed",
                                Toast.LENGTH_LONG).show();
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable ex) {
                        super.error(task, ex);
                        Toast.makeText(mContext, "Download Failed",
                                Toast.LENGTH_LONG).show();
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                    }


                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

            // Runs after onAttach, so mContext is ready; the loader is only fetched when arguments
            // were supplied.
            mImageLoader = CustomVolleyRequestQueue.getInstance(mContext).getImageLoader();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle args = getArguments();

        fragmentView = inflater.inflate(R.layout.fragment_photo_viewer, container, false);

        final PhotoView img = fragmentView.findViewById(R.id.fullImage);

        // Adding zero days leaves the current date, and splitting "yyyy/MM/dd" on "/" with a limit
        // of 3 gives exactly the year, month and day parts.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 0);

        Date date = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

        String today = dateFormat.format(date);

        String[] parts = today.split("/", 3);
        String year = parts[0];
        String month = parts[1];
        String day = parts[2];

        // findViewById returns null when the host layout has no bottom navigation, so the null
        // check avoids a crash in that case.
        bnv =
                ((Activity)mContext).findViewById(R.id.bottom_navigation);
        if(null!=bnv){
            bnv.setVisibility(View.GONE);
        }

        ((AppCompatActivity) mContext).getSupportActionBar().hide();


        // The placeholder drawable is shown until Glide finishes loading, and fitCenter scales the
        // image to fit inside the view.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.placeholderr);

        options.fitCenter();
        String mediaPath = args.getString("mediaPath");



        // Display Image
        Glide.with(mContext).load(mediaPath)
                .apply(options)
                .into(img);


        // Also sets the URI directly on the view, in addition to the Glide request started above.
        img.setImageURI(Uri.parse(args.getString("mediaPath")));


        // A tap on the image or on the surrounding view leaves the viewer through the activity's
        // back handling.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AppCompatActivity) mContext).onBackPressed();
            }
        });

        fragmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AppCompatActivity) mContext).onBackPressed();
            }
        });

        // Hide Download Function for GIF
        ImageView download = fragmentView.findViewById(R.id.photoDownload);
        // INVISIBLE hides the button but keeps its space in the layout.
        if(mediaPath.contains(".gif")){
            download.setVisibility(View.INVISIBLE);
        }




        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Build AlertDialog
                DialogInterface.OnClickListener dialogListener =
                        new DialogInterface.OnClickListener() {
                            // The Cancel button needs no work, because AlertDialog dismisses
                            // itself when a button is pressed.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        };



                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Download");
                builder.setMessage("Confirm Download?")
                        .setNegativeButton("Cancel", dialogListener);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Check for permission
                        PermissionHelper.getStoragePermission(getActivity(), REQUEST_EXTERNAL_STORAGE, false);


                        String[] split = args.getString("mediaPath").split("/");

                        downloadUrl = args.getString("mediaPath");
                        String fileName = split[5];

                        File root = Environment.getExternalStorageDirectory();
                        // Target is <external storage>/Download/<fileName>, the same path the scan
                        // call below passes.
                        File localImg = new File(root.getAbsolutePath() + "/Download/" + fileName);

                        if(fileName.contains(".gif")){
                            // For GIF Files
                            try {
                                // The field must be set before createDownloadTask, because the
                                // task takes its save path from it.
                                downloadLocalUrl = localImg.getAbsolutePath();
                                downloadId = createDownloadTask().start();
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        } else {
                            // For Pictures
                            try {

                                // Saves what the view currently shows rather than fetching the
                                // file again; a drawable that is not a BitmapDrawable throws
                                // ClassCastException, which the catch below turns into the failure
                                // toast.
                                BitmapDrawable bitmapDrawable = ((BitmapDrawable) img.getDrawable());
                                Bitmap bitmap = bitmapDrawable.getBitmap();

                                // createNewFile just returns false if the file already exists; the
                                // stream opened next overwrites it either way.
                                localImg.createNewFile();


                                FileOutputStream fos = new FileOutputStream(localImg);
                                // Always JPEG at quality 100, whatever the extension in fileName
                                // says.
                                bitmap.compress(Bitmap.CompressFormat.JPEG,100, fos);
                                fos.close();

                                // Makes the saved JPEG visible to gallery apps without a rescan of
                                // the whole storage.
                                MediaScannerConnection.scanFile(getActivity(), new String[]{root.getAbsolutePath() + "/Download/" + fileName}, new String[]{"image/jpeg"}, null);
                            } catch (Exception e){
                                // Any failure in this branch, from the cast through the write,
                                // ends here with a toast.
                                e.printStackTrace();
                                Toast.makeText(mContext, "Download Failed",
                                        Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
                builder.show();

            }
        });

        return fragmentView;
    }

    /**
     * Only calls through to the superclass; the bottom navigation and action bar hidden in
     * onCreateView are not shown again here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
