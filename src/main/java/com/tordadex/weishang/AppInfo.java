package com.tordadex.weishang;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfo {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Whether all these permissions are granted, the same as PermissionRequest.hasPermissions. */
    public static boolean hasPermissions(Activity activity, String[] permissions) {
        return PermissionRequest.hasPermissions(activity, permissions);
    }
}
