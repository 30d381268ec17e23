/*
 * Declares how an implementation checks a permission, decides whether it can still be requested
 * and builds a settings intent for it. It also holds static helpers that implementations share.
 * isSpecialPermission matches a fixed set of permission names. shouldShowPermissionRationale asks
 * the Activity when it can and otherwise calls PackageManager by reflection. getAppDetailsIntent
 * opens this app's details page in system settings.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public interface PermissionHelper {
    boolean isPermissionGranted(Context context, String permission);

    boolean canRequestPermission(Context context, String permission);

    Intent createSettingsIntent(Context context, String permission);

    /**
     * Exact, case-sensitive match; a null argument gives false because equals is called on each
     * literal.
     */
    static boolean isSpecialPermission(String permission) {
        return "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)
                || "android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)
                || "android.permission.SYSTEM_ALERT_WINDOW".equals(permission)
                || "android.permission.WRITE_SETTINGS".equals(permission)
                || "android.permission.NOTIFICATION_SERVICE".equals(permission)
                || "android.permission.PACKAGE_USAGE_STATS".equals(permission)
                || "android.permission.SCHEDULE_EXACT_ALARM".equals(permission)
                || "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE".equals(permission)
                || "android.permission.ACCESS_NOTIFICATION_POLICY".equals(permission)
                || "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS".equals(permission)
                || "android.permission.BIND_VPN_SERVICE".equals(permission);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    static boolean hasPermission(Context context, String permission) {
        // checkSelfPermission exists from API 23 on, which is why the method needs API M.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    static boolean shouldShowPermissionRationale(Context context, String permission) {
        Activity activity = ActivityResolver.getActivity(context);
        // With an Activity and AndroidVersion.isAtLeastS() false, the Activity answers directly;
        // every other case, including a null Activity, tries the PackageManager method.
        if (activity != null && !AndroidVersion.isAtLeastS()) {
            return activity.shouldShowRequestPermissionRationale(permission);
        } else {
            final boolean rationaleDisplayed;

            try {
                // Uses the application's PackageManager when an Activity exists, else the given
                // context's.
                PackageManager packageManager = activity != null ? activity.getApplication().getPackageManager() : context.getPackageManager();
                // PackageManager 上的该方法不在公开 API 中，需通过反射调用
                Method rationale = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class);
                // invoke returns Object, so the result is cast and unboxed to boolean.
                rationaleDisplayed = (boolean) rationale.invoke(packageManager, permission);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                e.printStackTrace();
                // If reflection fails, fall back to the Activity's own method, or return false
                // when there is no Activity.
                return activity != null && activity.shouldShowRequestPermissionRationale(permission);
            }

            return rationaleDisplayed;
        }
    }

    static Intent getAppDetailsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data URI carries this app's package name, e.g. a package a.b gives package:a.b.
        intent.setData(getPackageUri(context));
        return intent;
    }

    static Uri getPackageUri(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }
}
