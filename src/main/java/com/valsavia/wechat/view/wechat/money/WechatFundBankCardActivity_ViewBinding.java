/*
 * Attaches the bank card list screen's add button to its onViewClicked method, and detaches it on
 * unbind. The button is the only bound view and sets no field on the activity, so unbind only
 * removes the listener and drops the saved reference.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundBankCardActivity_ViewBinding implements Unbinder {
    private WechatFundBankCardActivity target;

    private View btnAddView;

    @UiThread
    public WechatFundBankCardActivity_ViewBinding(final WechatFundBankCardActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        btnAddView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so one
        // press opens only one add screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WechatFundBankCardActivity target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
