package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayYEBActivity_ViewBinding implements Unbinder {
  private AliPayYEBActivity target;

  private View viewLlBg;

  private View viewBtnPreview;

  @UiThread
  public AliPayYEBActivity_ViewBinding(final AliPayYEBActivity target, View source) {
    this.target = target;

    View view;
    target.mEtBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'mEtBalance'", EditText.class);
    target.mEtYesterdayEarnings = Utils.findRequiredViewAsType(source, R.id.et_yesterday_earnings, "field 'mEtYesterdayEarnings'", EditText.class);
    target.mEtTotalEarnings = Utils.findRequiredViewAsType(source, R.id.et_total_earnings, "field 'mEtTotalEarnings'", EditText.class);
    target.mEtSevenNh = Utils.findRequiredViewAsType(source, R.id.et_seven_nh, "field 'mEtSevenNh'", EditText.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onViewClicked'");
    viewLlBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
    viewBtnPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPayYEBActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtBalance = null;
    target.mEtYesterdayEarnings = null;
    target.mEtTotalEarnings = null;
    target.mEtSevenNh = null;
    target.mIvCover = null;

    viewLlBg.setOnClickListener(null);
    viewLlBg = null;
    viewBtnPreview.setOnClickListener(null);
    viewBtnPreview = null;
  }
}
