package com.lorsatix.alive.helpers.mediapicker.Video;

import android.app.Activity;
import android.content.Intent;

import com.lorsatix.alive.helpers.mediapicker.MediaPickerActivity;

/**
 * Picks a video from the gallery or the camera. build() starts the picker for request 53213; the
 * result carries the stored file's path as a list under "EXTRA_VIDEO_PATH".
 */
public class VideoPicker {
    public enum Mode { CAMERA_AND_GALLERY }

    public enum Directory { DEFAULT }

    public enum Extension { MP4 }

    public static class Builder {
        private final Activity activity;
        private final Intent intent;

        public Builder(Activity activity) {
            this.activity = activity;
            intent = new Intent(activity, MediaPickerActivity.class).putExtra(MediaPickerActivity.VIDEO, true)
                    .putExtra(MediaPickerActivity.EXTENSION, ".mp4");
        }

        public Builder mode(Mode mode) {
            return this;
        }

        public Builder directory(Directory directory) {
            return this;
        }

        public Builder extension(Extension extension) {
            intent.putExtra(MediaPickerActivity.EXTENSION, ".mp4");
            return this;
        }

        public Builder enableDebuggingMode(boolean debug) {
            intent.putExtra(MediaPickerActivity.DEBUG, debug);
            return this;
        }

        public void build() {
            activity.startActivityForResult(intent, 53213);
        }
    }
}
