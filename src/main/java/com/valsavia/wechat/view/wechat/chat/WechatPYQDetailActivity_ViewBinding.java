/*
 * Butter Knife binder for the post detail screen. The constructor looks up the five annotated
 * views in source by id, assigns them to the activity's fields and wires the iv_back button to
 * onViewClicked through a debounced listener. unbind() may run only once: it nulls the fields and
 * detaches that listener.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatPYQDetailActivity_ViewBinding implements Unbinder {
  private WechatPYQDetailActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View backView;

  @UiThread
  public WechatPYQDetailActivity_ViewBinding(final WechatPYQDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, naming the field in the
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBarBg = Utils.findRequiredView(source, R.id.view, "field 'mTitleBarBg'");
    target.mIvBackDark = Utils.findRequiredViewAsType(source, R.id.iv_back1, "field 'mIvBackDark'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera1, "field 'mIvCamera'", ImageView.class);
    // iv_back is a different id from iv_back1 (mIvBackDark); only iv_back gets a click handler
    // here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    WechatPYQDetailActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleBarBg = null;
    target.mIvBackDark = null;
    target.mTvTitle = null;
    target.mIvCamera = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
