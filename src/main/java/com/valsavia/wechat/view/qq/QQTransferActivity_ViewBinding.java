package com.valsavia.wechat.view.qq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

/**
 * Binds the form fields and routes both mode tabs and the preview button to the single
 * onViewClicked(View), which switches on the view id.
 */
public class QQTransferActivity_ViewBinding implements Unbinder {
    private QQTransferActivity target;

    private View receivedView;

    private View transferView;

    private View previewView;

    @UiThread
    public QQTransferActivity_ViewBinding(final QQTransferActivity target, View source) {
        this.target = target;

        View view;
        // Found once as a plain View because it serves both as the field and as the click source.
        // The cast throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
        target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
        receivedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the received tab. Both tabs share one handler, and the id tells them
        // apart.
        view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'mTvTransfer' and method 'onViewClicked'");
        target.mTvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'mTvTransfer'", TextView.class);
        transferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'mEtBalance'", EditText.class);
        target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'mEtNickName'", EditText.class);
        target.mLlNickName = Utils.findRequiredViewAsType(source, R.id.ll_nickName, "field 'mLlNickName'", LinearLayout.class);
        // The preview button has no field. previewView exists only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
        previewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
        QQTransferActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvReceived = null;
        target.mTvTransfer = null;
        target.mEtBalance = null;
        target.mEtNickName = null;
        target.mLlNickName = null;

        // Every listener references the activity, so all three are detached.
        receivedView.setOnClickListener(null);
        receivedView = null;
        transferView.setOnClickListener(null);
        transferView = null;
        previewView.setOnClickListener(null);
        previewView = null;
    }
}
