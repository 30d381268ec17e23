/*
 * Connects the group-creation screen's layout views to fields of WechatQunliaoAddActivity and
 * sends clicks on three of those views to its single onViewClicked method. The constructor finds
 * each id under the given source view and fails if a view is missing or has the wrong type. unbind
 * undoes all of this and may be called only once, because it nulls target and a second call
 * throws.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatQunliaoAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Its null value is how unbind detects that bindings were
   * already cleared.
   */
  private WechatQunliaoAddActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can detach
   * their listeners. Only btn_add is also exposed to the activity, as mBtnAdd.
   */
  private View btnAddView;

  private View reAddView;

  private View llBgView;

  @UiThread
  public WechatQunliaoAddActivity_ViewBinding(WechatQunliaoAddActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtNumbers = Utils.findRequiredViewAsType(source, R.id.et_numbers, "field 'mEtNumbers'", EditText.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mSwitchNoDis = Utils.findRequiredViewAsType(source, R.id.switch_no_dis, "field 'mSwitchNoDis'", Switch.class);
    target.mSwitchShow = Utils.findRequiredViewAsType(source, R.id.switch_show, "field 'mSwitchShow'", Switch.class);
    // One lookup serves both the mBtnAdd field and the click listener, so the description names
    // both and a missing view's error mentions each.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClicked'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    btnAddView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so one tap cannot call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // re_add and ll_bg get no field, only a listener. Since all three views share onViewClicked,
    // the handler has to tell them apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.re_add, "method 'onViewClicked'");
    reAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onViewClicked'");
    llBgView = view;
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
    WechatQunliaoAddActivity target = this.target;
    // Reading target into a local first lets the method clear this.target at once and still null
    // out the activity's fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mRecyclerView = null;
    target.mEtName = null;
    target.mEtNumbers = null;
    target.mIvBg = null;
    target.mSwitchNoDis = null;
    target.mSwitchShow = null;
    target.mBtnAdd = null;

    // Removing each listener drops the anonymous listener's hold on the activity, so a view that
    // outlives the activity does not keep it in memory.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    reAddView.setOnClickListener(null);
    reAddView = null;
    llBgView.setOnClickListener(null);
    llBgView = null;
  }
}
