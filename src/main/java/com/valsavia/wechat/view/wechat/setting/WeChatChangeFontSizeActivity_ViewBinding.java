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

/**
 * Binds the font-size screen's views and back button. unbind clears them and may run only once.
 */
public class WeChatChangeFontSizeActivity_ViewBinding implements Unbinder {
  private WeChatChangeFontSizeActivity target;

  private View backView;

  @UiThread
  public WeChatChangeFontSizeActivity_ViewBinding(final WeChatChangeFontSizeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type. The quoted field name appears
    // in that error.
    target.mIvAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'mIvAvatar1'", ImageView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mIvAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'mIvAvatar2'", ImageView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.mIvAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_avatar3, "field 'mIvAvatar3'", ImageView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    target.mFontSizeView = Utils.findRequiredViewAsType(source, R.id.font_size_view, "field 'mFontSizeView'", FontSizeView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The debounced listener stops a burst of taps from triggering onViewClicked more than once.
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
    // target is nulled first so that a second unbind is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar1 = null;
    target.mTv1 = null;
    target.mIvAvatar2 = null;
    target.mTv2 = null;
    target.mIvAvatar3 = null;
    target.mTv3 = null;
    target.mFontSizeView = null;

    // Removing the listener drops its hold on the activity through target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
