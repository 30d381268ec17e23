/*
 * Wires the add-comment screen's layout to its activity. The constructor looks up each required
 * view in the inflated source and stores it in the activity's field. It routes clicks on five
 * views (comment, reply, reply row, preview and sender row) to the one onViewClicked(View)
 * handler, which gets the tapped view so it can tell them apart. The clickable views are also kept
 * here so unbind can later detach their listeners and null every field it set, which it may do
 * only once.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatPYQAddCommentsActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: unbind sets it to null, and a second unbind sees null and throws.
     */
    private WechatPYQAddCommentsActivity target;
    /**
     * Click-target references kept only so unbind can remove their listeners; viewLlSender is the
     * only handle to the sender row, since the activity has no field for it.
     */
    private View viewBtnComment;
    private View viewBtnReply;
    private View viewBtnPreview;
    private View viewLlReply;
    private View viewLlSender;

    @UiThread
    public WechatPYQAddCommentsActivity_ViewBinding(final WechatPYQAddCommentsActivity target, View source) {
        this.target = target;
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
        // The description string only feeds the error ButterKnife raises when the id is missing
        // from the layout; the same View is then cast to its field type and given a listener.
        View view = Utils.findRequiredView(source, R.id.btn_comment, "field 'mBtnComment' and method 'onViewClicked'");
        target.mBtnComment = Utils.castView(view, R.id.btn_comment, "field 'mBtnComment'", TextView.class);
        this.viewBtnComment = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's reset
        // has run, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call this same method, and passing p0 is what lets the
                // activity branch on which view was tapped.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reply, "field 'mBtnReply' and method 'onViewClicked'");
        target.mBtnReply = Utils.castView(view, R.id.btn_reply, "field 'mBtnReply'", TextView.class);
        this.viewBtnReply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
        target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
        target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_reply, "field 'mLlReply' and method 'onViewClicked'");
        target.mLlReply = Utils.castView(view, R.id.ll_reply, "field 'mLlReply'", LinearLayout.class);
        this.viewLlReply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_preview, "field 'mBtnPreview' and method 'onViewClicked'");
        target.mBtnPreview = Utils.castView(view, R.id.btn_preview, "field 'mBtnPreview'", Button.class);
        this.viewBtnPreview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Sender row is bound for its click only, with no field stored on the activity.
        view = Utils.findRequiredView(source, R.id.ll_sender, "method 'onViewClicked'");
        this.viewLlSender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatPYQAddCommentsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTitleLayout = null;
            target.mBtnComment = null;
            target.mBtnReply = null;
            target.mTvSender = null;
            target.mTvReply = null;
            target.mEt = null;
            target.mLlReply = null;
            target.mBtnPreview = null;
            // Listeners are removed before the references are dropped, because each anonymous
            // listener holds the activity and would keep it reachable from its view.
            this.viewBtnComment.setOnClickListener(null);
            this.viewBtnComment = null;
            this.viewBtnReply.setOnClickListener(null);
            this.viewBtnReply = null;
            this.viewLlReply.setOnClickListener(null);
            this.viewLlReply = null;
            this.viewBtnPreview.setOnClickListener(null);
            this.viewBtnPreview = null;
            this.viewLlSender.setOnClickListener(null);
            this.viewLlSender = null;
        }
    }
}
