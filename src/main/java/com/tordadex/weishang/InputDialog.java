/*
 * Wraps a ConfirmDialog given an empty initial text, and forwards its confirm callback to the
 * caller's listener with this InputDialog in place of the inner dialog; show and dismiss go
 * straight to it.
 */
package com.tordadex.weishang;

import android.content.Context;

/**
 * A dialog with one empty text entry; the confirm button hands the text to the listener.
 */
public class InputDialog {

    public interface OnConfirmListener {
        void onConfirm(InputDialog dialog, String text);
    }

    private final ConfirmDialog dialog;

    public InputDialog(Context context, String title, String hint, String okText, String cancelText,
                       final OnConfirmListener listener) {
        dialog = new ConfirmDialog(context, title, hint, "", okText, cancelText, new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog d, String text) {
                // The listener is called unchecked, so it must be non-null.
                listener.onConfirm(InputDialog.this, text);
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
