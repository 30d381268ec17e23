/*
 * Binds the chat list's hint layout and recycler view into the activity, and routes clicks on the
 * hint layout and the add button to onViewClicked(View). unbind() clears the fields and listeners,
 * and only one call is allowed.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatDanliaoActivity_ViewBinding implements Unbinder {
  private WechatDanliaoActivity target;

  private View llHintView;

  private View btnAdd;

  @UiThread
  public WechatDanliaoActivity_ViewBinding(final WechatDanliaoActivity target, View source) {
    this.target = target;

    View view;
    // The hint layout is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_hint, "field 'mLlHint' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, naming the field in the error.
    target.mLlHint = Utils.castView(view, R.id.ll_hint, "field 'mLlHint'", LinearLayout.class);
    // The uncast reference is kept so unbind can detach its listener.
    llHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The add button gets no field, only a listener, so this stored reference exists solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    btnAdd = view;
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
    WechatDanliaoActivity target = this.target;
    // A second unbind fails here before touching the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlHint = null;
    target.mRecyclerView = null;

    // Removing both listeners releases their captured reference to the activity.
    llHintView.setOnClickListener(null);
    llHintView = null;
    btnAdd.setOnClickListener(null);
    btnAdd = null;
  }
}
