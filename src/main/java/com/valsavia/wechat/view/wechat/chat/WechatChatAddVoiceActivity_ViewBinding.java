/*
 * Binds WechatChatAddVoiceActivity to its layout. It looks up eight views in source and stores
 * each on the target. The sender row and the save button each get their own debounced listener
 * that forwards the clicked view to target.onViewClicked. unbind nulls the eight fields and
 * detaches both listeners through references kept here.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

/**
 * Binds the views of WechatChatAddVoiceActivity and routes both clicks to onViewClicked.
 */
public class WechatChatAddVoiceActivity_ViewBinding implements Unbinder {
  private WechatChatAddVoiceActivity target;

  /**
   * Kept apart from target.btnPickSender so unbind still reaches the view after the field is
   * nulled.
   */
  private View viewPickSender;

  private View viewSave;

  @UiThread
  public WechatChatAddVoiceActivity_ViewBinding(final WechatChatAddVoiceActivity target, View source) {
    this.target = target;

    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.btnPickSender = Utils.findRequiredViewAsType(source, R.id.btn_pick_sender, "field 'btnPickSender' and method 'onViewClicked'", RelativeLayout.class);
    // The listener is attached right after the lookup, so the sender row responds as soon as the
    // constructor finishes.
    viewPickSender = target.btnPickSender;
    viewPickSender.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etSeconds = Utils.findRequiredViewAsType(source, R.id.et_seconds, "field 'etSeconds'", EditText.class);
    target.switchRead = Utils.findRequiredViewAsType(source, R.id.switch_read, "field 'switchRead'", Switch.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'", Button.class);
    // The save button is handled the same way. Its listener also passes the view, so the target
    // can switch on its id.
    viewSave = target.btnSave;
    viewSave.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatChatAddVoiceActivity target = this.target;
    // A repeated unbind throws here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSenderName = null;
    target.ivAvatar = null;
    target.ivArrow = null;
    target.btnPickSender = null;
    target.rv = null;
    target.etSeconds = null;
    target.switchRead = null;
    target.btnSave = null;

    // The listeners are removed after the target fields are nulled. This works because these two
    // references were saved separately in the constructor.
    viewPickSender.setOnClickListener(null);
    viewPickSender = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
