// Stand-in for blankj utilcode's PermissionUtils (the served version is built on AndroidX):
// checks runtime permissions and asks for the missing ones through UtilsTransActivity.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds one request at a time in the static pending field, so the answer goes to the most recent
 * request. Names are checked as given, while the library also accepts permission group names and
 * expands them.
 */
public final class PermissionUtils {

    static PermissionUtils pending;

    private final List<String> permissions;
    private FullCallback callback;

    private PermissionUtils(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(app(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (isGranted(permissions.toArray(new String[0]))) {
            if (callback != null) callback.onGranted(new ArrayList<>(permissions));
            return;
        }
        pending = this;
        Intent intent = new Intent(app(), UtilsTransActivity.class);
        intent.putExtra("permissions", permissions.toArray(new String[0]));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app().startActivity(intent);
    }

    void onResult(List<String> granted, List<String> deniedForever, List<String> denied) {
        if (callback == null) return;
        if (denied.isEmpty() && deniedForever.isEmpty()) {
            callback.onGranted(granted);
        } else {
            callback.onDenied(deniedForever, denied);
        }
    }

    private static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }
}
