/*
 * requestPermission calls back at once when everything is already granted. Otherwise it adds a
 * headless fragment: its onCreate shows the system dialog, and its result handler removes the
 * fragment and calls back only if every permission returned is now granted. A denial produces no
 * callback. The fragment's fields are set directly before it is added.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

/**
 * Asks for runtime permissions and calls back once all are granted.
 */
public class PermissionUtils {

    public static abstract class PermissionCallback {
        public abstract void onGranted();
    }

    public static void requestPermission(PermissionCallback callback, Activity activity, String... permissions) {
        if (allGranted(activity, permissions)) {
            callback.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = permissions;
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state. The commit runs later, so the dialog appears after this method returns.
        activity.getFragmentManager().beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
    }

    private static boolean allGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** A headless fragment that receives the system dialog's answer. */
    public static class RequestFragment extends Fragment {
        PermissionCallback callback;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The system's answer comes back to this fragment's onRequestPermissionsResult.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The fragment removes itself first, so each request leaves no fragment behind.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Checks the live state of the names the system returned instead of reading
            // grantResults.
            if (allGranted(getActivity(), permissions)) {
                callback.onGranted();
            }
        }
    }
}
