/*
 * Connects the activity's five view fields to views found by id in the given root view, and clears
 * them again on unbind. The constructor must run before the fields are used. unbind may run only
 * once: it clears the stored target, and a second call throws IllegalStateException.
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

public class WechatDanliaoDetailActivity_ViewBinding implements Unbinder {
  private WechatDanliaoDetailActivity target;

  @UiThread
  public WechatDanliaoDetailActivity_ViewBinding(WechatDanliaoDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mIvChatBg = Utils.findRequiredViewAsType(source, R.id.iv_chat_bg, "field 'mIvChatBg'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.msgContent, "field 'mRecyclerView'", RecyclerView.class);
    target.mChartBar = Utils.findRequiredViewAsType(source, R.id.chat_bar, "field 'mChartBar'", ChartBar.class);
    target.mChartBarExtend = Utils.findRequiredViewAsType(source, R.id.layout_add_open, "field 'mChartBarExtend'", ChartBarExtend.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatDanliaoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.mTitleLayout = null;
    target.mIvChatBg = null;
    target.mRecyclerView = null;
    target.mChartBar = null;
    target.mChartBarExtend = null;
  }
}
