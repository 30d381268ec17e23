package com.tordadex.weishang;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

/**
 * An edit dialog prefilled with a text. OK hands the open dialog and the typed text to the
 * callback, which closes the dialog when it accepts the text.
 */
public class InputDialogHelper {

    public interface InputCallback {
        void onInput(Dialog dialog, String text);

        void onCancel();
    }

    /** inputType is the field's android.text.InputType class, e.g. TYPE_CLASS_TEXT or TYPE_CLASS_PHONE. */
    public static void show(Activity activity, String title, String text, int inputType, InputCallback callback) {
        final EditText editText = new EditText(activity);
        editText.setInputType(inputType);
        editText.setText(text);
        editText.setSelection(editText.length());
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", (d, which) -> callback.onCancel())
                .create();
        dialog.show();
        // Set after show so that OK does not close the dialog by itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> callback.onInput(dialog, editText.getText().toString()));
    }
}
