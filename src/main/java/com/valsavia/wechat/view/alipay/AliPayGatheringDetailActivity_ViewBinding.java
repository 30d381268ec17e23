/*
 * Connects the views of the payment-detail layout to the activity's annotated fields, and sends
 * clicks on ll_more and iv_back to onViewClicked(View). The constructor looks up each id under
 * source, and any missing id or wrong view type makes it throw. unbind clears the fields and
 * listeners, and it may run only once.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayGatheringDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are gone, and a second unbind then
     * throws.
     */
    private AliPayGatheringDetailActivity target;

    /**
     * Kept only so that unbind can remove the two click listeners.
     */
    private View llMoreView;
    private View ivBackView;

    @UiThread
    public AliPayGatheringDetailActivity_ViewBinding(AliPayGatheringDetailActivity target, View source) {
        this.target = target;

        // These views are fields only: they are looked up, cast to the declared type and assigned,
        // with no listener.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'mTvAvatar'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvTradeState = Utils.findRequiredViewAsType(source, R.id.tv_trade_state, "field 'mTvTradeState'", TextView.class);
        target.mTvGatheringWayTag = Utils.findRequiredViewAsType(source, R.id.tv_gathering_way_tag, "field 'mTvGatheringWayTag'", TextView.class);
        target.mTvGatheringWay = Utils.findRequiredViewAsType(source, R.id.tv_gathering_way, "field 'mTvGatheringWay'", TextView.class);
        target.mLLGatheringWay = Utils.findRequiredViewAsType(source, R.id.ll_gathering_way, "field 'mLLGatheringWay'", LinearLayout.class);
        target.mTvGatheringReason = Utils.findRequiredViewAsType(source, R.id.tv_gathering_reason, "field 'mTvGatheringReason'", TextView.class);
        target.mTvOppositeAccount = Utils.findRequiredViewAsType(source, R.id.tv_opposite_account, "field 'mTvOppositeAccount'", TextView.class);
        target.mTvSetUpTime = Utils.findRequiredViewAsType(source, R.id.tv_set_up_time, "field 'mTvSetUpTime'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'mTvBillType'", TextView.class);
        target.mLlOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_order_num, "field 'mLlOrderNum'", LinearLayout.class);
        View view;
        // ll_more is both the mLlMore field and a click target, so the same view is cast into the
        // field and also given a listener.
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'mLlMore' and method 'onViewClicked'");
        target.mLlMore = Utils.castView(view, R.id.ll_more, "field 'mLlMore'", LinearLayout.class);
        llMoreView = view;
        // Calls the activity's handler, which hides this view and shows mLlOrderNum.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTagRemark = Utils.findRequiredViewAsType(source, R.id.tv_tag_remark, "field 'mTvTagRemark'", TextView.class);
        // iv_back has no field in the activity, so this private reference is the binding's only
        // hold on it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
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
        AliPayGatheringDetailActivity target = this.target;
        // A repeated unbind call fails here, before it would touch the already-nulled llMoreView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the activity no longer points at views from its layout.
        target.mIvAvatar = null;
        target.mTvAvatar = null;
        target.mTvMoney = null;
        target.mTvTradeState = null;
        target.mTvGatheringWayTag = null;
        target.mTvGatheringWay = null;
        target.mLLGatheringWay = null;
        target.mTvGatheringReason = null;
        target.mTvOppositeAccount = null;
        target.mTvSetUpTime = null;
        target.mTvOrderNum = null;
        target.mTvBillType = null;
        target.mLlOrderNum = null;
        target.mLlMore = null;
        target.mTvTagRemark = null;

        // Removing the listeners drops their reference to the activity; the view fields are then
        // cleared.
        llMoreView.setOnClickListener(null);
        llMoreView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
