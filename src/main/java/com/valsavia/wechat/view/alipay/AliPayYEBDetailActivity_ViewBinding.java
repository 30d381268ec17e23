package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayYEBDetailActivity_ViewBinding implements Unbinder {
  private AliPayYEBDetailActivity target;

  @UiThread
  public AliPayYEBDetailActivity_ViewBinding(AliPayYEBDetailActivity target, View source) {
    this.target = target;

    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'mTvEarnings'", TextView.class);
    target.mTvTotalEarnings = Utils.findRequiredViewAsType(source, R.id.tv_total_earnings, "field 'mTvTotalEarnings'", TextView.class);
    target.mTvSevenNh = Utils.findRequiredViewAsType(source, R.id.tv_seven_nh, "field 'mTvSevenNh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPayYEBDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mTvMoney = null;
    target.mTvEarnings = null;
    target.mTvTotalEarnings = null;
    target.mTvSevenNh = null;
  }
}
