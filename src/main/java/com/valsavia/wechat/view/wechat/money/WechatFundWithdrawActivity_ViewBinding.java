/*
 * Binds the withdraw form's six fields and sends clicks on the save button, the deal-time row and
 * the bank-card row to the activity's onViewClicked. unbind clears them all, and it may run only
 * once. The two rows have no field and are looked up only to attach a listener. Each required
 * lookup throws if the layout lacks the id or the view has the wrong type.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundWithdrawActivity_ViewBinding implements Unbinder {
  private WechatFundWithdrawActivity target;

  private View btnSaveView;

  private View reDealTimeView;

  private View reBankCardView;

  @UiThread
  public WechatFundWithdrawActivity_ViewBinding(WechatFundWithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'mTvDealTime'", TextView.class);
    target.mSwitchCharge = Utils.findRequiredViewAsType(source, R.id.switch_charge, "field 'mSwitchCharge'", Switch.class);
    target.mTvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    // Kept alongside the field so unbind can detach the listener even though the field itself is
    // nulled first.
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is named in the description, because no field is assigned for this row.
    view = Utils.findRequiredView(source, R.id.re_deal_time, "method 'onViewClicked'");
    reDealTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_bank_card, "method 'onViewClicked'");
    reBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatFundWithdrawActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMoney = null;
    target.mTvDealTime = null;
    target.mSwitchCharge = null;
    target.mTvBankCard = null;
    target.mTvTips = null;
    target.mBtnSave = null;

    // Each listener captured the activity, so removing it breaks the reference from these views
    // back to it.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    reDealTimeView.setOnClickListener(null);
    reDealTimeView = null;
    reBankCardView.setOnClickListener(null);
    reBankCardView = null;
  }
}
