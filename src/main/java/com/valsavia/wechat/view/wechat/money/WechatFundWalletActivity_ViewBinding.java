/*
 * Binds the wallet screen's views to fields on WechatFundWalletActivity and sends clicks on four
 * of them to the activity's single onViewClicked method. unbind later clears those fields and
 * listeners. Each required lookup throws if its id is missing from the inflated layout or the view
 * has a different type, so the layout and the fields must change together. The four clickable
 * views are also kept in this class so that unbind can detach their listeners. unbind may run only
 * once, because the null target doubles as the "already cleared" flag.
 */
package com.valsavia.wechat.view.wechat.money;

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

public class WechatFundWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind checks this null to reject a second call.
   */
  private WechatFundWalletActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other three View fields below serve the
   * same purpose.
   */
  private View tvLinqianView;

  private View btnLinqianView;

  private View tvLingqiantongShouyilvView;

  private View btnLinqiantongView;

  @UiThread
  public WechatFundWalletActivity_ViewBinding(WechatFundWalletActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivLinqian = Utils.findRequiredViewAsType(source, R.id.iv_linqian, "field 'ivLinqian'", ImageView.class);
    // Looked up as a plain View first, because the same view is needed both as a typed field and
    // as the host of a click listener; the description string only feeds the error message when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_lingqian, "field 'tvLinqian' and method 'onViewClicked'");
    target.tvLinqian = Utils.castView(view, R.id.tv_lingqian, "field 'tvLinqian'", TextView.class);
    tvLinqianView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, so the activity has to tell them apart
        // by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.ivArrowLinqian = Utils.findRequiredViewAsType(source, R.id.iv_arrow_linqian, "field 'ivArrowLinqian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_linqian, "field 'btnLinqian' and method 'onViewClicked'");
    target.btnLinqian = Utils.castView(view, R.id.btn_linqian, "field 'btnLinqian'", RelativeLayout.class);
    btnLinqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLinqiantong = Utils.findRequiredViewAsType(source, R.id.iv_linqiantong, "field 'ivLinqiantong'", ImageView.class);
    target.tvTagLingqiantong = Utils.findRequiredViewAsType(source, R.id.tv_tag_lingqiantong, "field 'tvTagLingqiantong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lingqiantong_shouyilv, "field 'tvLingqiantongShouyilv' and method 'onViewClicked'");
    target.tvLingqiantongShouyilv = Utils.castView(view, R.id.tv_lingqiantong_shouyilv, "field 'tvLingqiantongShouyilv'", TextView.class);
    tvLingqiantongShouyilvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLingqiantong = Utils.findRequiredViewAsType(source, R.id.tv_lingqiantong, "field 'tvLingqiantong'", TextView.class);
    target.ivArrowLinqiantong = Utils.findRequiredViewAsType(source, R.id.iv_arrow_linqiantong, "field 'ivArrowLinqiantong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_linqiantong, "field 'btnLinqiantong' and method 'onViewClicked'");
    target.btnLinqiantong = Utils.castView(view, R.id.btn_linqiantong, "field 'btnLinqiantong'", RelativeLayout.class);
    btnLinqiantongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYinhangka = Utils.findRequiredViewAsType(source, R.id.iv_yinhangka, "field 'ivYinhangka'", ImageView.class);
    target.ivQinshuka = Utils.findRequiredViewAsType(source, R.id.iv_qinshuka, "field 'ivQinshuka'", ImageView.class);
    target.ivAnquanbaozhang = Utils.findRequiredViewAsType(source, R.id.iv_anquanbaozhang, "field 'ivAnquanbaozhang'", ImageView.class);
    // The field name and the layout id differ here (tvTipBottom versus tv_tip_bottom_1), so
    // renaming the layout id means updating this line.
    target.tvTipBottom = Utils.findRequiredViewAsType(source, R.id.tv_tip_bottom_1, "field 'tvTipBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fields reachable for clearing after the instance field is nulled.
    WechatFundWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the inflated view hierarchy once
    // bindings are released.
    target.ivBack = null;
    target.ivLinqian = null;
    target.tvLinqian = null;
    target.ivArrowLinqian = null;
    target.btnLinqian = null;
    target.ivLinqiantong = null;
    target.tvTagLingqiantong = null;
    target.tvLingqiantongShouyilv = null;
    target.tvLingqiantong = null;
    target.ivArrowLinqiantong = null;
    target.btnLinqiantong = null;
    target.ivYinhangka = null;
    target.ivQinshuka = null;
    target.ivAnquanbaozhang = null;
    target.tvTipBottom = null;

    // Each anonymous listener captured the activity, so removing it breaks the reference from the
    // view back to the activity.
    tvLinqianView.setOnClickListener(null);
    tvLinqianView = null;
    btnLinqianView.setOnClickListener(null);
    btnLinqianView = null;
    tvLingqiantongShouyilvView.setOnClickListener(null);
    tvLingqiantongShouyilvView = null;
    btnLinqiantongView.setOnClickListener(null);
    btnLinqiantongView = null;
  }
}
