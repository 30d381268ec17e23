/*
 * Binds the add screen's views and its two click targets to the activity. The confirm button is
 * both a field and a click source, while the bank row is only a click source. Both pass the
 * clicked view to the single onViewClicked, which switches on its id. Every lookup is required, so
 * the layout must contain all six ids. unbind nulls the five fields and removes both listeners.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatFundBankCardAddActivity_ViewBinding implements Unbinder {
    private WechatFundBankCardAddActivity target;

    private View btnConfirmView;

    private View reBankCardView;

    @UiThread
    public WechatFundBankCardAddActivity_ViewBinding(final WechatFundBankCardAddActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both uses of the view and appears in the error if the id is
        // missing.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
        // castView checks the found view's type and throws if btn_confirm is not a Button.
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the switch in onViewClicked can tell the button
                // from the row.
                target.onViewClicked(p0);
            }
        });
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
        target.mTvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
        // The row has no field on the activity, so reBankCardView is the only reference used to
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.re_bank_card, "method 'onViewClicked'");
        reBankCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WechatFundBankCardAddActivity target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnConfirm = null;
        target.mEtRemark = null;
        target.mEtNumber = null;
        target.mTvBankCard = null;
        target.mTitleLayout = null;

        // Listeners are detached through the saved references, since the row has no field on the
        // activity and the button field was just nulled.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        reBankCardView.setOnClickListener(null);
        reBankCardView = null;
    }
}
