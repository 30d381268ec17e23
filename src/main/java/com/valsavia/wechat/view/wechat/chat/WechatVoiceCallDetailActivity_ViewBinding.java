/*
 * Connects the voice-call activity's ten view fields to views found by id under a given root view,
 * and clears them again on unbind. The constructor must run after the layout exists, because each
 * lookup is required and throws if the id is missing or the view has the wrong type. unbind may
 * run once, and it nulls the same ten fields the constructor set.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatVoiceCallDetailActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, so it also marks whether the bindings are still live.
     */
    private WechatVoiceCallDetailActivity target;

    @UiThread
    public WechatVoiceCallDetailActivity_ViewBinding(WechatVoiceCallDetailActivity target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mIvMute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'mIvMute'", ImageView.class);
        target.mIvHandsFree = Utils.findRequiredViewAsType(source, R.id.iv_hands_free, "field 'mIvHandsFree'", ImageView.class);
        target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'mTvAvatar'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvMute = Utils.findRequiredViewAsType(source, R.id.tv_mute, "field 'mTvMute'", TextView.class);
        target.mTvHandsFree = Utils.findRequiredViewAsType(source, R.id.tv_hands_free, "field 'mTvHandsFree'", TextView.class);
        target.mTvHangUp = Utils.findRequiredViewAsType(source, R.id.tv_hang_up, "field 'mTvHangUp'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WechatVoiceCallDetailActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later access to them throws
        // NullPointerException.
        target.mIvAvatar = null;
        target.mIvMute = null;
        target.mIvHandsFree = null;
        target.mTvAvatar = null;
        target.mTvDesc = null;
        target.mTvHint = null;
        target.mTvTime = null;
        target.mTvMute = null;
        target.mTvHandsFree = null;
        target.mTvHangUp = null;
    }
}
