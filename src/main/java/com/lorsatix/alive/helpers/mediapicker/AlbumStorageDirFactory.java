/*
 * Abstract strategy that maps an album name to its storage directory.
 */
package com.lorsatix.alive.helpers.mediapicker;

import java.io.File;

public abstract class AlbumStorageDirFactory {
    public abstract File getAlbumStorageDir(String albumName);
}
