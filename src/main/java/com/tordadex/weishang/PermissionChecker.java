/*
 * allGranted asks the system about each permission when it is called and stops at the first one
 * not granted. An empty list gives true.
 */
package com.tordadex.weishang;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.List;

/**
 * Live checks of runtime permissions.
 */
public class PermissionChecker {

    public static boolean allGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
