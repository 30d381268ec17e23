/*
 * Binds the like-editing activity: the constructor fills mTitleLayout and mEt from the layout and
 * sends clicks on the add button to onViewClicked. unbind, allowed once, clears those fields and
 * detaches that listener.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatPYQAddLikesActivity_ViewBinding implements Unbinder {
    private WechatPYQAddLikesActivity target;
    /**
     * Kept only so unbind can remove the add button's listener; the activity has no field for that
     * button.
     */
    private View viewBtnAdd;

    @UiThread
    public WechatPYQAddLikesActivity_ViewBinding(final WechatPYQAddLikesActivity target, View source) {
        this.target = target;
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
        target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        this.viewBtnAdd = view;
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
        WechatPYQAddLikesActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws rather than touching the
        // views again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTitleLayout = null;
            target.mEt = null;
            this.viewBtnAdd.setOnClickListener(null);
            this.viewBtnAdd = null;
        }
    }
}
