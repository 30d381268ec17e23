/*
 * Cubic easing curves that move a value from b to b + c as time runs from 0 to duration d.
 */
package com.tordadex.weishang;

public class CubicEasing implements Easing {

    @Override
    public double easeInOutCubic(double time, double b, double c, double d) {
        // Scaling by half the duration puts the midpoint at 1; for example, time = d becomes 2,
        // then 0 after the shift, giving b + c.
        time /= d / 2;
        if (time < 1) {
            return c / 2 * time * time * time + b;
        } else {
            time -= 2;
            return c / 2 * (time * time * time + 2) + b;
        }
    }

    @Override
    public double easeOutCubic(double t, double b, double c, double d) {
        t /= d;
        t--;
        return c * (t * t * t + 1) + b;
    }

}
