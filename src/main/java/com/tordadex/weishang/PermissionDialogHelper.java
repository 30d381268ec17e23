/*
 * Wraps runtime permission requests in SweetAlert explanation dialogs and caches, per permission,
 * the result of PermissionRequest.hasPermissions in PermissionStore. showPermissionDialog chooses
 * between two dialogs based on those cached flags. Its confirm button calls requestPermissions,
 * whose denial path refreshes the flags through savePermissionState and may request once more.
 * Both the flags and the tracked dialog are static, so every caller shares them.
 */
package com.tordadex.weishang;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

@SuppressLint("WrongConstant")
public class PermissionDialogHelper {
    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] wifiPermissions = {
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE};

    /**
     * Holds only the dialog built in the default branch of showPermissionDialog. The
     * permanent-denied dialog is never stored here, so it is not dismissed when a new dialog
     * opens.
     */
    private static SweetAlertDialog alertDialog;

    /**
     * Returns true as soon as one permission has a stored true flag. A permission never saved
     * counts as false, and null or empty input gives false. Example: stored flags READ false and
     * WRITE true give true.
     */
    public static boolean hasAnyPermission(String... permissions) {
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                Object hasPermission = PermissionStore.get(permission);

                boolean resultPermission = false;
                if (hasPermission != null) {
                    // The cast assumes only Booleans are stored under these keys; any other type
                    // would throw ClassCastException.
                    resultPermission = (boolean) hasPermission;
                }
                if (resultPermission) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks each permission on its own so each gets its own flag, replacing any earlier value.
     * Null or empty input stores nothing.
     */
    public static void savePermissionState(Activity activity, String... permissions) {
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                PermissionStore.put(permission, PermissionRequest.hasPermissions(activity, new String[]{permission}));
            }
        }
    }

    /**
     * With every permission granted, the callback receives the granted list. A partial grant only
     * shows a toast and never reaches the callback. retryIfPermanentlyDenied lets a denial trigger
     * one more request when a cached flag is true.
     */
    public static void requestPermissions(final Activity activity, final String[] permissions, final PermissionCallback callback, final boolean retryIfPermanentlyDenied) {
        PermissionRequest.from(activity).permissions(permissions).request(new PermissionResultListener() {
            @Override
            public void onGranted(List<String> grantedList, boolean all) {
                if (all) {
                    if (callback != null) callback.onGranted(grantedList);
                } else {
                    ToastUtils.showShort(R.string.ask_permission_part_lack_tip);
                }
            }

            @Override
            public void onDenied(List<String> list, boolean never) {
                // The flags are refreshed before the next line reads them, so the retry decision
                // uses the state after this denial.
                PermissionDialogHelper.savePermissionState(activity, permissions);
                if (retryIfPermanentlyDenied && PermissionDialogHelper.hasAnyPermission(permissions)) {
                    ToastUtils.showShort(R.string.ask_permission_permanent_denied_tip);
                    // The callback is not called on this retry path.
                    PermissionRequest.requestPermissions(activity, permissions);
                } else {
                    // The same list is passed as both the deniedForever and the denied argument.
                    if (callback != null) callback.onDenied(list, list);
                }
            }
        });
    }

    public static void requestPermissions(final Activity activity, final String[] permissions, final PermissionCallback callback) {
        // Defaults to no retry after a denial.
        requestPermissions(activity, permissions, callback, false);
    }

    public static void showPermissionDialog(final Activity activity, final String title, final String msg, final String[] permissions, final PermissionCallback callback) {
        // Fills in the OK and cancel labels from string resources.
        showPermissionDialog(activity, title, msg,
                ContextHolder.getContext().getString(R.string.ask_permission_ok_btn_text),
                ContextHolder.getContext().getString(R.string.ask_permission_cancel_btn_text), permissions, callback);
    }

    public static void showPermissionDialog(final Activity activity, final String title, final String msg, final String okBtnText, final String cancelBtnText,
                                            final String[] permissions, final PermissionCallback callback) {
        // Only one explanation dialog is tracked at a time. A showing one is dismissed and dropped
        // before a new one is built.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }

        // If any cached flag is true, a fixed permanent-denied dialog is shown instead. It ignores
        // the given title, message and button texts, and its confirm button requests with retry
        // turned on.
        if (hasAnyPermission(permissions)) {
            new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(ContextHolder.getContext().getString(R.string.ask_permission_permanent_denied_title))
                    .setContentText(ContextHolder.getContext().getString(R.string.ask_permission_permanent_denied_tip))
                    .setCancelText(ContextHolder.getContext().getString(R.string.ask_permission_permanent_denied_cancel_btn_text))
                    .setConfirmText(ContextHolder.getContext().getString(R.string.ask_permission_permanent_denied_ok_btn_text))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog dialog) {
                            dialog.cancel();
                            requestPermissions(activity, permissions, callback, true);
                        }
                    }).show();
        } else {
            // Each text falls back to its resource string when StringUtils.isEmpty reports it as
            // empty.
            String shownTitle = StringUtils.isEmpty(title) ? ContextHolder.getContext().getString(R.string.ask_permission_title_text) : title;
            String shownMsg = StringUtils.isEmpty(msg) ? ContextHolder.getContext().getString(R.string.ask_permission_msg_text) : msg;
            String shownCancelBtnText = StringUtils.isEmpty(cancelBtnText) ? ContextHolder.getContext().getString(R.string.ask_permission_cancel_btn_text) : cancelBtnText;
            String shownOkBtnText = StringUtils.isEmpty(okBtnText) ? ContextHolder.getContext().getString(R.string.ask_permission_ok_btn_text) : okBtnText;
            alertDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(shownTitle)
                    .setContentText(shownMsg)
                    .setCancelText(shownCancelBtnText)
                    .setConfirmText(shownOkBtnText)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog dialog) {
                            // Closes the dialog before the system prompt appears. This path
                            // requests without retry.
                            dialog.cancel();
                            requestPermissions(activity, permissions, callback);
                        }
                    });
            alertDialog.show();
        }
    }

    /**
     * Lets callers implement only onGranted; onDenied does nothing unless it is overridden.
     */
    public static abstract class PermissionCallback implements PermissionUtils.FullCallback {
        @Override
        public abstract void onGranted(List<String> grantedList);

        @Override
        public void onDenied(List<String> deniedForever, List<String> denied) {
        }
    }
}
