/*
 * Connects the views of the payment-entry layout to the activity's fields, and sends clicks on six
 * views to the activity's single onViewClicked(View) handler. The constructor finds every view by
 * id under source and stores it in the matching activity field. The private View fields keep the
 * clickable views so that unbind can later remove their listeners. unbind undoes all of this and
 * may succeed only once, because it clears target first and then checks that field.
 */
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

public class AliPayGatheringActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; when it is null, a second unbind call is
     * rejected.
     */
    private AliPayGatheringActivity target;

    /**
     * The views that get listeners; they are held only so unbind can set their listeners back to
     * null.
     */
    private View tvReceivedView;
    private View tvTransferView;
    private View reReceiverView;
    private View llStateView;
    private View llTimeView;
    private View btnPreviewView;

    @UiThread
    public AliPayGatheringActivity_ViewBinding(AliPayGatheringActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the inflated layout, findRequiredView throws, and this
        // description names the field and method in the error message.
        view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
        // tv_received is both a bound field and a click target, so the view already found is cast
        // rather than looked up again.
        target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
        tvReceivedView = view;
        // DebouncingOnClickListener filters rapid repeat clicks. Every listener here calls the
        // same onViewClicked, so the handler must tell the views apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'mTvTransfer' and method 'onViewClicked'");
        target.mTvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'mTvTransfer'", TextView.class);
        tvTransferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are only stored into fields and get no listener, so the binding keeps no
        // reference to them.
        target.mIvReceiver = Utils.findRequiredViewAsType(source, R.id.iv_receiver, "field 'mIvReceiver'", ImageView.class);
        target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
        target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mEtWay = Utils.findRequiredViewAsType(source, R.id.et_way, "field 'mEtWay'", EditText.class);
        target.mLlWay = Utils.findRequiredViewAsType(source, R.id.ll_way, "field 'mLlWay'", LinearLayout.class);
        target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
        target.mEtType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'mEtType'", EditText.class);
        target.mEtOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'mEtOrderNum'", EditText.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvWayTag = Utils.findRequiredViewAsType(source, R.id.tv_way_tag, "field 'mTvWayTag'", TextView.class);
        target.mEtTagAndRemark = Utils.findRequiredViewAsType(source, R.id.et_tag_and_remark, "field 'mEtTagAndRemark'", EditText.class);
        target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
        target.mLlRealName = Utils.findRequiredViewAsType(source, R.id.ll_real_name, "field 'mLlRealName'", LinearLayout.class);
        // re_receiver, ll_state, ll_time and btn_preview are click-only: they get a listener but
        // no activity field, so the only reference is the private View field.
        view = Utils.findRequiredView(source, R.id.re_receiver, "method 'onViewClicked'");
        reReceiverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_state, "method 'onViewClicked'");
        llStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
        llTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
        btnPreviewView = view;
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
        // Read into a local first so the fields can still be cleared after this.target is set to
        // null.
        AliPayGatheringActivity target = this.target;
        // unbind called twice throws here instead of failing later on the already-nulled view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the activity no longer references its views; activity code
        // that reads these fields after unbind gets null.
        target.mTvReceived = null;
        target.mTvTransfer = null;
        target.mIvReceiver = null;
        target.mTvReceiver = null;
        target.mEtAccount = null;
        target.mEtMoney = null;
        target.mTvState = null;
        target.mEtWay = null;
        target.mLlWay = null;
        target.mEtReason = null;
        target.mEtType = null;
        target.mEtOrderNum = null;
        target.mTvTime = null;
        target.mTvWayTag = null;
        target.mEtTagAndRemark = null;
        target.mEtRealName = null;
        target.mLlRealName = null;

        // Removing each listener drops the listener's hold on target; the view reference is then
        // cleared too.
        tvReceivedView.setOnClickListener(null);
        tvReceivedView = null;
        tvTransferView.setOnClickListener(null);
        tvTransferView = null;
        reReceiverView.setOnClickListener(null);
        reReceiverView = null;
        llStateView.setOnClickListener(null);
        llStateView = null;
        llTimeView.setOnClickListener(null);
        llTimeView = null;
        btnPreviewView.setOnClickListener(null);
        btnPreviewView = null;
    }
}
