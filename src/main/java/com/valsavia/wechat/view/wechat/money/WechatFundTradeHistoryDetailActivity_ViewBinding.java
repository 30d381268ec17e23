/*
 * Wires the detail screen's back arrow to the activity's no-argument onViewClicked and removes
 * that listener in unbind. Construction throws if iv_back is missing from the layout.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundTradeHistoryDetailActivity_ViewBinding implements Unbinder {
  private WechatFundTradeHistoryDetailActivity target;

  private View backView;

  @UiThread
  public WechatFundTradeHistoryDetailActivity_ViewBinding(
      WechatFundTradeHistoryDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the clicked view p0 is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatFundTradeHistoryDetailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
