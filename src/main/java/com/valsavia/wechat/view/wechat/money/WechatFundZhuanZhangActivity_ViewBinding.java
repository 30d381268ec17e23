/*
 * Connects the annotated fields of WechatFundZhuanZhangActivity to views in a root view and sends
 * clicks on six views to its onViewClicked. A view that is both a field and clickable is found
 * once, cast, and given a listener; a view that is only clickable gets a listener without a field.
 * References to the clickable views are kept so unbind can detach their listeners, and unbind
 * clears the target first so a second call throws.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundZhuanZhangActivity_ViewBinding implements Unbinder {
  private WechatFundZhuanZhangActivity target;

  /**
   * These are held only so unbind can remove the listeners; the activity's fields are cleared
   * separately.
   */
  private View receivedView;
  private View unreceivedView;
  private View saveView;
  private View receiverView;
  private View sendTimeView;
  private View receiveTimeView;

  @UiThread
  public WechatFundZhuanZhangActivity_ViewBinding(WechatFundZhuanZhangActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup; it holds the view while it is found, cast and given its
    // listener.
    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    // Using findRequiredView and then castView, rather than findRequiredViewAsType, keeps the
    // uncast View for storing and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
    target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
    receivedView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
    // step, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unreceived, "field 'mTvUnreceived' and method 'onViewClicked'");
    target.mTvUnreceived = Utils.castView(view, R.id.tv_unreceived, "field 'mTvUnreceived'", TextView.class);
    unreceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mTvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'mTvSendTime'", TextView.class);
    target.mTvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'mTvReceiveTime'", TextView.class);
    // The save button is wired like the received labels, so when the activity disables it, clicks
    // on it stop reaching onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three rows have no field in the activity, so only a listener is set on each.
    view = Utils.findRequiredView(source, R.id.re_receiver, "method 'onViewClicked'");
    receiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_send_time, "method 'onViewClicked'");
    sendTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_receive_time, "method 'onViewClicked'");
    receiveTimeView = view;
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
    WechatFundZhuanZhangActivity target = this.target;
    // A binding can be unbound once: target is set to null next, so any later unbind fails here
    // instead of touching views that are no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mIvReceiver = null;
    target.mTvReceiver = null;
    target.mTvReceived = null;
    target.mTvUnreceived = null;
    target.mEtMoney = null;
    target.mTvSendTime = null;
    target.mTvReceiveTime = null;
    target.mBtnSave = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    receivedView.setOnClickListener(null);
    receivedView = null;
    unreceivedView.setOnClickListener(null);
    unreceivedView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    receiverView.setOnClickListener(null);
    receiverView = null;
    sendTimeView.setOnClickListener(null);
    sendTimeView = null;
    receiveTimeView.setOnClickListener(null);
    receiveTimeView = null;
  }
}
