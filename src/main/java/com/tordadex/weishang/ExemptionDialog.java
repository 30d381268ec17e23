/*
 * Builds a two-button disclaimer dialog whose answers go to an ActionListener, with no other way
 * to close it.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.valsavia.wechat.R;

/**
 * The disclaimer a screen shows before use: agreeing goes on (onAction), declining calls
 * onCancel. It can't be dismissed without an answer.
 */
public class ExemptionDialog extends AlertDialog {

    public ExemptionDialog(Activity activity, final ActionListener listener) {
        super(activity);
        setTitle(R.string.exemption_title);
        setMessage(activity.getString(R.string.exemption_message));
        // Without this, back or an outside tap would close the dialog with neither callback
        // called.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, activity.getString(R.string.exemption_agree), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null listener is allowed; the button then only closes the dialog.
                if (listener != null) {
                    listener.onAction();
                }
            }
        });
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.exemption_refuse), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining only reports onCancel; leaving the screen is up to the listener.
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }
}
