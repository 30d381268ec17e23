/*
 * Binds the payment-proof list screen. The title bar and background image view are stored into the
 * activity's fields. Three clickable views, the background row and the add and preview buttons,
 * each get a debouncing listener. Each listener passes the clicked view to the single
 * onViewClicked, which tells them apart by id. Each clickable view is also kept in a field here so
 * unbind can detach its listener.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatFundPayProofActivity_ViewBinding implements Unbinder {
  private WechatFundPayProofActivity target;

  private View llBgView;

  private View btnAddView;

  private View btnPreviewView;

  @UiThread
  public WechatFundPayProofActivity_ViewBinding(final WechatFundPayProofActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    // This row has no field on the activity; only the click handler needs it, so the reference
    // lives only in llBgView.
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onViewClicked'");
    llBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
    btnPreviewView = view;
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
    WechatFundPayProofActivity target = this.target;
    // Unbinding twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mIvBg = null;

    // Listeners are removed through the views held here, because the activity no longer references
    // the three clickable views.
    llBgView.setOnClickListener(null);
    llBgView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnPreviewView.setOnClickListener(null);
    btnPreviewView = null;
  }
}
