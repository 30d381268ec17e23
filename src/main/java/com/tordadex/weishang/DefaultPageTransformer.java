/*
 * Page transformer that reports transforming as enabled but leaves every page's view unchanged at
 * any position.
 */
package com.tordadex.weishang;

import android.view.View;

public class DefaultPageTransformer extends BasePageTransformer {

	@Override
	public boolean isTransformEnabled() {
		return true;
	}

	@Override
	protected void transformPage(View view, float position) {
		// leaves the page untransformed
	}
}
