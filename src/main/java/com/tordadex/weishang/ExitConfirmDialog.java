package com.tordadex.weishang;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * Asks whether to restart with the new font size: confirm answers onSelectMe (apply and restart),
 * cancel answers onSelectOther (leave without applying).
 */
public class ExitConfirmDialog {
    private final AlertDialog dialog;

    public ExitConfirmDialog(Activity activity, final ContactSelectCallback callback) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage("新的字体大小需要重启应用后生效，是否立即重启？")
                .setPositiveButton("确定", (d, which) -> callback.onSelectMe())
                .setNegativeButton("取消", (d, which) -> callback.onSelectOther())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
