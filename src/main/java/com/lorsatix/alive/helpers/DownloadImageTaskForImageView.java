/*
 * Fetches one image off the main thread and puts it into the ImageView when it is done. The URL
 * first goes through CustomVolleyRequestQueue.media. DownloadImageTaskForVideoThumb reuses the
 * static download.
 */
package com.lorsatix.alive.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the image at the given URL in the background and shows it in the image view.
 */
public class DownloadImageTaskForImageView extends AsyncTask<String, Void, Bitmap> {
    private final ImageView imageView;

    public DownloadImageTaskForImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Returns null instead of throwing on any failure, and the stream is closed either way.
     */
    static Bitmap download(String url) {
        try (InputStream in = new URL(com.lorsatix.alive.CustomVolleyRequestQueue.media(url)).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("DownloadImageTask", "cannot load " + url, e);
            return null;
        }
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first URL given to execute is used.
        return download(urls[0]);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Runs on the main thread. A failed download leaves the view's current image in place.
        if (bitmap != null) imageView.setImageBitmap(bitmap);
    }
}
