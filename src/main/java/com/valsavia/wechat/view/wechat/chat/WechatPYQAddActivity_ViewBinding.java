/*
 * Connects the activity's annotated fields and its click handler to the views inside an inflated
 * layout, and later undoes that connection. The constructor looks up thirteen views by id under
 * the source view and stores them straight into the activity's fields. It then attaches click
 * listeners to four more views, each of which calls the activity's onViewClicked. Those four views
 * are kept only in this object, so that unbind can detach their listeners. The constructor must
 * run before the activity touches any bound field, and after unbind those fields are null again.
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
import com.valsavia.wechat.widget.TitleLayout;

public class WechatPYQAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, and that null is how a second unbind call
   * is detected.
   */
  private WechatPYQAddActivity target;

  /**
   * The four clickable views are not fields of the activity, so they are kept here to remove their
   * listeners in unbind.
   */
  private View reSenderView;

  private View llLikesView;

  private View llCommentsView;

  private View btnPreviewView;

  @UiThread
  public WechatPYQAddActivity_ViewBinding(final WechatPYQAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing under source, and the
    // quoted text names the field in that error.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mIvOwner = Utils.findRequiredViewAsType(source, R.id.iv_owner, "field 'mIvOwner'", ImageView.class);
    target.mEtTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'mEtTime'", EditText.class);
    target.mSwitchShowLocation = Utils.findRequiredViewAsType(source, R.id.switch_show_location, "field 'mSwitchShowLocation'", Switch.class);
    target.mEtLocationCity = Utils.findRequiredViewAsType(source, R.id.et_location_city, "field 'mEtLocationCity'", EditText.class);
    target.mLlLocationCity = Utils.findRequiredViewAsType(source, R.id.ll_location_city, "field 'mLlLocationCity'", LinearLayout.class);
    target.mEtLocationDetail = Utils.findRequiredViewAsType(source, R.id.et_location_detail, "field 'mEtLocationDetail'", EditText.class);
    target.mLlLocationDetail = Utils.findRequiredViewAsType(source, R.id.ll_location_detail, "field 'mLlLocationDetail'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'mTvLikes'", TextView.class);
    target.mTvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'mTvComments'", TextView.class);
    // This view is only needed for its click, so it is kept in a local and in reSenderView rather
    // than assigned to the activity.
    view = Utils.findRequiredView(source, R.id.re_sender, "method 'onViewClicked'");
    reSenderView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly. The clicked view
    // is passed on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Wired the same way as re_sender: the same handler receives the likes row, the comments row
    // and the preview button.
    view = Utils.findRequiredView(source, R.id.ll_likes, "method 'onViewClicked'");
    llLikesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comments, "method 'onViewClicked'");
    llCommentsView = view;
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
    WechatPYQAddActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the bindings already count as cleared while the
    // steps below run.
    this.target = null;

    target.mTitleLayout = null;
    target.mTvOwner = null;
    target.mIvOwner = null;
    target.mEtTime = null;
    target.mSwitchShowLocation = null;
    target.mEtLocationCity = null;
    target.mLlLocationCity = null;
    target.mEtLocationDetail = null;
    target.mLlLocationDetail = null;
    target.mRecyclerView = null;
    target.mEtContent = null;
    target.mTvLikes = null;
    target.mTvComments = null;

    // Each anonymous listener captures the target activity, so it is removed here and the view
    // stops holding a reference to the activity.
    reSenderView.setOnClickListener(null);
    reSenderView = null;
    llLikesView.setOnClickListener(null);
    llLikesView = null;
    llCommentsView.setOnClickListener(null);
    llCommentsView = null;
    btnPreviewView.setOnClickListener(null);
    btnPreviewView = null;
  }
}
