package com.tordadex.weishang;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.valsavia.wechat.R;

/**
 * A small dialog with one line of text; back or a tap outside closes it.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R.style.PopupDialog);
        setContentView(R.layout.dialog_loading);
        messageView = findViewById(R.id.tv_message);
        setCanceledOnTouchOutside(true);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
