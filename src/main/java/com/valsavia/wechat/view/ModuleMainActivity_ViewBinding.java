/*
 * Connects ModuleMainActivity's bound fields and its click handler to views in the inflated
 * layout, and undoes that in unbind. The constructor looks up each required view by id and fails
 * with the quoted description if it is missing. It assigns the pager and tab bar into the activity
 * and keeps the user icon view so its listener can be removed later.
 */
package com.valsavia.wechat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.valsavia.wechat.R;

public class ModuleMainActivity_ViewBinding implements Unbinder {
    private ModuleMainActivity target;

    private View ivUserView;

    @UiThread
    public ModuleMainActivity_ViewBinding(final ModuleMainActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_user, "method 'onViewClicked'");
        ivUserView = view;
        // The debouncing listener ignores rapid repeat clicks and forwards a single click to the
        // activity's handler.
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
        ModuleMainActivity target = this.target;
        // Clearing target makes unbind a one-time call: a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;

        // Removes the listener so the view no longer holds a reference back to the activity
        // through the anonymous class.
        ivUserView.setOnClickListener(null);
        ivUserView = null;
    }
}
