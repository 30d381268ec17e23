/*
 * Wires xmyHomeFragment to its layout in ButterKnife's binding form. The constructor looks up ten
 * views by id and assigns two of them to the fragment's RelativeLayout fields. Every click is sent
 * through a DebouncingOnClickListener to target.onViewClicked. Each view is kept in a field so
 * unbind can detach its listener, and unbind works only once per binding.
 */
package com.gardaren.xmy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class xmyHomeFragment_ViewBinding implements Unbinder {
    /**
     * Cleared to null in unbind, where it doubles as the marker that the bindings are gone.
     */
    private xmyHomeFragment target;

    /**
     * These references exist only so unbind can remove each listener; all are nulled there.
     */
    private View viewItemClassify1;
    private View viewItemClassify2;
    private View viewRlChat1;
    private View viewRlChat2;
    private View viewItemClassify3;
    private View viewItemClassify4;
    private View viewItemClassify5;
    private View viewItemClassify10;
    private View viewRlChat11;
    private View viewItemClassify6;

    @UiThread
    public xmyHomeFragment_ViewBinding(final xmyHomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source. Its description string names
        // the field and method that need the view, for the error message.
        view = Utils.findRequiredView(source, R.id.item_classify_1, "field 'llWxChat' and method 'onViewClicked'");
        // castView checks that the view is a RelativeLayout before it is stored in the fragment
        // field.
        target.llWxChat = Utils.castView(view, R.id.item_classify_1, "field 'llWxChat'", RelativeLayout.class);
        viewItemClassify1 = view;
        // Clicks go through ButterKnife's debouncing listener, which drops rapid repeats before
        // onViewClicked runs. This adds to the isFastClick checks inside the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_classify_2, "field 'llWxPay' and method 'onViewClicked'");
        target.llWxPay = Utils.castView(view, R.id.item_classify_2, "field 'llWxPay'", RelativeLayout.class);
        viewItemClassify2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, views are bound for clicks only and are not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.rl_chat_1, "method 'onViewClicked'");
        viewRlChat1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_chat_2, "method 'onViewClicked'");
        viewRlChat2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_classify_3, "method 'onViewClicked'");
        viewItemClassify3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_classify_4, "method 'onViewClicked'");
        viewItemClassify4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_classify_5, "method 'onViewClicked'");
        viewItemClassify5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_classify_10, "method 'onViewClicked'");
        viewItemClassify10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_chat_11, "method 'onViewClicked'");
        viewRlChat11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_classify_6, "method 'onViewClicked'");
        viewItemClassify6 = view;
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
        xmyHomeFragment target = this.target;
        // A second call throws here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

		// After this, the fragment's tile fields are null, so a later refreshWechatVisibility call
		// hits the exceptions it catches.
		target.llWxChat = null;
		target.llWxPay = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the fragment.
        viewItemClassify1.setOnClickListener(null);
        viewItemClassify1 = null;
        viewItemClassify2.setOnClickListener(null);
        viewItemClassify2 = null;
        viewRlChat1.setOnClickListener(null);
        viewRlChat1 = null;
        viewRlChat2.setOnClickListener(null);
        viewRlChat2 = null;
        viewItemClassify3.setOnClickListener(null);
        viewItemClassify3 = null;
        viewItemClassify4.setOnClickListener(null);
        viewItemClassify4 = null;
        viewItemClassify5.setOnClickListener(null);
        viewItemClassify5 = null;
        viewItemClassify10.setOnClickListener(null);
        viewItemClassify10 = null;
        viewRlChat11.setOnClickListener(null);
        viewRlChat11 = null;
        viewItemClassify6.setOnClickListener(null);
        viewItemClassify6 = null;
    }
}
