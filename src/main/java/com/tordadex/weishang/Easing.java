package com.tordadex.weishang;

/**
 * Easing curves over time t from start value b by change c within duration d.
 */
public interface Easing {
    double easeInOutCubic(double t, double b, double c, double d);

    double easeOutCubic(double t, double b, double c, double d);
}
