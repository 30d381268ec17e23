/*
 * Binds the add-trade screen's views to fields of the target activity and sends clicks on four of
 * them to its onViewClicked(View), then undoes all of that in unbind. The constructor looks up
 * each id in the source hierarchy, and Butterknife's required lookups throw if an id is missing or
 * has the wrong type. Each clickable view is kept in a field here so unbind can detach its
 * listener. unbind works once, because it clears target before anything else.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatFundTradeHistoryAddActivity_ViewBinding implements Unbinder {
  private WechatFundTradeHistoryAddActivity target;

  /**
   * Held only so unbind can remove the listener from the tv_expend view; the three fields below
   * serve the same purpose for their views.
   */
  private View expendView;

  private View incomeView;

  private View tradeTimeView;

  private View typeView;

  @UiThread
  public WechatFundTradeHistoryAddActivity_ViewBinding(WechatFundTradeHistoryAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mEtType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'mEtType'", EditText.class);
    // The description names both a field and a method because this view is stored in mTvExpend and
    // also wired to the click handler; the text appears only in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_expend, "field 'mTvExpend' and method 'onViewClicked'");
    target.mTvExpend = Utils.castView(view, R.id.tv_expend, "field 'mTvExpend'", TextView.class);
    expendView = view;
    // The debouncing listener ignores a second tap until its posted reset runs, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can tell the four click sources apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income, "field 'mTvIncome' and method 'onViewClicked'");
    target.mTvIncome = Utils.castView(view, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTradeTime = Utils.findRequiredViewAsType(source, R.id.tv_trade_time, "field 'mTvTradeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_trade_time, "field 'mLlTradeTime' and method 'onViewClicked'");
    target.mLlTradeTime = Utils.castView(view, R.id.ll_trade_time, "field 'mLlTradeTime'", LinearLayout.class);
    tradeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    // ll_type is looked up only for its click and has no field on the activity, so typeView is the
    // binding's only reference to it.
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    typeView = view;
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
    WechatFundTradeHistoryAddActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of clearing views
    // that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any later use of them by the activity fails with a
    // NullPointerException instead of touching a stale view.
    target.mTitleLayout = null;
    target.mIvType = null;
    target.mTvType = null;
    target.mLlContent = null;
    target.mEtType = null;
    target.mTvExpend = null;
    target.mTvIncome = null;
    target.mTvTradeTime = null;
    target.mLlTradeTime = null;
    target.mEtMoney = null;

    // Each anonymous listener captured the activity, so it is removed before the reference is
    // dropped; otherwise the view would keep the activity reachable.
    expendView.setOnClickListener(null);
    expendView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    tradeTimeView.setOnClickListener(null);
    tradeTimeView = null;
    typeView.setOnClickListener(null);
    typeView = null;
  }
}
