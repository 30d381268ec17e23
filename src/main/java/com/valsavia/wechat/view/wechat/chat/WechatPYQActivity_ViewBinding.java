/*
 * Binds the views of a WechatPYQActivity layout onto the activity's fields and sends clicks from
 * five views to its single onViewClicked handler. The constructor looks up each view in the given
 * source view and assigns the typed ones to the target's fields. It keeps the clickable views in
 * its own fields so that unbind can later detach their listeners. unbind must be called at most
 * once: it clears the target's view fields and the listeners, and throws if the target was already
 * cleared.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatPYQActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private WechatPYQActivity target;

  /**
   * The clickable views are held here only so unbind can remove the listeners attached in the
   * constructor.
   */
  private View viewLlUnReadAvatar;

  private View viewReSender;

  private View viewLlBg;

  private View viewLlAddMsg;

  private View viewBtnPreview;

  /**
   * Every lookup uses the required variants, which throw an exception naming the field or method
   * when the id is absent or the view has the wrong type, so the layout must contain all of these
   * ids.
   */
  @UiThread
  public WechatPYQActivity_ViewBinding(final WechatPYQActivity target, View source) {
    this.target = target;

    View view;
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mIvOwner = Utils.findRequiredViewAsType(source, R.id.iv_owner, "field 'mIvOwner'", ImageView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mSwitchUnRead = Utils.findRequiredViewAsType(source, R.id.switch_un_read, "field 'mSwitchUnRead'", Switch.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    target.mLlUnReadNumber = Utils.findRequiredViewAsType(source, R.id.ll_un_read_number, "field 'mLlUnReadNumber'", LinearLayout.class);
    target.mIvUnreadAvatar = Utils.findRequiredViewAsType(source, R.id.iv_unread_avatar, "field 'mIvUnreadAvatar'", ImageView.class);
    // This view is both a field and a click source, so it is found once untyped, then cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.ll_un_read_avatar, "field 'mLlUnReadAvatar' and method 'onViewClicked'");
    target.mLlUnReadAvatar = Utils.castView(view, R.id.ll_un_read_avatar, "field 'mLlUnReadAvatar'", LinearLayout.class);
    viewLlUnReadAvatar = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick call; all five
    // listeners call the same method, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // This view and the ones after it are bound only for clicks and have no field on the target.
    view = Utils.findRequiredView(source, R.id.re_sender, "method 'onViewClicked'");
    viewReSender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onViewClicked'");
    viewLlBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_msg, "method 'onViewClicked'");
    viewLlAddMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
    viewBtnPreview = view;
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
    // Copying to a local before nulling the field lets the rest of the method still clear the
    // activity's fields.
    WechatPYQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOwner = null;
    target.mIvOwner = null;
    target.mIvCover = null;
    target.mSwitchUnRead = null;
    target.mEtNum = null;
    target.mLlUnReadNumber = null;
    target.mIvUnreadAvatar = null;
    target.mLlUnReadAvatar = null;
    target.mRecyclerView = null;

    // Removing each listener stops the view from holding the anonymous listener, which references
    // the activity.
    viewLlUnReadAvatar.setOnClickListener(null);
    viewLlUnReadAvatar = null;
    viewReSender.setOnClickListener(null);
    viewReSender = null;
    viewLlBg.setOnClickListener(null);
    viewLlBg = null;
    viewLlAddMsg.setOnClickListener(null);
    viewLlAddMsg = null;
    viewBtnPreview.setOnClickListener(null);
    viewBtnPreview = null;
  }
}
