/*
 * Binds WechatVoiceCallActivity's views for ButterKnife and sends clicks on four views to its
 * onViewClicked. The constructor fills nine fields and keeps the four clickable views in its own
 * fields, so that unbind can later detach their listeners. unbind nulls the activity's fields,
 * removes the listeners and drops those references, and it can run only once.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatVoiceCallActivity_ViewBinding implements Unbinder {
  private WechatVoiceCallActivity target;

  /**
   * These four hold the views that carry click listeners; re_receiver has no field on the
   * activity, so receiverView is the only reference to it.
   */
  private View toAnswerView;
  private View onLineView;
  private View saveView;
  private View receiverView;

  @UiThread
  public WechatVoiceCallActivity_ViewBinding(final WechatVoiceCallActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mReTime = Utils.findRequiredViewAsType(source, R.id.re_time, "field 'mReTime'", RelativeLayout.class);
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    // Lookup and cast are split so that one view both fills the field and receives the listener;
    // castView reports a wrong type using the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_to_answer, "field 'mTvToAnswer' and method 'onViewClicked'");
    target.mTvToAnswer = Utils.castView(view, R.id.tv_to_answer, "field 'mTvToAnswer'", TextView.class);
    toAnswerView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the current one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_on_line, "field 'mTvOnLine' and method 'onViewClicked'");
    target.mTvOnLine = Utils.castView(view, R.id.tv_on_line, "field 'mTvOnLine'", TextView.class);
    onLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSpinnerMin = Utils.findRequiredViewAsType(source, R.id.spinner_min, "field 'mSpinnerMin'", Spinner.class);
    target.mSpinnerSecond = Utils.findRequiredViewAsType(source, R.id.spinner_second, "field 'mSpinnerSecond'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // re_receiver is looked up only to attach its click handler, not to fill a field.
    view = Utils.findRequiredView(source, R.id.re_receiver, "method 'onViewClicked'");
    receiverView = view;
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
    WechatVoiceCallActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mReTime = null;
    target.mIvReceiver = null;
    target.mTvReceiver = null;
    target.mTvToAnswer = null;
    target.mTvOnLine = null;
    target.mSpinnerMin = null;
    target.mSpinnerSecond = null;
    target.mBtnSave = null;

    // Each listener is removed before its reference is dropped, since the anonymous listeners
    // capture the activity and the views would otherwise keep holding it.
    toAnswerView.setOnClickListener(null);
    toAnswerView = null;
    onLineView.setOnClickListener(null);
    onLineView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    receiverView.setOnClickListener(null);
    receiverView = null;
  }
}
