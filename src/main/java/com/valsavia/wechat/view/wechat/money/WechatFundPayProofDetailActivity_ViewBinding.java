/*
 * Binds the views of the payment-proof detail screen for its activity. The constructor looks up
 * the required background image into the activity's field. It also attaches a debouncing click
 * listener to the back view that calls the activity's no-argument onViewClicked. unbind undoes
 * both steps and may be called only once.
 */
package com.valsavia.wechat.view.wechat.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsavia.wechat.R;

public class WechatFundPayProofDetailActivity_ViewBinding implements Unbinder {
	private WechatFundPayProofDetailActivity target;

	private View viewIvBack;

	@UiThread
	public WechatFundPayProofDetailActivity_ViewBinding(final WechatFundPayProofDetailActivity target, View source) {
		this.target = target;

		View view;
		target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		viewIvBack = view;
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
		WechatFundPayProofDetailActivity target = this.target;
		// A second unbind finds target already nulled and fails here, so bindings cannot be
		// cleared twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvBg = null;

		// Dropping the listener releases the anonymous class, which holds the activity through the
		// captured final target.
		viewIvBack.setOnClickListener(null);
		viewIvBack = null;
	}
}
