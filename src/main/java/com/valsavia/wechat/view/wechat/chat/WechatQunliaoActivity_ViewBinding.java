/*
 * Butter Knife binder for the group list. It binds the ll_hint layout to mLlHint and sends clicks
 * on it and on btn_add to onViewClicked(View), each through a debounced listener. unbind() may run
 * only once; it clears the field and both listeners.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatQunliaoActivity_ViewBinding implements Unbinder {
  private WechatQunliaoActivity target;

  private View hintView;

  private View addView;

  @UiThread
  public WechatQunliaoActivity_ViewBinding(final WechatQunliaoActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mLlHint field and its click handler.
    view = Utils.findRequiredView(source, R.id.ll_hint, "field 'mLlHint' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before assigning it.
    target.mLlHint = Utils.castView(view, R.id.ll_hint, "field 'mLlHint'", LinearLayout.class);
    hintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_add has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    addView = view;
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
    WechatQunliaoActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlHint = null;

    hintView.setOnClickListener(null);
    hintView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
