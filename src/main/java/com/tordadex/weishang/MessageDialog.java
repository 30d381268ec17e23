/*
 * The factory puts title and message into the fragment arguments, which the system keeps when it
 * recreates the fragment, and onCreateDialog reads them back every time it builds the dialog.
 */
package com.tordadex.weishang;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Shows a title and a message with one OK button.
 */
public class MessageDialog extends DialogFragment {

    /**
     * Create instances with this method, not the constructor: onCreateDialog calls getArguments(),
     * which would be null otherwise.
     */
    public static MessageDialog newInstance(String title, String message) {
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener on the OK button just closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setMessage(getArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
