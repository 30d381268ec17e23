/*
 * Connects WechatMyInfoActivity's annotated view fields and its single click handler to the views
 * in a source layout. The constructor looks up each required view by id, casts it to the field's
 * type and assigns it. It keeps four clickable views so that unbind can remove their listeners
 * later. Every click goes through a DebouncingOnClickListener to target.onViewClicked, which then
 * branches on the view id. unbind clears the fields and listeners and may run only once.
 */
package com.valsavia.wechat.view.wechat.setting;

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

public class WechatMyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private WechatMyInfoActivity target;

  /**
   * Kept only so that unbind can detach the listener. The same applies to the three view fields
   * below.
   */
  private View moreView;

  private View pickAvatarView;

  private View saveView;

  private View placeholderView;

  @UiThread
  public WechatMyInfoActivity_ViewBinding(WechatMyInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // class. The quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    moreView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on save does not run
    // saveInfo twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pick_avatar, "field 'btnPickAvatar' and method 'onViewClicked'");
    target.btnPickAvatar = Utils.castView(view, R.id.btn_pick_avatar, "field 'btnPickAvatar'", RelativeLayout.class);
    pickAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_placeholder has no field in the activity, so it is only looked up and given a listener,
    // with no cast.
    view = Utils.findRequiredView(source, R.id.view_placeholder, "method 'onViewClicked'");
    placeholderView = view;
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
    WechatMyInfoActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivMore = null;
    target.ivAvatar = null;
    target.ivArrow = null;
    target.btnPickAvatar = null;
    target.tvName = null;
    target.etName = null;
    target.tvId = null;
    target.etId = null;
    target.btnSave = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, which they reach
    // through the captured target.
    moreView.setOnClickListener(null);
    moreView = null;
    pickAvatarView.setOnClickListener(null);
    pickAvatarView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    placeholderView.setOnClickListener(null);
    placeholderView = null;
  }
}
