package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

/**
 * Binds a red-packet-receive screen's views to its activity. The constructor looks up seven
 * required views in source and stores them in the target's fields. It then wires three clickable
 * views to the target's single onViewClicked handler, and keeps those three views in fields so
 * unbind can detach them later. unbind may run only once after construction. It clears the
 * target's fields and the listeners and drops its own references, so the activity can be released.
 */
public class WechatChatAddRedpkgReceiveActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how it detects a second call.
   */
  private WechatChatAddRedpkgReceiveActivity target;

  private View viewLlSender;

  private View viewLlReceiver;

  private View viewBtnSave;

  @UiThread
  public WechatChatAddRedpkgReceiveActivity_ViewBinding(final WechatChatAddRedpkgReceiveActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used in the error that findRequiredViewAsType throws when the id
    // is missing from source or the view has another type.
    target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
    target.mRvReceiver = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRvReceiver'", RecyclerView.class);
    target.mSwitchIsFinish = Utils.findRequiredViewAsType(source, R.id.switch_is_finish, "field 'mSwitchIsFinish'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_sender, "method 'onViewClicked'");
    viewLlSender = view;
    // A debouncing listener suppresses rapid repeated clicks. All three views share one handler,
    // so onViewClicked must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receiver, "method 'onViewClicked'");
    viewLlReceiver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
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
    WechatChatAddRedpkgReceiveActivity target = this.target;
    // A second unbind fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSender = null;
    target.mIvAvatar = null;
    target.mRv = null;
    target.mTvReceiver = null;
    target.mIvReceiver = null;
    target.mRvReceiver = null;
    target.mSwitchIsFinish = null;

    // The anonymous listeners capture target, so detaching them keeps the views from holding the
    // activity in memory.
    viewLlSender.setOnClickListener(null);
    viewLlSender = null;
    viewLlReceiver.setOnClickListener(null);
    viewLlReceiver = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
