package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayWithdrawDetailActivity_ViewBinding implements Unbinder {
  private AliPayWithdrawDetailActivity target;

  private View viewIvBack;

  @UiThread
  public AliPayWithdrawDetailActivity_ViewBinding(final AliPayWithdrawDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'mTvAvatar'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'mTvServiceCharge'", TextView.class);
    target.mTvTargetBank = Utils.findRequiredViewAsType(source, R.id.tv_target_bank, "field 'mTvTargetBank'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvStartTime1 = Utils.findRequiredViewAsType(source, R.id.tv_start_time1, "field 'mTvStartTime1'", TextView.class);
    target.mTvStartTime2 = Utils.findRequiredViewAsType(source, R.id.tv_start_time2, "field 'mTvStartTime2'", TextView.class);
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mTvFinishTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    AliPayWithdrawDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvAvatar = null;
    target.mTvMoney = null;
    target.mTvServiceCharge = null;
    target.mTvTargetBank = null;
    target.mTvStartTime = null;
    target.mTvOrderNum = null;
    target.mTvStartTime1 = null;
    target.mTvStartTime2 = null;
    target.mTvFinishTime = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
