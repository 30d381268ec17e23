/*
 * Produces a darkened copy of a drawable by tinting a fresh instance, made from its constant
 * state, with the shared colour in DARKEN mode.
 */
package com.tordadex.weishang;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

/**
 * 着色helper类
 */

public class DrawableTintHelper {

    public static int tintColor = 0x33000000;

    // 给图片着色
    public static Drawable tintDrawable(Drawable drawable) {
        // The fresh instance keeps the caller's drawable untinted.
        Drawable wrapped = DrawableCompat.wrap(drawable.getConstantState().newDrawable());

        DrawableCompat.setTintMode(wrapped, PorterDuff.Mode.DARKEN);
        DrawableCompat.setTint(wrapped, tintColor);

        return wrapped;
    }
}
