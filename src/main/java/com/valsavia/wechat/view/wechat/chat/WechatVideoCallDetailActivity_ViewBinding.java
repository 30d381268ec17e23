/*
 * Binds the nine view fields of WechatVideoCallDetailActivity for ButterKnife: the constructor
 * looks up each id in the source view and assigns it to the matching field of the target. No click
 * listeners are attached, so unbind has only fields to clear.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatVideoCallDetailActivity_ViewBinding implements Unbinder {
  private WechatVideoCallDetailActivity target;

  @UiThread
  public WechatVideoCallDetailActivity_ViewBinding(WechatVideoCallDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mIvAvatarLong = Utils.findRequiredViewAsType(source, R.id.iv_avatar_long, "field 'mIvAvatarLong'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'mTvAvatar'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mGpOnLine = Utils.findRequiredViewAsType(source, R.id.gp_on_line, "field 'mGpOnLine'", Group.class);
    target.mGpIsAnswer = Utils.findRequiredViewAsType(source, R.id.gp_is_answer, "field 'mGpIsAnswer'", Group.class);
    target.mTvHangUp = Utils.findRequiredViewAsType(source, R.id.tv_hang_up, "field 'mTvHangUp'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatVideoCallDetailActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once they are released.
    target.mIvBg = null;
    target.mIvAvatarLong = null;
    target.mIvAvatar = null;
    target.mTvAvatar = null;
    target.mTvTime = null;
    target.mGpOnLine = null;
    target.mGpIsAnswer = null;
    target.mTvHangUp = null;
    target.mTvDesc = null;
  }
}
