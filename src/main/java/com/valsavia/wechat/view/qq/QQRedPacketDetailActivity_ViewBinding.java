package com.valsavia.wechat.view.qq;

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

/**
 * Binds the views of QQRedPacketDetailActivity by id and wires its back button. unbind reverses
 * both.
 */
public class QQRedPacketDetailActivity_ViewBinding implements Unbinder {
    private QQRedPacketDetailActivity target;

    private View backView;

    /**
     * Runs on the UI thread. Each lookup throws if the id is missing or the view has another type,
     * and the quoted field name goes into that error.
     */
    @UiThread
    public QQRedPacketDetailActivity_ViewBinding(final QQRedPacketDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        target.mTvTopMoney = Utils.findRequiredViewAsType(source, R.id.tv_top_money, "field 'mTvTopMoney'", TextView.class);
        target.mTvTopMoneyTag = Utils.findRequiredViewAsType(source, R.id.tv_top_money_tag, "field 'mTvTopMoneyTag'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'mTvAvatar'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mGpUnReceiveFromMe = Utils.findRequiredViewAsType(source, R.id.gp_un_receive_from_me, "field 'mGpUnReceiveFromMe'", Group.class);
        target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
        target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
        target.mTvReceiverTime = Utils.findRequiredViewAsType(source, R.id.tv_receiver_time, "field 'mTvReceiverTime'", TextView.class);
        target.mTvReceiverMoney = Utils.findRequiredViewAsType(source, R.id.tv_receiver_money, "field 'mTvReceiverMoney'", TextView.class);
        target.mGpReceived = Utils.findRequiredViewAsType(source, R.id.gp_received, "field 'mGpReceived'", Group.class);
        target.mGpReceivedFromOther = Utils.findRequiredViewAsType(source, R.id.gp_received_from_other, "field 'mGpReceivedFromOther'", Group.class);
        // The back button has no field on the activity. It is kept in backView only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap finishes the activity
        // once.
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
        // The target is read and cleared before anything else, so a second unbind call throws
        // IllegalStateException instead of running twice.
        QQRedPacketDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRemark = null;
        target.mTvTopMoney = null;
        target.mTvTopMoneyTag = null;
        target.mIvAvatar = null;
        target.mTvAvatar = null;
        target.mTvDesc = null;
        target.mGpUnReceiveFromMe = null;
        target.mIvReceiver = null;
        target.mTvReceiver = null;
        target.mTvReceiverTime = null;
        target.mTvReceiverMoney = null;
        target.mGpReceived = null;
        target.mGpReceivedFromOther = null;

        // The anonymous listener holds the activity, so it is removed before the view reference is
        // dropped.
        backView.setOnClickListener(null);
        backView = null;
    }
}
