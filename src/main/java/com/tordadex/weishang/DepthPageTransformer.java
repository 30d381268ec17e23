/*
 * Page transformer that keeps pages with position between 0 and 1 in place by shifting them back
 * and fades them linearly; for example, position 0.25 gives alpha 0.75.
 */
package com.tordadex.weishang;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class DepthPageTransformer extends BasePageTransformer {

    @Override
    protected void transformPage(View view, float position) {
        //position小于0或大于1的页面不平移，0到1之间的页面反向平移position个页宽以停在原处；透明度随position线性变化
        ViewHelper.setTranslationX(view, position < 0 || position > 1 ? 0 : -view.getWidth() * position);
        ViewHelper.setAlpha(view, position < 0 ? position + 1 : 1 - position);
    }

}
