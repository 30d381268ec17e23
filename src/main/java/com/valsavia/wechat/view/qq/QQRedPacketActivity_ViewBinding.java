/*
 * Binds the activity's annotated fields to views in the inflated layout and routes clicks on six
 * views to onViewClicked. The constructor looks up each view by id, failing if a required one is
 * missing or of the wrong type. It keeps a reference to each clickable view so that unbind can
 * detach its listener later. unbind clears the activity's view fields and the listeners, and
 * throws if called a second time.
 */
package com.valsavia.wechat.view.qq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class QQRedPacketActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind call throw.
   */
  private QQRedPacketActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewTvReceived;

  private View viewTvUnreceived;

  private View viewReReceiver;

  private View viewReTime;

  private View viewReSender;

  private View viewBtnPreview;

  @UiThread
  public QQRedPacketActivity_ViewBinding(QQRedPacketActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the view is missing or has the
    // wrong type.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mIvSender = Utils.findRequiredViewAsType(source, R.id.iv_sender, "field 'mIvSender'", ImageView.class);
    target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, then given
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
    target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
    viewTvReceived = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unreceived, "field 'mTvUnreceived' and method 'onViewClicked'");
    target.mTvUnreceived = Utils.castView(view, R.id.tv_unreceived, "field 'mTvUnreceived'", TextView.class);
    viewTvUnreceived = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_receiver, "field 'mReReceiver' and method 'onViewClicked'");
    target.mReReceiver = Utils.castView(view, R.id.re_receiver, "field 'mReReceiver'", RelativeLayout.class);
    viewReReceiver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_time, "field 'mReTime' and method 'onViewClicked'");
    target.mReTime = Utils.castView(view, R.id.re_time, "field 'mReTime'", RelativeLayout.class);
    viewReTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // re_sender and btn_preview are looked up only to attach the listener, because the activity
    // has no field for them.
    view = Utils.findRequiredView(source, R.id.re_sender, "method 'onViewClicked'");
    viewReSender = view;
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
    QQRedPacketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch its view fields, since each one is null.
    target.mTvTips = null;
    target.mIvSender = null;
    target.mTvSender = null;
    target.mEtMoney = null;
    target.mEtRemark = null;
    target.mIvReceiver = null;
    target.mTvReceiver = null;
    target.mTvTime = null;
    target.mTvReceived = null;
    target.mTvUnreceived = null;
    target.mReReceiver = null;
    target.mReTime = null;

    // Removing the listeners stops these views from reaching the activity through the captured
    // target.
    viewTvReceived.setOnClickListener(null);
    viewTvReceived = null;
    viewTvUnreceived.setOnClickListener(null);
    viewTvUnreceived = null;
    viewReReceiver.setOnClickListener(null);
    viewReReceiver = null;
    viewReTime.setOnClickListener(null);
    viewReTime = null;
    viewReSender.setOnClickListener(null);
    viewReSender = null;
    viewBtnPreview.setOnClickListener(null);
    viewBtnPreview = null;
  }
}
