package com.tordadex.weishang;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels on this screen.
 */
public class PxConverter {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
