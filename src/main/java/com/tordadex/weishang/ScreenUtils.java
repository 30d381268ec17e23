package com.tordadex.weishang;

import android.content.res.Resources;

/**
 * Screen metrics read from the system resources, so no Context is needed.
 */
public class ScreenUtils {
    /** Width in dp of the design that the per-level size tables were drawn for. */
    private static final float DESIGN_WIDTH = 375f;

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /** Pixels per design unit: screen width over design width. */
    public static float getScreenScale() {
        return getScreenWidth() / DESIGN_WIDTH;
    }

    /** Largest edge in pixels that a decoded image needs: the longer screen side. */
    public static int getImageSize() {
        return Math.max(getScreenWidth(), getScreenHeight());
    }
}
