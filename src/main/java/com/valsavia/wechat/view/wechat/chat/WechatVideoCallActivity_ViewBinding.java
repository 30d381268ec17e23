/*
 * Connects the fields of WechatVideoCallActivity to views in the layout and sends clicks on six
 * views to onViewClicked. For each clickable view it finds the view, casts it for the field, keeps
 * the raw view in its own field and attaches a debouncing listener. unbind uses those kept views
 * to detach the listeners after nulling the activity's fields. Because the target is cleared
 * first, a second unbind call throws.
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

public class WechatVideoCallActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind.
   */
  private WechatVideoCallActivity target;

  /**
   * These six references outlive the nulled activity fields, so unbind can still reach the views
   * to remove their listeners.
   */
  private View reReceiverView;
  private View tvToAnswerView;
  private View tvOnLineView;
  private View reObjectView;
  private View reMineView;
  private View btnSaveView;

  @UiThread
  public WechatVideoCallActivity_ViewBinding(WechatVideoCallActivity target, View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    View view;
    // The lookup and the cast are done separately so the untyped view can be kept for the
    // listener; the message names both the field and the handler method for the error raised when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.re_receiver, "field 'mReReceiver' and method 'onViewClicked'");
    target.mReReceiver = Utils.castView(view, R.id.re_receiver, "field 'mReReceiver'", RelativeLayout.class);
    reReceiverView = view;
    // Butterknife's DebouncingOnClickListener filters rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, which tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mReTime = Utils.findRequiredViewAsType(source, R.id.re_time, "field 'mReTime'", RelativeLayout.class);
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_answer, "field 'mTvToAnswer' and method 'onViewClicked'");
    target.mTvToAnswer = Utils.castView(view, R.id.tv_to_answer, "field 'mTvToAnswer'", TextView.class);
    tvToAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_on_line, "field 'mTvOnLine' and method 'onViewClicked'");
    target.mTvOnLine = Utils.castView(view, R.id.tv_on_line, "field 'mTvOnLine'", TextView.class);
    tvOnLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinners have no click binding; the activity attaches its item listeners itself.
    target.mSpinnerMin = Utils.findRequiredViewAsType(source, R.id.spinner_min, "field 'mSpinnerMin'", Spinner.class);
    target.mSpinnerSecond = Utils.findRequiredViewAsType(source, R.id.spinner_second, "field 'mSpinnerSecond'", Spinner.class);
    target.mIvObject = Utils.findRequiredViewAsType(source, R.id.iv_object, "field 'mIvObject'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_object, "field 'mReObject' and method 'onViewClicked'");
    target.mReObject = Utils.castView(view, R.id.re_object, "field 'mReObject'", RelativeLayout.class);
    reObjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_mine, "field 'mReMine' and method 'onViewClicked'");
    target.mReMine = Utils.castView(view, R.id.re_mine, "field 'mReMine'", RelativeLayout.class);
    reMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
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
    WechatVideoCallActivity target = this.target;
    // A second unbind stops here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding the views.
    target.mTitleLayout = null;
    target.mReReceiver = null;
    target.mReTime = null;
    target.mIvReceiver = null;
    target.mTvReceiver = null;
    target.mTvToAnswer = null;
    target.mTvOnLine = null;
    target.mSpinnerMin = null;
    target.mSpinnerSecond = null;
    target.mIvObject = null;
    target.mReObject = null;
    target.mIvMine = null;
    target.mReMine = null;
    target.mBtnSave = null;

    // Removing each listener drops the anonymous class's reference to the activity, so a view that
    // is still alive cannot call onViewClicked after unbinding.
    reReceiverView.setOnClickListener(null);
    reReceiverView = null;
    tvToAnswerView.setOnClickListener(null);
    tvToAnswerView = null;
    tvOnLineView.setOnClickListener(null);
    tvOnLineView = null;
    reObjectView.setOnClickListener(null);
    reObjectView = null;
    reMineView.setOnClickListener(null);
    reMineView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
