/*
 * Binds WechatSettingActivity to its layout. Five views get debounced listeners that forward the
 * clicked view to target.onViewClicked, and each of those views is kept in its own field for
 * unbind. Four of those five are also stored on the target, along with four non-clickable views.
 * unbind nulls the eight target fields and then detaches the five listeners.
 */
package com.valsavia.wechat.view.wechat.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatSettingActivity_ViewBinding implements Unbinder {
  private WechatSettingActivity target;

  /**
   * Each of the five view fields below exists only so unbind can remove the listener from the
   * exact view it was set on.
   */
  private View backView;

  private View pickChatBgView;

  private View changeFontSizeView;

  private View cleanAllChatView;

  private View deleteAllContactView;

  @UiThread
  public WechatSettingActivity_ViewBinding(final WechatSettingActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps, so the one found view serves both as the typed
    // field and as the listener's host.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields are matched by id, not by name. tvChatBgLabel reads R.id.tv_name, ivChatBg reads
    // iv_avatar and tvFontSizeLabel reads tv_id, so renaming those ids in the layout changes these
    // fields.
    target.tvChatBgLabel = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvChatBgLabel'", TextView.class);
    target.ivChatBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivChatBg'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvFontSizeLabel = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvFontSizeLabel'", TextView.class);
    // The chat-background row is found under the id btn_pick_avatar.
    view = Utils.findRequiredView(source, R.id.btn_pick_avatar, "field 'btnPickChatBg' and method 'onViewClicked'");
    target.btnPickChatBg = Utils.castView(view, R.id.btn_pick_avatar, "field 'btnPickChatBg'", RelativeLayout.class);
    pickChatBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The font-size row gets a listener but no target field, so changeFontSizeView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.btn_change_font_size, "method 'onViewClicked'");
    changeFontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clean_all_chat, "field 'btnCleanAllChat' and method 'onViewClicked'");
    target.btnCleanAllChat = Utils.castView(view, R.id.btn_clean_all_chat, "field 'btnCleanAllChat'", RelativeLayout.class);
    cleanAllChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_all_contact, "field 'btnDeleteAllContact' and method 'onViewClicked'");
    target.btnDeleteAllContact = Utils.castView(view, R.id.btn_delete_all_contact, "field 'btnDeleteAllContact'", RelativeLayout.class);
    deleteAllContactView = view;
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
    WechatSettingActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvChatBgLabel = null;
    target.ivChatBg = null;
    target.ivArrow = null;
    target.tvFontSizeLabel = null;
    target.btnPickChatBg = null;
    target.btnCleanAllChat = null;
    target.btnDeleteAllContact = null;

    // Listeners are detached through the saved references. This also covers the font-size row,
    // which has no target field to clear.
    backView.setOnClickListener(null);
    backView = null;
    pickChatBgView.setOnClickListener(null);
    pickChatBgView = null;
    changeFontSizeView.setOnClickListener(null);
    changeFontSizeView = null;
    cleanAllChatView.setOnClickListener(null);
    cleanAllChatView = null;
    deleteAllContactView.setOnClickListener(null);
    deleteAllContactView = null;
  }
}
