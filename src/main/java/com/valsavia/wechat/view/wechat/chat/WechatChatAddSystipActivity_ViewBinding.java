/*
 * Creates one shared debounced listener and looks up fourteen views in source, storing each on the
 * target. The seven clickable ones are collected into clickViews. unbind walks that same array to
 * detach the listener, then nulls every target field. A missing view or a view of the wrong type
 * makes the constructor throw. The clicked view is passed on, so one target method tells all seven
 * sources apart.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

/**
 * Binds the views of WechatChatAddSystipActivity and routes its seven clicks to onViewClicked.
 */
public class WechatChatAddSystipActivity_ViewBinding implements Unbinder {
  private WechatChatAddSystipActivity target;

  /**
   * Holds the clickable views independently of the target's fields. This lets unbind detach
   * listeners no matter what the activity has done with those fields.
   */
  private View[] clickViews;

  @UiThread
  public WechatChatAddSystipActivity_ViewBinding(final WechatChatAddSystipActivity target, View source) {
    this.target = target;

    // A single instance serves all seven views. The view argument is what tells the target which
    // one was tapped.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    // The description string names the field and method for the error that findRequiredViewAsType
    // raises when the id is absent or has another type.
    target.btnPickSender = Utils.findRequiredViewAsType(source, R.id.btn_pick_sender, "field 'btnPickSender' and method 'onViewClicked'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rbDazhaohu = Utils.findRequiredViewAsType(source, R.id.rb_dazhaohu, "field 'rbDazhaohu' and method 'onViewClicked'", RadioButton.class);
    target.rbTianjiahaoyou = Utils.findRequiredViewAsType(source, R.id.rb_tianjiahaoyou, "field 'rbTianjiahaoyou' and method 'onViewClicked'", RadioButton.class);
    target.rbChehui = Utils.findRequiredViewAsType(source, R.id.rb_chehui, "field 'rbChehui' and method 'onViewClicked'", RadioButton.class);
    target.rbMoshengren = Utils.findRequiredViewAsType(source, R.id.rb_moshengren, "field 'rbMoshengren' and method 'onViewClicked'", RadioButton.class);
    target.rbWeizhigongxiang = Utils.findRequiredViewAsType(source, R.id.rb_weizhigongxiang, "field 'rbWeizhigongxiang' and method 'onViewClicked'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'", Button.class);
    // Built after all lookups, because it reads the target fields just assigned. The five radio
    // buttons sit here between the sender row and the save button.
    clickViews = new View[]{target.btnPickSender, target.rbDazhaohu, target.rbTianjiahaoyou, target.rbChehui,
        target.rbMoshengren, target.rbWeizhigongxiang, target.btnSave};
    for (View view : clickViews) {
      view.setOnClickListener(click);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatChatAddSystipActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed through clickViews rather than target fields, so this works even if
    // the target replaced a field.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
    // Every field set in the constructor is nulled here, including the non-clickable ones. Adding
    // a binding above also needs a matching line here.
    target.btnPickSender = null;
    target.rv = null;
    target.ivAvatar = null;
    target.tvSenderName = null;
    target.ivArrow = null;
    target.tvName = null;
    target.rbDazhaohu = null;
    target.rbTianjiahaoyou = null;
    target.rbChehui = null;
    target.rbMoshengren = null;
    target.rbWeizhigongxiang = null;
    target.rg = null;
    target.tvPreview = null;
    target.btnSave = null;
  }
}
