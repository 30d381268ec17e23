/*
 * Assigns the contacts screen's list, index bar, letter dialog and hint layout to the activity's
 * fields, and wires the close-hint image to the activity's no-argument onViewClicked. unbind()
 * nulls those fields and detaches the listener, and a second call throws.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.contact.QuickIndexBar;

public class WechatContactsActivity_ViewBinding implements Unbinder {
  private WechatContactsActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View ivCloseHint;

  @UiThread
  public WechatContactsActivity_ViewBinding(final WechatContactsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.expandableListview = Utils.findRequiredViewAsType(source, R.id.expandable_listview, "field 'expandableListview'", ExpandableListView.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.quick_index_bar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.textDialog = Utils.findRequiredViewAsType(source, R.id.text_dialog, "field 'textDialog'", TextView.class);
    target.mLlHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'mLlHint'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close_hint, "method 'onViewClicked'");
    ivCloseHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument because only this one view is routed to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatContactsActivity target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListview = null;
    target.quickIndexBar = null;
    target.textDialog = null;
    target.mLlHint = null;

    ivCloseHint.setOnClickListener(null);
    ivCloseHint = null;
  }
}
