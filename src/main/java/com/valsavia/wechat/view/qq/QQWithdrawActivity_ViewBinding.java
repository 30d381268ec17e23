package com.valsavia.wechat.view.qq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class QQWithdrawActivity_ViewBinding implements Unbinder {
  private QQWithdrawActivity target;

  private View viewReceived;

  private View viewProcessing;

  private View viewBankCard;

  private View viewTime;

  private View viewPreview;

  @UiThread
  public QQWithdrawActivity_ViewBinding(final QQWithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'mTvBankCard'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
    target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
    viewReceived = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_processing, "field 'mTvProcessing' and method 'onViewClicked'");
    target.mTvProcessing = Utils.castView(view, R.id.tv_processing, "field 'mTvProcessing'", TextView.class);
    viewProcessing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEtOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'mEtOrderNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.re_bank_card, "method 'onViewClicked'");
    viewBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
    viewPreview = view;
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
    QQWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBankCard = null;
    target.mEtMoney = null;
    target.mTvReceived = null;
    target.mTvProcessing = null;
    target.mTvTime = null;
    target.mEtOrderNum = null;

    viewReceived.setOnClickListener(null);
    viewReceived = null;
    viewProcessing.setOnClickListener(null);
    viewProcessing = null;
    viewBankCard.setOnClickListener(null);
    viewBankCard = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewPreview.setOnClickListener(null);
    viewPreview = null;
  }
}
