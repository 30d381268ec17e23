package com.tordadex.weishang;

import android.animation.ValueAnimator;

/**
 * One animated part of a loading indicator.
 */
public interface Indicator {
    ValueAnimator createAnimator();
}
