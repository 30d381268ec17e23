/*
 * Binds the fund-change screen's views. The constructor looks up a required clickable row and a
 * required text view in the source view and stores both in the target activity's fields. Clicks on
 * the row go through a debouncing listener to the activity's onViewClicked. unbind reverses this
 * and can run only once.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundChangeActivity_ViewBinding implements Unbinder {
  private WechatFundChangeActivity target;

  private View btnQianbaoView;

  @UiThread
  public WechatFundChangeActivity_ViewBinding(final WechatFundChangeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_qianbao, "field 'btnQianbao' and method 'onViewClicked'");
    target.btnQianbao = Utils.castView(view, R.id.btn_qianbao, "field 'btnQianbao'", LinearLayout.class);
    btnQianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvLingqian = Utils.findRequiredViewAsType(source, R.id.tv_lingqian, "field 'tvLingqian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatFundChangeActivity target = this.target;
    // A second unbind call throws here, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnQianbao = null;
    target.tvLingqian = null;

    // The row is also held in its own field so its listener can still be detached after the
    // activity's fields are nulled.
    btnQianbaoView.setOnClickListener(null);
    btnQianbaoView = null;
  }
}
