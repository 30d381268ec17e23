/*
 * Builds one AlertDialog at construction with a two-item list and a cancel button, and show and
 * dismiss pass straight to it.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

/**
 * Offers the default background or a picture from the gallery.
 */
public class BgChooseDialog {
    private final AlertDialog dialog;

    public BgChooseDialog(Activity activity, final BgChooseListener listener) {
        dialog = new AlertDialog.Builder(activity)
                .setItems(new String[]{"默认背景", "从相册选择"}, (d, which) -> {
                    // which is the tapped item's index: 0 keeps the default background, and 1, the
                    // only other item, opens the gallery.
                    if (which == 0) {
                        listener.onUseDefault();
                    } else {
                        listener.onPickFromGallery();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
