/*
 * Wires the group-call screen's views for ButterKnife. The constructor finds the save button and
 * both spinners in the source view and stores them on the target. It sends clicks on the save
 * button and on the add view to the target's single handler, which receives the clicked view.
 * unbind undoes this, and a second call throws because the target is already cleared.
 */
package com.valsavia.wechat.view.wechat.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatGroupCallActivity_ViewBinding implements Unbinder {
    private WechatGroupCallActivity target;

    /**
     * Kept only so unbind can detach the click listener, since the target has no field for this
     * view.
     */
    private View btnSaveView;
    private View reAddView;

    @UiThread
    public WechatGroupCallActivity_ViewBinding(WechatGroupCallActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description names
        // the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
        btnSaveView = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSpinnerMin = Utils.findRequiredViewAsType(source, R.id.spinner_min, "field 'mSpinnerMin'", Spinner.class);
        target.mSpinnerSecond = Utils.findRequiredViewAsType(source, R.id.spinner_second, "field 'mSpinnerSecond'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.re_add, "method 'onViewClicked'");
        reAddView = view;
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
        WechatGroupCallActivity target = this.target;
        // A second unbind reaches this throw, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnSave = null;
        target.mSpinnerMin = null;
        target.mSpinnerSecond = null;

        // Clearing the listeners drops the anonymous listeners, which capture target.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        reAddView.setOnClickListener(null);
        reAddView = null;
    }
}
