/*
 * Wires five required views of the layout into the fields of WechatQunliaoDetailActivity, then
 * clears them again when unbinding. The constructor looks up each id and casts the view to its
 * field type. unbind nulls the stored target before the fields, so calling it twice throws
 * IllegalStateException.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.ChartBar;
import com.valsavia.wechat.widget.ChartBarExtend;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatQunliaoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private WechatQunliaoDetailActivity target;

  @UiThread
  public WechatQunliaoDetailActivity_ViewBinding(WechatQunliaoDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mIvChatBg = Utils.findRequiredViewAsType(source, R.id.iv_chat_bg, "field 'mIvChatBg'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.msgContent, "field 'mRecyclerView'", RecyclerView.class);
    target.mChartBar = Utils.findRequiredViewAsType(source, R.id.chat_bar, "field 'mChartBar'", ChartBar.class);
    target.mChartBarExtend = Utils.findRequiredViewAsType(source, R.id.layout_add_open, "field 'mChartBarExtend'", ChartBarExtend.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatQunliaoDetailActivity target = this.target;
    // A second unbind finds the target already nulled and stops here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mIvChatBg = null;
    target.mRecyclerView = null;
    target.mChartBar = null;
    target.mChartBarExtend = null;
  }
}
