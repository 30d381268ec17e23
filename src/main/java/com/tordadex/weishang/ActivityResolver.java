package com.tordadex.weishang;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers of PermissionRequest: the activity behind a context, the permission list, the check
 * mode and the settings screen.
 */
public class ActivityResolver {

    /** The activity a context is or wraps, or null (for example the application). */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A list that may be changed; null gives an empty one. */
    public static List<String> toList(String[] permissions) {
        return permissions == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(permissions));
    }

    /**
     * Whether requests are checked strictly: in a debuggable build a wrong request throws at once,
     * in a release build it is dropped.
     */
    public static boolean isDebugMode(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** This app's page in the system settings, where the user can grant what was denied for good. */
    public static Intent createIntent(Activity activity, List<String> permissions) {
        return PermissionHelper.getAppDetailsIntent(activity);
    }
}
