/*
 * Binds the views of a QQWithdrawDetailActivity layout onto that activity's fields and wires its
 * back button, and later undoes both. The constructor looks up each view by id inside the given
 * source view and assigns it straight into the activity's fields. Lookup fails with the quoted
 * field description if an id is missing or the view has the wrong type. unbind may run only once
 * after that: it clears those fields and the back button's listener. The target reference and the
 * stored back view are the state that the two calls share.
 */
package com.valsavia.wechat.view.qq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class QQWithdrawDetailActivity_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can clear the activity's fields. It is set to null by unbind, which is how a
     * second unbind is detected.
     */
    private QQWithdrawDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener that the constructor sets on it.
     */
    private View ivBackView;

    @UiThread
    public QQWithdrawDetailActivity_ViewBinding(final QQWithdrawDetailActivity target, View source) {
        this.target = target;

        View view;
        // The title bar is bound as a plain View, so no type cast is checked for it.
        target.mTitleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");

        // The description names both the field and the method, so an error about a missing view
        // points at both places that need it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        //noinspection Annotator
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a repeated click that arrives before the first one is
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
        // The ids tv_time_1 to tv_time_3 map in order onto start, processing and arrival. tv_time
        // below is a separate field.
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'mTvStartTime'", TextView.class);
        target.mTvProcessingTime = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'mTvProcessingTime'", TextView.class);
        target.mTvArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'mTvArrivalTime'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'mTvServiceCharge'", TextView.class);
        target.mTvRealDeduct = Utils.findRequiredViewAsType(source, R.id.tv_real_deduct, "field 'mTvRealDeduct'", TextView.class);
        target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        // These are ConstraintLayout Group views, checked by type like the TextViews.
        target.mGpProcessing = Utils.findRequiredViewAsType(source, R.id.gp_processing, "field 'mGpProcessing'", Group.class);
        target.mGpFinish = Utils.findRequiredViewAsType(source, R.id.gp_finish, "field 'mGpFinish'", Group.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads target into a local, then nulls the field before any clearing, so a repeated call
        // throws instead of clearing twice.
        QQWithdrawDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleBar = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvRightTitle = null;
        target.mTvStartTime = null;
        target.mTvProcessingTime = null;
        target.mTvArrivalTime = null;
        target.mTvMoney = null;
        target.mTvServiceCharge = null;
        target.mTvRealDeduct = null;
        target.mTvBank = null;
        target.mTvTime = null;
        target.mTvOrderNum = null;
        target.mGpProcessing = null;
        target.mGpFinish = null;

        // The anonymous listener captures target, so it is removed before the reference is
        // dropped, leaving the view with no hold on the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
