/*
 * Binds QQAccountDetailActivity to its layout. The constructor looks up the money text view, which
 * must be a NoPaddingTextView, and the back icon. Debounced back clicks go to
 * target.onViewClicked. unbind clears the field and detaches that listener.
 */
package com.valsavia.wechat.view.qq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.NoPaddingTextView;

public class QQAccountDetailActivity_ViewBinding implements Unbinder {
    private QQAccountDetailActivity target;

    /**
     * The back icon has a listener but no field on the target, so this reference is the only way
     * unbind can reach it.
     */
    private View backView;

    @UiThread
    public QQAccountDetailActivity_ViewBinding(final QQAccountDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", NoPaddingTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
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
        QQAccountDetailActivity target = this.target;
        // unbind may run only once per binding. A second call finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMoney = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
