/*
 * The same background download as DownloadImageTaskForImageView, but the bitmap goes to the video
 * player's thumbnail view.
 */
package com.lorsatix.alive.helpers;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * Downloads a video's thumbnail in the background and shows it on the player.
 */
public class DownloadImageTaskForVideoThumb extends AsyncTask<String, Void, Bitmap> {
    private final JZVideoPlayerStandard player;

    public DownloadImageTaskForVideoThumb(JZVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first URL is used. download returns null on failure, and then the thumbnail is
        // left as it was.
        return DownloadImageTaskForImageView.download(urls[0]);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) player.thumbImageView.setImageBitmap(bitmap);
    }
}
