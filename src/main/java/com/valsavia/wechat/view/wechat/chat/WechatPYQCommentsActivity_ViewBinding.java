/*
 * Binds the comments-list activity: the constructor fills mTitleLayout and mRecyclerView and
 * routes preview button clicks to onViewClicked. unbind clears those fields and detaches the
 * listener, and it throws if called a second time.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatPYQCommentsActivity_ViewBinding implements Unbinder {
    private WechatPYQCommentsActivity target;
    /**
     * Only reference to the preview button, kept so unbind can remove its listener.
     */
    private View viewBtnPreview;

    @UiThread
    public WechatPYQCommentsActivity_ViewBinding(final WechatPYQCommentsActivity target, View source) {
        this.target = target;
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
        this.viewBtnPreview = view;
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
        WechatPYQCommentsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTitleLayout = null;
            target.mRecyclerView = null;
            // Removing the listener ends the anonymous class's hold on the activity through the
            // button.
            this.viewBtnPreview.setOnClickListener(null);
            this.viewBtnPreview = null;
        }
    }
}
