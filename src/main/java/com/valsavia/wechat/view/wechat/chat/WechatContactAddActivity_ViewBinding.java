/*
 * Binds the contact-add screen's views into the activity's fields and wires the pick-avatar and
 * save buttons to its onViewClicked(View) handler. The constructor looks up each view by id in the
 * source view and keeps the two button views so their listeners can be removed later. unbind()
 * nulls every bound field, detaches both listeners and drops the target, so it can run only once
 * per binding.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatContactAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here means the bindings were already released.
   */
  private WechatContactAddActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View btnPickAvatar;

  private View btnSave;

  @UiThread
  public WechatContactAddActivity_ViewBinding(final WechatContactAddActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, and the quoted string names the field in that error.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.mLLNoDis = Utils.findRequiredViewAsType(source, R.id.ll_no_dis, "field 'mLLNoDis'", LinearLayout.class);
    target.mSwitchNoDis = Utils.findRequiredViewAsType(source, R.id.switch_no_dis, "field 'mSwitchNoDis'", Switch.class);
    target.mLLStrongRemind = Utils.findRequiredViewAsType(source, R.id.ll_strong_remind, "field 'mLLStrongRemind'", LinearLayout.class);
    target.mSwitchRemind = Utils.findRequiredViewAsType(source, R.id.switch_remind, "field 'mSwitchRemind'", Switch.class);
    View view;
    // Both buttons share one handler, which receives the clicked view so it can tell them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.btn_pick_avatar, "method 'onViewClicked'");
    btnPickAvatar = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSave = view;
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
    WechatContactAddActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the nulled button references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.ivAvatar = null;
    target.etName = null;
    target.mLLNoDis = null;
    target.mSwitchNoDis = null;
    target.mLLStrongRemind = null;
    target.mSwitchRemind = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity.
    btnPickAvatar.setOnClickListener(null);
    btnPickAvatar = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
