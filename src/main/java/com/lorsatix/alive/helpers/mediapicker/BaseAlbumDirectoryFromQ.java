/*
 * Places albums inside the app-specific external files DCIM directory, which the platform owns per
 * app. The "/dcim/" suffix is still appended, so "Holiday" resolves to <app
 * files>/DCIM/dcim/Holiday.
 */
package com.lorsatix.alive.helpers.mediapicker;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class BaseAlbumDirectoryFromQ extends AlbumStorageDirFactory {

    private static final String CAMERA_DIR = "/dcim/";
    /**
     * Needed only to look up the app-specific external files directory.
     */
    private final Context context;

    public BaseAlbumDirectoryFromQ(Context context) {
        this.context = context;
    }

    @Override
    public File getAlbumStorageDir(String albumName) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                + CAMERA_DIR + albumName);
    }
}
