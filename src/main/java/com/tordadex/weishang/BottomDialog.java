/*
 * A full-width dialog pinned to the screen bottom with exit and cancel buttons; its layout, click
 * handlers and window size are all set in the constructor.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.valsavia.wechat.R;

/**
 * Asked on back from a screen with unsaved edits: "exit" runs the given listener, "cancel" stays.
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Activity activity, final View.OnClickListener exitClickListener) {
        super(activity, R.style.PopupDialog);
        setContentView(R.layout.dialog_bottom);
        findViewById(R.id.btn_exit).setOnClickListener(v -> {
            // Dismissing first closes the dialog before the listener runs, in case the listener
            // closes the screen.
            dismiss();
            exitClickListener.onClick(v);
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }
}
