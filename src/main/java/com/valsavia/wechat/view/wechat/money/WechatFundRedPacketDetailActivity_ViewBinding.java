/*
 * Connects the red packet detail activity's fields and back button to views under a given root.
 * The constructor looks up each view by ID, stores it in the matching field of the target, and
 * attaches a debouncing click listener to the back button that calls onViewClicked. unbind
 * reverses this: it clears the stored target first, so a second call throws, then nulls every
 * field and removes the listener. The constructor has to run before initViews touches any field.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundRedPacketDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to detect a repeated call.
     */
    private WechatFundRedPacketDetailActivity target;

    /**
     * The back button is not a field of the target; it is kept here only so unbind can detach its
     * listener.
     */
    private View backView;

    @UiThread
    public WechatFundRedPacketDetailActivity_ViewBinding(final WechatFundRedPacketDetailActivity target,
                                                         View source) {
        this.target = target;

        // Each lookup is required: a missing ID or a view of another type fails with an exception
        // whose text names the field given in the string.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'mTvAvatar'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        target.mLlOtherSend = Utils.findRequiredViewAsType(source, R.id.ll_other_send, "field 'mLlOtherSend'", LinearLayout.class);
        target.mLlMeSend = Utils.findRequiredViewAsType(source, R.id.ll_me_send, "field 'mLlMeSend'", LinearLayout.class);
        target.mTvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_money, "field 'mTvOtherMoney'", TextView.class);
        target.mIvOtherAvatarReceiver = Utils.findRequiredViewAsType(source, R.id.iv_other_avatar_receiver, "field 'mIvOtherAvatarReceiver'", ImageView.class);
        target.mTvOtherReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_other_receiver_name, "field 'mTvOtherReceiverName'", TextView.class);
        target.mTvOtherReceiverMoney = Utils.findRequiredViewAsType(source, R.id.tv_other_receiver_money, "field 'mTvOtherReceiverMoney'", TextView.class);
        target.mTvOtherReceiverTime = Utils.findRequiredViewAsType(source, R.id.tv_other_receiver_time, "field 'mTvOtherReceiverTime'", TextView.class);
        target.mTvMeHint = Utils.findRequiredViewAsType(source, R.id.tv_me_hint, "field 'mTvMeHint'", TextView.class);
        target.mReMeReceiver = Utils.findRequiredViewAsType(source, R.id.re_me_receiver, "field 'mReMeReceiver'", RelativeLayout.class);
        target.mIvMeAvatarReceiver = Utils.findRequiredViewAsType(source, R.id.iv_me_avatar_receiver, "field 'mIvMeAvatarReceiver'", ImageView.class);
        target.mTvMeReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_me_receiver_name, "field 'mTvMeReceiverName'", TextView.class);
        target.mTvMeReceiverMoney = Utils.findRequiredViewAsType(source, R.id.tv_me_receiver_money, "field 'mTvMeReceiverMoney'", TextView.class);
        target.mTvMeReceiverTime = Utils.findRequiredViewAsType(source, R.id.tv_me_receiver_time, "field 'mTvMeReceiverTime'", TextView.class);
        target.mTvTipBottom = Utils.findRequiredViewAsType(source, R.id.tv_tip_bottom, "field 'mTvTipBottom'", TextView.class);
        View view;
        // The description string names the method, so a missing back button reports which click
        // handler could not be bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap calls onViewClicked
        // and finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views, so any later
        // call hits the null check and throws instead of clearing twice.
        WechatFundRedPacketDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatar = null;
        target.mTvAvatar = null;
        target.mTvRemark = null;
        target.mLlOtherSend = null;
        target.mLlMeSend = null;
        target.mTvOtherMoney = null;
        target.mIvOtherAvatarReceiver = null;
        target.mTvOtherReceiverName = null;
        target.mTvOtherReceiverMoney = null;
        target.mTvOtherReceiverTime = null;
        target.mTvMeHint = null;
        target.mReMeReceiver = null;
        target.mIvMeAvatarReceiver = null;
        target.mTvMeReceiverName = null;
        target.mTvMeReceiverMoney = null;
        target.mTvMeReceiverTime = null;
        target.mTvTipBottom = null;

        // Removing the listener stops the back button from holding the anonymous listener, which
        // in turn holds the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
