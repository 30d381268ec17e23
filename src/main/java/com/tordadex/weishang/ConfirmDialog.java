package com.tordadex.weishang;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/**
 * A dialog with one text entry. The confirm button hands the text to the listener, which
 * dismisses the dialog when it accepts the text.
 */
public class ConfirmDialog {

    public interface OnConfirmListener {
        void onConfirm(ConfirmDialog dialog, String text);
    }

    private final AlertDialog dialog;

    public ConfirmDialog(Context context, String title, String hint, String text, String okText, String cancelText,
                         final OnConfirmListener listener) {
        final EditText input = new EditText(context);
        input.setHint(hint);
        input.setText(text);
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(okText, null)
                .setNegativeButton(cancelText, null)
                .create();
        // Set once shown, so that a tap doesn't close the dialog by itself.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onConfirm(ConfirmDialog.this, input.getText().toString().trim());
                    }
                });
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
