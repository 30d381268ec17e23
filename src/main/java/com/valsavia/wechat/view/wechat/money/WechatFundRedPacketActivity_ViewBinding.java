/*
 * Connects the red packet form's views to its fields and click handler, and undoes that in unbind.
 * The constructor finds each id in source, casts it into the target's field and, for six clickable
 * views, installs a debouncing listener that forwards to onViewClicked, which branches on the view
 * id. The clickable views are also kept in this object's own fields so unbind can remove their
 * listeners after the target fields are nulled. The sender row is bound only for clicks and has no
 * field in the activity. unbind can succeed once; a second call throws.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundRedPacketActivity_ViewBinding implements Unbinder {
  private WechatFundRedPacketActivity target;

  /**
   * These view references exist only so unbind can detach the click listeners.
   */
  private View viewBtnSave;

  private View viewTvReceived;

  private View viewTvUnreceived;

  private View viewReReceiver;

  private View viewReTime;

  private View viewReSender;

  /**
   * Must run on the UI thread; every looked-up id must exist in source or Butter Knife throws,
   * naming the field or method in the message.
   */
  @UiThread
  public WechatFundRedPacketActivity_ViewBinding(final WechatFundRedPacketActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mIvSender = Utils.findRequiredViewAsType(source, R.id.iv_sender, "field 'mIvSender'", ImageView.class);
    target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // Found as a plain View first so the same reference serves the cast field, the stored view and
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    viewBtnSave = view;
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier click from
    // any such listener is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
    target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
    viewTvReceived = view;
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
    // Only the click is bound here, since the activity has no field for the sender row.
    view = Utils.findRequiredView(source, R.id.re_sender, "method 'onViewClicked'");
    viewReSender = view;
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
    WechatFundRedPacketActivity target = this.target;
    // A repeated unbind fails here rather than with a NullPointerException on the view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mIvSender = null;
    target.mTvSender = null;
    target.mEtMoney = null;
    target.mEtRemark = null;
    target.mIvReceiver = null;
    target.mTvReceiver = null;
    target.mTvTime = null;
    target.mBtnSave = null;
    target.mTvReceived = null;
    target.mTvUnreceived = null;
    target.mReReceiver = null;
    target.mReTime = null;

    // Listeners are removed through the stored views because the target's fields are already null
    // and the sender row never had one.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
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
  }
}
