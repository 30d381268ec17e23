/*
 * Connects QQAccountActivity to its layout. The constructor finds the balance field and the
 * preview button in source. It stores the field on the target and sends debounced preview clicks
 * to target.onViewClicked. unbind removes the click listener and clears the field, so the activity
 * holds none of these views afterwards. A second unbind throws, because the first one sets target
 * to null.
 */
package com.valsavia.wechat.view.qq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class QQAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind. A null value here marks the
     * binding as already released.
     */
    private QQAccountActivity target;

    /**
     * Kept only so unbind can detach the listener from the same view it was attached to.
     */
    private View btnPreviewView;

    @UiThread
    public QQAccountActivity_ViewBinding(final QQAccountActivity target, View source) {
        this.target = target;

        View view;
        target.mEtBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'mEtBalance'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
        btnPreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QQAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtBalance = null;

        btnPreviewView.setOnClickListener(null);
        btnPreviewView = null;
    }
}
