/*
 * Binds the detail screen's time label. The constructor finds tv_time in the source view and
 * stores it in mTvTime, failing if the id is absent or the view is not a TextView. unbind clears
 * that field.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatGroupCallDetailActivity_ViewBinding implements Unbinder {
    private WechatGroupCallDetailActivity target;

    @UiThread
    public WechatGroupCallDetailActivity_ViewBinding(WechatGroupCallDetailActivity target, View source) {
        this.target = target;

        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatGroupCallDetailActivity target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
    }
}
