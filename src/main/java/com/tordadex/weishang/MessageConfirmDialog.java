/*
 * Wraps one AlertDialog built in the constructor, so show and dismiss can be called again and
 * again on the same instance.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * Asks to confirm a message: OK answers onAction, cancel answers onCancel.
 */
public class MessageConfirmDialog {
    private final AlertDialog dialog;

    public MessageConfirmDialog(Activity activity, String message, final ActionListener listener) {
        // Each button calls its listener method, and the AlertDialog then closes itself.
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", (d, which) -> listener.onAction())
                .setNegativeButton("取消", (d, which) -> listener.onCancel())
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
