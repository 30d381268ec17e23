package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayTransferDetailActivity_ViewBinding implements Unbinder {
  private AliPayTransferDetailActivity target;

  private View viewLlMore;

  @UiThread
  public AliPayTransferDetailActivity_ViewBinding(final AliPayTransferDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'mTvAvatar'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvTradeState = Utils.findRequiredViewAsType(source, R.id.tv_trade_state, "field 'mTvTradeState'", TextView.class);
    target.mTvGatheringWayTag = Utils.findRequiredViewAsType(source, R.id.tv_gathering_way_tag, "field 'mTvGatheringWayTag'", TextView.class);
    target.mTvGatheringWay = Utils.findRequiredViewAsType(source, R.id.tv_gathering_way, "field 'mTvGatheringWay'", TextView.class);
    target.mTvGatheringReason = Utils.findRequiredViewAsType(source, R.id.tv_gathering_reason, "field 'mTvGatheringReason'", TextView.class);
    target.mTvOppositeAccount = Utils.findRequiredViewAsType(source, R.id.tv_opposite_account, "field 'mTvOppositeAccount'", TextView.class);
    target.mTvSetUpTime = Utils.findRequiredViewAsType(source, R.id.tv_set_up_time, "field 'mTvSetUpTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'mLlMore' and method 'onViewClicked'");
    target.mLlMore = Utils.castView(view, R.id.ll_more, "field 'mLlMore'", LinearLayout.class);
    viewLlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mLlOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_order_num, "field 'mLlOrderNum'", LinearLayout.class);
    target.mTvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'mTvBillType'", TextView.class);
    target.mTvTagRemark = Utils.findRequiredViewAsType(source, R.id.tv_tag_remark, "field 'mTvTagRemark'", TextView.class);
    target.mLlComplain = Utils.findRequiredViewAsType(source, R.id.ll_complain, "field 'mLlComplain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPayTransferDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvAvatar = null;
    target.mTvMoney = null;
    target.mTvTradeState = null;
    target.mTvGatheringWayTag = null;
    target.mTvGatheringWay = null;
    target.mTvGatheringReason = null;
    target.mTvOppositeAccount = null;
    target.mTvSetUpTime = null;
    target.mLlMore = null;
    target.mTvOrderNum = null;
    target.mLlOrderNum = null;
    target.mTvBillType = null;
    target.mTvTagRemark = null;
    target.mLlComplain = null;

    viewLlMore.setOnClickListener(null);
    viewLlMore = null;
  }
}
