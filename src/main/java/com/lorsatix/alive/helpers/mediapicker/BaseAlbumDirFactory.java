/*
 * Places albums in a "dcim" folder under the root of shared external storage. For example,
 * "Holiday" becomes <storage root>/dcim/Holiday.
 */
package com.lorsatix.alive.helpers.mediapicker;

import android.os.Environment;

import java.io.File;

public class BaseAlbumDirFactory extends AlbumStorageDirFactory {

    private static final String CAMERA_DIR = "/dcim/";

    @Override
    public File getAlbumStorageDir(String albumName) {
        return new File(Environment.getExternalStorageDirectory()
                + CAMERA_DIR + albumName);
    }
}
