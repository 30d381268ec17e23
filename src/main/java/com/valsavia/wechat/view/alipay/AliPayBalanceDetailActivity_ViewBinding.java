/*
 * Binds AliPayBalanceDetailActivity's amount view and its four remark views to the inflated
 * layout, and undoes that in unbind. Each remark view gets its own debouncing listener that
 * forwards the clicked view to the one shared onViewClicked, which switches on the view's id. A
 * reference to each of the four views is kept so that unbind can detach their listeners.
 */
package com.valsavia.wechat.view.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class AliPayBalanceDetailActivity_ViewBinding implements Unbinder {
    private AliPayBalanceDetailActivity target;

    private View transferDescView;
    private View zryebDescView;
    private View jfbDescView;
    private View byjDescView;

    @UiThread
    public AliPayBalanceDetailActivity_ViewBinding(final AliPayBalanceDetailActivity target, View source) {
        this.target = target;

        View view;
        // Checked as a TextView, so a layout mismatch fails here with the field description rather
        // than later in initViews.
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_transfer_desc, "method 'onViewClicked'");
        transferDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view through so the shared handler can tell the four remark
                // views apart by id and cast them for editing.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zryeb_desc, "method 'onViewClicked'");
        zryebDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jfb_desc, "method 'onViewClicked'");
        jfbDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_byj_desc, "method 'onViewClicked'");
        byjDescView = view;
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
        AliPayBalanceDetailActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of touching views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMoney = null;

        // Each of the four views drops its listener and reference in turn, so none of them keeps
        // the activity reachable after unbinding.
        transferDescView.setOnClickListener(null);
        transferDescView = null;
        zryebDescView.setOnClickListener(null);
        zryebDescView = null;
        jfbDescView.setOnClickListener(null);
        jfbDescView = null;
        byjDescView.setOnClickListener(null);
        byjDescView = null;
    }
}
