package com.lorsatix.alive.helpers.mediapicker.Image;

import android.app.Activity;
import android.content.Intent;

import com.lorsatix.alive.helpers.mediapicker.MediaPickerActivity;

/**
 * Picks pictures from the gallery or the camera. build() starts the picker for request 42141; the
 * result carries the stored files' paths as a list under "EXTRA_IMAGE_PATH".
 */
public class ImagePicker {
    public enum Mode { CAMERA_AND_GALLERY }

    /** JPEG quality of the stored picture; NONE keeps the picked file as it is. */
    public enum ComperesLevel {
        NONE(100), MEDIUM(50);
        final int quality;

        ComperesLevel(int quality) {
            this.quality = quality;
        }
    }

    public enum Directory { DEFAULT }

    public enum Extension { JPG }

    public static class Builder {
        private final Activity activity;
        private final Intent intent;

        public Builder(Activity activity) {
            this.activity = activity;
            intent = new Intent(activity, MediaPickerActivity.class).putExtra(MediaPickerActivity.EXTENSION, ".jpg");
        }

        public Builder mode(Mode mode) {
            return this;
        }

        public Builder compressLevel(ComperesLevel level) {
            intent.putExtra(MediaPickerActivity.QUALITY, level.quality);
            return this;
        }

        public Builder directory(Directory directory) {
            return this;
        }

        public Builder extension(Extension extension) {
            intent.putExtra(MediaPickerActivity.EXTENSION, ".jpg");
            return this;
        }

        public Builder allowMultipleImages(boolean allow) {
            intent.putExtra(MediaPickerActivity.MULTIPLE, allow);
            return this;
        }

        public Builder enableDebuggingMode(boolean debug) {
            intent.putExtra(MediaPickerActivity.DEBUG, debug);
            return this;
        }

        public void build() {
            activity.startActivityForResult(intent, 42141);
        }
    }
}
