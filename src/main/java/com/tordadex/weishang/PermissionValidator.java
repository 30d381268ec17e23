package com.tordadex.weishang;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Checks of a PermissionRequest. In strict mode (see ActivityResolver.isDebugMode) a wrong
 * request throws; otherwise the check answers false and the request is dropped.
 */
public class PermissionValidator {

    public static boolean checkActivity(Activity activity, Boolean strict) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (strict) {
                throw new IllegalStateException("Permissions can only be requested from a running Activity");
            }
            return false;
        }
        return true;
    }

    public static boolean checkList(List<String> permissions, Boolean strict) {
        if (permissions == null || permissions.isEmpty()) {
            if (strict) {
                throw new IllegalArgumentException("No permission to request");
            }
            return false;
        }
        return true;
    }

    /** Drops repeated names, keeping the first of each. */
    public static void normalize(List<String> permissions) {
        LinkedHashSet<String> unique = new LinkedHashSet<>(permissions);
        permissions.clear();
        permissions.addAll(unique);
    }

    /** Every permission (except the special ones) must be declared in the manifest. */
    public static void checkManifest(Context context, List<String> permissions) {
        try {
            String[] declared = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            List<String> declaredList = declared == null ? Arrays.<String>asList() : Arrays.asList(declared);
            for (String permission : permissions) {
                if (!PermissionHelper.isSpecialPermission(permission) && !declaredList.contains(permission)) {
                    throw new IllegalStateException(permission + " is not declared in the manifest");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Only dangerous permissions are granted at run time; a normal one needs no request. */
    public static void checkRuntime(Context context, List<String> permissions) {
        for (String permission : permissions) {
            try {
                PermissionInfo info = context.getPackageManager().getPermissionInfo(permission, 0);
                if ((info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) != PermissionInfo.PROTECTION_DANGEROUS) {
                    throw new IllegalArgumentException(permission + " is not a runtime permission");
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Unknown to this system (newer than it, or special): nothing to check here.
            }
        }
    }

    /** Background location is granted only together with a foreground location permission. */
    public static void checkGroups(Context context, List<String> permissions) {
        if (permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                && !permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                && !permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            throw new IllegalArgumentException("ACCESS_BACKGROUND_LOCATION needs a foreground location permission in the same request");
        }
    }

    /** Special permissions are switched on in the settings, not by the system dialog. */
    public static void checkSpecial(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (PermissionHelper.isSpecialPermission(permission)) {
                throw new IllegalArgumentException(permission + " is granted in the settings, not by a request");
            }
        }
    }

    public static void removeEmpty(List<String> permissions) {
        for (int i = permissions.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(permissions.get(i))) {
                permissions.remove(i);
            }
        }
    }
}
