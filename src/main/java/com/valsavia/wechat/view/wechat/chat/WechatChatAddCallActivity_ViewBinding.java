/*
 * Butter Knife binder for WechatChatAddCallActivity. Its constructor finds each annotated view in
 * the source hierarchy, assigns it to the activity's fields, and attaches debounced click
 * listeners that forward to onViewClicked. unbind reverses this by nulling those fields and
 * detaching the listeners, and it may run only once.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class WechatChatAddCallActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private WechatChatAddCallActivity target;

  /**
   * Kept only so unbind can remove the click listeners it attached.
   */
  private View btnPickSenderClick;
  private View btnSaveClick;

  @UiThread
  public WechatChatAddCallActivity_ViewBinding(final WechatChatAddCallActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // A clickable view is looked up once, cast for its field, and then reused for its listener, so
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_pick_sender, "field 'btnPickSender' and method 'onViewClicked'");
    target.btnPickSender = Utils.castView(view, R.id.btn_pick_sender, "field 'btnPickSender'", RelativeLayout.class);
    btnPickSenderClick = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, which stops a double tap on save
    // from sending twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveClick = view;
    // Both buttons forward to the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spinnerMin = Utils.findRequiredViewAsType(source, R.id.spinner_min, "field 'spinnerMin'", Spinner.class);
    target.spinnerSecond = Utils.findRequiredViewAsType(source, R.id.spinner_second, "field 'spinnerSecond'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatChatAddCallActivity target = this.target;
    // A second call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds the view hierarchy after teardown.
    target.tvSenderName = null;
    target.ivAvatar = null;
    target.ivArrow = null;
    target.btnPickSender = null;
    target.rv = null;
    target.tvName = null;
    target.btnSave = null;
    target.tvTitle = null;
    target.spinnerMin = null;
    target.spinnerSecond = null;

    // Detaches the listeners so the views no longer call back into a target that has been
    // released.
    btnPickSenderClick.setOnClickListener(null);
    btnPickSenderClick = null;
    btnSaveClick.setOnClickListener(null);
    btnSaveClick = null;
  }
}
