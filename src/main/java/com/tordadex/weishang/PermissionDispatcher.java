package com.tordadex.weishang;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * How a PermissionRequest reports granted permissions and asks for missing ones. Every method has
 * a default, so an empty implementation does the standard thing.
 */
public interface PermissionDispatcher {

    /** Reports granted permissions: all of the request, or only some of them. */
    default void reportGranted(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                               boolean allGranted, PermissionResultListener listener) {
        listener.onGranted(grantedPermissions, allGranted);
    }

    /** Shows the system permission dialog and reports its answer. */
    default void requestDirect(Activity activity, PermissionResultListener listener, List<String> permissions) {
        RequestFragment fragment = new RequestFragment();
        fragment.dispatcher = this;
        fragment.listener = listener;
        fragment.permissions = permissions;
        activity.getFragmentManager().beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
    }

    /** A headless fragment that receives the system dialog's answer. */
    class RequestFragment extends Fragment {
        PermissionDispatcher dispatcher;
        PermissionResultListener listener;
        List<String> permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions.toArray(new String[0]), 1024);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            // An interrupted dialog answers with empty arrays: what it did not answer counts as denied.
            List<String> answered = Arrays.asList(names);
            for (String permission : permissions) {
                int i = answered.indexOf(permission);
                if (i >= 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    never |= !PermissionHelper.shouldShowPermissionRationale(activity, permission);
                }
            }
            if (denied.isEmpty()) {
                dispatcher.reportGranted(activity, permissions, granted, true, listener);
                return;
            }
            listener.onDenied(denied, never);
            if (!granted.isEmpty()) {
                dispatcher.reportGranted(activity, permissions, granted, false, listener);
            }
        }
    }
}
