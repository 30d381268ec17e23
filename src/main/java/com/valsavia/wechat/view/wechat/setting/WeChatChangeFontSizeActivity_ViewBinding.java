/*
 * Connects the activity's annotated fields to views in its layout and routes back-arrow clicks to
 * onViewClicked, following ButterKnife's Unbinder contract. The constructor looks up each required
 * view by id, assigns it to the target field and keeps the back view. unbind clears those fields
 * and the listener, and a second call throws.
 */
package com.valsavia.wechat.view.wechat.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.FontSizeView;

public class WeChatChangeFontSizeActivity_ViewBinding implements Unbinder {
  private WeChatChangeFontSizeActivity target;

  /**
   * The back view is kept only so unbind can detach its click listener.
   */
  private View backView;

  @UiThread
  public WeChatChangeFontSizeActivity_ViewBinding(final WeChatChangeFontSizeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // description string names the field in that error.
    target.mIvMyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'mIvMyAvatar'", ImageView.class);
    target.mTvMyMessage = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTvMyMessage'", TextView.class);
    target.mIvSliderTipAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'mIvSliderTipAvatar'", ImageView.class);
    target.mTvSliderTip = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTvSliderTip'", TextView.class);
    target.mIvEffectTipAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar3, "field 'mIvEffectTipAvatar'", ImageView.class);
    target.mTvEffectTip = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTvEffectTip'", TextView.class);
    target.mFontSizeView = Utils.findRequiredViewAsType(source, R.id.font_size_view, "field 'mFontSizeView'", FontSizeView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores rapid repeated taps, so confirmExit is not triggered twice
    // by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatChangeFontSizeActivity target = this.target;
    // The target is nulled right after this check, so a second unbind fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMyAvatar = null;
    target.mTvMyMessage = null;
    target.mIvSliderTipAvatar = null;
    target.mTvSliderTip = null;
    target.mIvEffectTipAvatar = null;
    target.mTvEffectTip = null;
    target.mFontSizeView = null;

    // Removing the listener drops its reference to the activity, which it captured through target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
