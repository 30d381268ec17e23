package com.tordadex.weishang;

import android.content.res.Resources;

/**
 * dp to pixels on this screen, without a Context.
 */
public class DensityUtil {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
