package com.valsavia.wechat.view.qq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;
import com.valsavia.wechat.widget.NoPaddingTextView;

/**
 * Binds the four text views of QQTransferDetailActivity and wires its back button.
 */
public class QQTransferDetailActivity_ViewBinding implements Unbinder {
    private QQTransferDetailActivity target;

    private View backView;

    @UiThread
    public QQTransferDetailActivity_ViewBinding(final QQTransferDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        // The lookup expects a NoPaddingTextView and throws if the layout declares another view
        // class under this id.
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", NoPaddingTextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvSpend = Utils.findRequiredViewAsType(source, R.id.tv_spend, "field 'mTvSpend'", TextView.class);
        // The back button has no field. It is kept in backView so unbind can drop its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before anything else, so a repeated unbind throws
        // IllegalStateException.
        QQTransferDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvState = null;
        target.mTvMoney = null;
        target.mTvDesc = null;
        target.mTvSpend = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
