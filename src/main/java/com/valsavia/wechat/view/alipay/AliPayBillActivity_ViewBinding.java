/*
 * Wires the bill screen's views to its activity. The constructor stores the title layout in the
 * activity and sends both button clicks to one handler. unbind later undoes each step so the views
 * stop pointing back at the activity.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class AliPayBillActivity_ViewBinding implements Unbinder {
  private AliPayBillActivity target;

  private View viewBtnAdd;

  private View viewBtnPreview;

  @UiThread
  public AliPayBillActivity_ViewBinding(final AliPayBillActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TitleLayout, so a layout mismatch fails at
    // bind time rather than later.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
    viewBtnPreview = view;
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
    AliPayBillActivity target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnPreview.setOnClickListener(null);
    viewBtnPreview = null;
  }
}
