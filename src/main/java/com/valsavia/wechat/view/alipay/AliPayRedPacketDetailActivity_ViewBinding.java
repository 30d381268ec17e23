/*
 * Connects each view field of the activity to the view with the matching id under a given root,
 * and routes clicks on the back image to `onViewClicked`. The constructor does all lookups at once
 * using ButterKnife's required-view helpers, which throw if an id is missing or has the wrong
 * type. `unbind` undoes this exactly once: it nulls every field, detaches the click listener and
 * clears the stored target.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.NoPaddingTextView;
import com.valsavia.wechat.widget.rc.RCConstraintLayout;

public class AliPayRedPacketDetailActivity_ViewBinding implements Unbinder {
    private AliPayRedPacketDetailActivity target;

    /**
     * Kept only so `unbind` can detach the listener it set, since the activity holds no field for
     * the back image.
     */
    private View viewIvBack;

    @UiThread
    public AliPayRedPacketDetailActivity_ViewBinding(final AliPayRedPacketDetailActivity target, View source) {
        this.target = target;

        View view;
        // The quoted field name is the description ButterKnife puts into the exception if this id
        // is absent from the layout.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'mTvAvatar'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", NoPaddingTextView.class);
        target.mTvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'mTvSerialNumber'", NoPaddingTextView.class);
        // Bound through `findRequiredView` with no type argument, so any view type under this id
        // is accepted.
        target.mViewReceiver = Utils.findRequiredView(source, R.id.view_receiver, "field 'mViewReceiver'");
        target.mIvAvatarReceiver = Utils.findRequiredViewAsType(source, R.id.iv_avatar_receiver, "field 'mIvAvatarReceiver'", ImageView.class);
        target.mRcAvatarReceiver = Utils.findRequiredViewAsType(source, R.id.rc_avatar_receiver, "field 'mRcAvatarReceiver'", RCConstraintLayout.class);
        target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", NoPaddingTextView.class);
        target.mTvReceiverMoney = Utils.findRequiredViewAsType(source, R.id.tv_receiver_money, "field 'mTvReceiverMoney'", TextView.class);
        target.mTvReceiverTime = Utils.findRequiredViewAsType(source, R.id.tv_receiver_time, "field 'mTvReceiverTime'", TextView.class);
        target.mGpReceiver = Utils.findRequiredViewAsType(source, R.id.gp_receiver, "field 'mGpReceiver'", Group.class);
        target.mTvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'mTvOtherMoney'", TextView.class);
        target.mGpOtherSend = Utils.findRequiredViewAsType(source, R.id.gp_other_send, "field 'mGpOtherSend'", Group.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still being debounced, so a fast double tap calls `finish` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing `this.target` before nulling the fields means a second `unbind` call finds null
        // and throws, instead of running the teardown twice.
        AliPayRedPacketDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvAvatar = null;
        target.mTvRemark = null;
        target.mTvDesc = null;
        target.mTvHint = null;
        target.mTvSerialNumber = null;
        target.mViewReceiver = null;
        target.mIvAvatarReceiver = null;
        target.mRcAvatarReceiver = null;
        target.mTvReceiver = null;
        target.mTvReceiverMoney = null;
        target.mTvReceiverTime = null;
        target.mGpReceiver = null;
        target.mTvOtherMoney = null;
        target.mGpOtherSend = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // back view.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
