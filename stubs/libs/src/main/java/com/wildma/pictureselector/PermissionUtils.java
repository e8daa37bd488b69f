// Stand-in for PictureSelector's PermissionUtils (com.wildma.pictureselector, not served here).
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * True when every permission is already granted; otherwise asks for the missing ones (the
     * answer comes to the activity's onRequestPermissionsResult with requestCode) and returns false.
     */
    public static boolean checkPermissionFirst(Activity activity, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }
}
