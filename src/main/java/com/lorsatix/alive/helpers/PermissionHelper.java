package com.lorsatix.alive.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions the app needs; the answer arrives in the activity's
 * onRequestPermissionsResult under the given request code.
 */
public class PermissionHelper {

    public static void getPostNotificationPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, requestCode);
    }

    /** Storage access to save a downloaded picture, or a video when forVideo, asking only for what is not granted yet. */
    public static void getStoragePermission(Activity activity, int requestCode, boolean forVideo) {
        String[] wanted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{forVideo ? "android.permission.READ_MEDIA_VIDEO" : "android.permission.READ_MEDIA_IMAGES"}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        List<String> missing = new ArrayList<>();
        for (String permission : wanted)
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        if (!missing.isEmpty()) ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }
}
