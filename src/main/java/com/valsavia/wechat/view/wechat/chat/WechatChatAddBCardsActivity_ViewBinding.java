/*
 * Binds the five views of WechatChatAddBCardsActivity onto its fields and routes clicks on the
 * sender row, card row and save button to its onViewClicked; unbind reverses this. Each view is
 * looked up by id in source, and the lookup fails with the quoted description when the view is
 * missing. The three clickable views are stored so unbind can remove their listeners. unbind may
 * run only once, since it nulls target and throws if target is already null.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatChatAddBCardsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a second unbind call is detected.
     */
    private WechatChatAddBCardsActivity target;

    /**
     * These three views are held only so unbind can remove their click listeners.
     */
    private View llSenderView;
    private View llBCardsView;
    private View btnSaveView;

    @UiThread
    public WechatChatAddBCardsActivity_ViewBinding(final WechatChatAddBCardsActivity target, View source) {
        this.target = target;

        target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mIvBCards = Utils.findRequiredViewAsType(source, R.id.iv_b_cards, "field 'mIvBCards'", ImageView.class);
        target.mTvBCards = Utils.findRequiredViewAsType(source, R.id.tv_b_cards, "field 'mTvBCards'", TextView.class);

        // These views are used only by the click method, so they are not stored on the activity.
        llSenderView = Utils.findRequiredView(source, R.id.ll_sender, "method 'onViewClicked'");
        // Passes the clicked view along, so onViewClicked can switch on its id. Debouncing drops a
        // repeated tap that arrives before the first one is handled.
        llSenderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        llBCardsView = Utils.findRequiredView(source, R.id.ll_b_cards, "method 'onViewClicked'");
        llBCardsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        btnSaveView = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        btnSaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WechatChatAddBCardsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulls the field before clearing, so a repeated call throws.
        this.target = null;

        target.mTvSender = null;
        target.mIvAvatar = null;
        target.mRv = null;
        target.mIvBCards = null;
        target.mTvBCards = null;

        // The anonymous listeners capture target, so they are removed before the references are
        // dropped.
        llSenderView.setOnClickListener(null);
        llSenderView = null;
                llBCardsView.setOnClickListener(null);
        llBCardsView = null;
                btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
