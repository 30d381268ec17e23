package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayTransferActivity_ViewBinding implements Unbinder {
    private AliPayTransferActivity target;

    private View viewTvReceived;
    private View viewTvTransfer;
    private View viewReReceiver;
    private View viewLlState;
    private View viewLlTime;
    private View viewBtnPreview;

    @UiThread
    public AliPayTransferActivity_ViewBinding(final AliPayTransferActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
        target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
        viewTvReceived = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'mTvTransfer' and method 'onViewClicked'");
        target.mTvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'mTvTransfer'", TextView.class);
        viewTvTransfer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
        target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
        target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvGatheringWayTag = Utils.findRequiredViewAsType(source, R.id.tv_gathering_way_tag, "field 'mTvGatheringWayTag'", TextView.class);
        target.mEtGatheringWay = Utils.findRequiredViewAsType(source, R.id.et_gathering_way, "field 'mEtGatheringWay'", EditText.class);
        target.mEtBillType = Utils.findRequiredViewAsType(source, R.id.et_bill_type, "field 'mEtBillType'", EditText.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mEtTagAndRemark = Utils.findRequiredViewAsType(source, R.id.et_tag_and_remark, "field 'mEtTagAndRemark'", EditText.class);
        target.mEtOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'mEtOrderNum'", EditText.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
        target.mLlRealName = Utils.findRequiredViewAsType(source, R.id.ll_real_name, "field 'mLlRealName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.re_receiver, "method 'onViewClicked'");
        viewReReceiver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_state, "method 'onViewClicked'");
        viewLlState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
        viewLlTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
        viewBtnPreview = view;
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
        AliPayTransferActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvReceived = null;
        target.mTvTransfer = null;
        target.mIvReceiver = null;
        target.mTvReceiver = null;
        target.mEtAccount = null;
        target.mEtMoney = null;
        target.mTvState = null;
        target.mTvGatheringWayTag = null;
        target.mEtGatheringWay = null;
        target.mEtBillType = null;
        target.mEtRemark = null;
        target.mEtTagAndRemark = null;
        target.mEtOrderNum = null;
        target.mTvTime = null;
        target.mEtRealName = null;
        target.mLlRealName = null;

        viewTvReceived.setOnClickListener(null);
        viewTvReceived = null;
        viewTvTransfer.setOnClickListener(null);
        viewTvTransfer = null;
        viewReReceiver.setOnClickListener(null);
        viewReReceiver = null;
        viewLlState.setOnClickListener(null);
        viewLlState = null;
        viewLlTime.setOnClickListener(null);
        viewLlTime = null;
        viewBtnPreview.setOnClickListener(null);
        viewBtnPreview = null;
    }
}
