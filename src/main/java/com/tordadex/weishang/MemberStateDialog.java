package com.tordadex.weishang;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * Asks where a group call member stands: 0 connecting, 1 in the call, 2 talking (the states
 * GroupCallMemberList shows).
 */
public class MemberStateDialog {

    public interface OnPickListener {
        void onPick(int state);
    }

    private final AlertDialog dialog;

    public MemberStateDialog(Context context, final OnPickListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("成员状态")
                .setItems(new String[]{"连接中", "正常", "聊天中"}, (d, which) -> listener.onPick(which))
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
