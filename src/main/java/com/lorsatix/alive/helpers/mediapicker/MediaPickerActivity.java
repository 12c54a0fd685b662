/*
 * onCreate opens one chooser that offers the gallery or a camera capture, under request PICK.
 * onActivityResult collects what came back: picked URIs, or the camera's thumbnail bitmap. It
 * stores each one through save on a background thread, then sets the result and finishes on the UI
 * thread. The caller's options (VIDEO, MULTIPLE, QUALITY, EXTENSION, DEBUG) are read from the
 * starting intent each time they are needed, not kept in fields.
 */
package com.lorsatix.alive.helpers.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The screen behind ImagePicker and VideoPicker: asks the system for pictures or a video (gallery,
 * or the camera offered in the same chooser), stores what comes back as files in the album
 * directory and returns their paths under EXTRA_IMAGE_PATH or EXTRA_VIDEO_PATH.
 */
public class MediaPickerActivity extends Activity {
    /**
     * Extra keys shared with the ImagePicker and VideoPicker builders.
     */
    public static final String VIDEO = "video", MULTIPLE = "multiple", QUALITY = "quality", EXTENSION = "extension", DEBUG = "debug";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated, the chooser is already running, so it is not launched a
        // second time; its result still reaches onActivityResult.
        if (savedInstanceState != null) return;
        boolean video = getIntent().getBooleanExtra(VIDEO, false);
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType(video ? "video/*" : "image/*")
                .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(MULTIPLE, false));
        Intent camera = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_INITIAL_INTENTS adds the camera intent as an extra entry in the gallery chooser.
        startActivityForResult(Intent.createChooser(gallery, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera}), PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean video = getIntent().getBooleanExtra(VIDEO, false);
        // Filled on the background thread and read on the UI thread only after filling is done.
        ArrayList<String> paths = new ArrayList<>();
        // A long video takes a while to copy, so the files are stored off the UI thread and the
        // result is set on it once they are.
        AsyncTask.execute(() -> {
            // Any other outcome leaves paths empty, so the caller gets RESULT_CANCELED.
            if (requestCode == PICK && resultCode == RESULT_OK && data != null) {
                try {
                    // A multiple selection comes as clip data and a single pick as getData. A
                    // camera image taken without an output URI comes back as a thumbnail Bitmap
                    // under the "data" extra.
                    if (data.getClipData() != null) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) paths.add(save(data.getClipData().getItemAt(i).getUri(), null));
                    } else if (data.getData() != null) {
                        paths.add(save(data.getData(), null));
                    } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                        paths.add(save(null, (Bitmap) data.getExtras().get("data")));
                    }
                } catch (IOException e) {
                    Log.e("MediaPicker", "cannot store the picked media", e);
                    // One failed file drops the whole selection, so the caller never receives a
                    // partial list.
                    paths.clear();
                }
            }
            if (getIntent().getBooleanExtra(DEBUG, false)) Log.d("MediaPicker", "picked " + paths);
            runOnUiThread(() -> {
                if (paths.isEmpty()) {
                    setResult(RESULT_CANCELED);
                } else {
                    // The ArrayList is put as a string list extra; images use EXTRA_IMAGE_PATH.
                    setResult(RESULT_OK, new Intent().putExtra(video ? "EXTRA_VIDEO_PATH" : "EXTRA_IMAGE_PATH", paths));
                }
                finish();
            });
        });
    }

    /** Stores the content of uri (or the camera's bitmap) as a new file; quality 100 keeps an image's bytes as they are. */
    private String save(Uri uri, Bitmap bitmap) throws IOException {
        // The album directory factory is chosen by the SDK level, with Q as the dividing line.
        AlbumStorageDirFactory factory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new BaseAlbumDirectoryFromQ(this) : new BaseAlbumDirFactory();
        File dir = factory.getAlbumStorageDir("Alive");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        // The name is the current millis, "_", the number of entries already in the directory, and
        // the extension, e.g. 1234_3.jpg. Each saved file raises that count for the next one.
        File file = new File(dir, System.currentTimeMillis() + "_" + dir.list().length + getIntent().getStringExtra(EXTENSION));
        // Defaults to 100 when no QUALITY extra was given, as with VideoPicker or ImagePicker
        // without compressLevel.
        int quality = getIntent().getIntExtra(QUALITY, 100);
        try (OutputStream out = new FileOutputStream(file)) {
            // The bytes are copied unchanged for any video, and for an image at quality 100. A
            // bitmap or a lower quality is re-encoded: ImagePicker with MEDIUM gives 50, so the
            // picture is decoded and written as JPEG at 50.
            if (bitmap == null && (quality >= 100 || getIntent().getBooleanExtra(VIDEO, false))) {
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    // Stops when read returns -1 at the end of the stream.
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            } else {
                if (bitmap == null) {
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
                // decodeStream gives null for data it cannot decode; the IOException then cancels
                // the whole pick.
                if (bitmap == null) throw new IOException("not an image: " + uri);
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
        }
        return file.getAbsolutePath();
    }
}
