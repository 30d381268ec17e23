package com.tordadex.weishang;

/**
 * An indicator part whose animation drives its fraction, started delay ms late.
 */
public abstract class BaseAnimator implements Indicator {
    private float fraction;
    private int delay;

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }
}
