/*
 * Binds the trade history activity's title layout field and sends clicks on the add and preview
 * buttons to its shared onViewClicked(View), which tells them apart by ID. unbind clears the
 * target, the field and both listeners, and throws if it is called a second time.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.TitleLayout;

public class WechatFundTradeHistoryActivity_ViewBinding implements Unbinder {
    private WechatFundTradeHistoryActivity target;

    /**
     * Both buttons are kept only so unbind can detach their listeners; neither is a field of the
     * target.
     */
    private View addButton;
    private View previewButton;

    @UiThread
    public WechatFundTradeHistoryActivity_ViewBinding(final WechatFundTradeHistoryActivity target,
                                                      View source) {
        this.target = target;

        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", TitleLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
        addButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is passed through because onViewClicked switches on its ID
                // to choose between add and preview.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onViewClicked'");
        previewButton = view;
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
        WechatFundTradeHistoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleLayout = null;

        addButton.setOnClickListener(null);
        addButton = null;
        previewButton.setOnClickListener(null);
        previewButton = null;
    }
}
