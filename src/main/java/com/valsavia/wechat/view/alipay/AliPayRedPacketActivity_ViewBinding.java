/*
 * Connects AliPayRedPacketActivity's annotated fields and its onViewClicked handler to the
 * inflated layout. The constructor looks up each view in the source view, assigns it to the
 * activity's field and attaches a click listener to the six clickable views, each forwarding to
 * onViewClicked. unbind reverses this: it clears the fields, detaches the listeners and can run
 * only once.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayRedPacketActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees the null and throws.
     */
    private AliPayRedPacketActivity target;

    /**
     * References to the clickable views are kept so unbind can detach their listeners after the
     * activity's fields are cleared.
     */
    private View tvReceivedView;
    private View tvUnreceivedView;
    private View reReceiverView;
    private View reTimeView;
    private View reSenderView;
    private View btnPreviewView;

    @UiThread
    public AliPayRedPacketActivity_ViewBinding(AliPayRedPacketActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has the wrong type. The
        // description string names the field in that error.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mIvSender = Utils.findRequiredViewAsType(source, R.id.iv_sender, "field 'mIvSender'", ImageView.class);
        target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mEtOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'mEtOrderNum'", EditText.class);
        target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
        target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // Views that are both a field and a click target are looked up once and then cast
        // separately. The description mentions both uses.
        View viewReceived = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
        target.mTvReceived = Utils.castView(viewReceived, R.id.tv_received, "field 'mTvReceived'", TextView.class);
        tvReceivedView = viewReceived;
        // ButterKnife's debouncing listener filters rapid repeated clicks before forwarding.
        // onViewClicked then picks the action from the view ID.
        viewReceived.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View viewUnreceived = Utils.findRequiredView(source, R.id.tv_unreceived, "field 'mTvUnreceived' and method 'onViewClicked'");
        target.mTvUnreceived = Utils.castView(viewUnreceived, R.id.tv_unreceived, "field 'mTvUnreceived'", TextView.class);
        tvUnreceivedView = viewUnreceived;
        viewUnreceived.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View viewReceiver = Utils.findRequiredView(source, R.id.re_receiver, "field 'mReReceiver' and method 'onViewClicked'");
        target.mReReceiver = Utils.castView(viewReceiver, R.id.re_receiver, "field 'mReReceiver'", RelativeLayout.class);
        reReceiverView = viewReceiver;
        viewReceiver.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View viewTime = Utils.findRequiredView(source, R.id.re_time, "field 'mReTime' and method 'onViewClicked'");
        target.mReTime = Utils.castView(viewTime, R.id.re_time, "field 'mReTime'", RelativeLayout.class);
        reTimeView = viewTime;
        viewTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The sender row and the preview button have no field in the activity; they are bound only
        // for clicks.
        reSenderView = Utils.findRequiredView(source, R.id.re_sender, "method 'onViewClicked'");
        reSenderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        btnPreviewView = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
        btnPreviewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and then cleared first, so the double-unbind check holds
        // even if a later step throws.
        AliPayRedPacketActivity activity = target;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The fields are nulled so the activity no longer refers to the layout's views.
        activity.mTvTips = null;
        activity.mIvSender = null;
        activity.mTvSender = null;
        activity.mEtMoney = null;
        activity.mEtRemark = null;
        activity.mEtOrderNum = null;
        activity.mIvReceiver = null;
        activity.mTvReceiver = null;
        activity.mTvTime = null;
        activity.mTvReceived = null;
        activity.mTvUnreceived = null;
        activity.mReReceiver = null;
        activity.mReTime = null;

        // Each listener is removed before its reference is dropped, so the views stop holding the
        // listeners, which refer to the activity.
        tvReceivedView.setOnClickListener(null);
        tvReceivedView = null;
        tvUnreceivedView.setOnClickListener(null);
        tvUnreceivedView = null;
        reReceiverView.setOnClickListener(null);
        reReceiverView = null;
        reTimeView.setOnClickListener(null);
        reTimeView = null;
        reSenderView.setOnClickListener(null);
        reSenderView = null;
        btnPreviewView.setOnClickListener(null);
        btnPreviewView = null;
    }
}
