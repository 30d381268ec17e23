/*
 * Binds the four text views of WechatFundWithdrawDetailActivity to its fields from a given root
 * view, and clears them again on unbind. The constructor must run on the UI thread, and unbind can
 * be called once, after which the binding holds no target.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundWithdrawDetailActivity_ViewBinding implements Unbinder {
  private WechatFundWithdrawDetailActivity target;

  @UiThread
  public WechatFundWithdrawDetailActivity_ViewBinding(WechatFundWithdrawDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted string
    // names the field in that error.
    target.mTvExpectedTime = Utils.findRequiredViewAsType(source, R.id.tv_expected_time, "field 'mTvExpectedTime'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'mTvServiceCharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatFundWithdrawDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExpectedTime = null;
    target.mTvMoney = null;
    target.mTvBank = null;
    target.mTvServiceCharge = null;
  }
}
