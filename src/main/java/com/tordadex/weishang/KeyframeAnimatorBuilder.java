/*
 * Collects keyframes, a duration and an optional set of eased fractions through chained setters,
 * then build turns them into an ObjectAnimator that repeats forever and drives the target's
 * "fraction" property. Call keyframes before build, because build walks the keyframe array. The
 * eased fractions only add an accelerate-decelerate interpolator to the keyframes that match them.
 * The start delay is read from the target when build runs.
 */
package com.tordadex.weishang;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.Arrays;

/**
 * Builds a repeating animation of a BaseAnimator's fraction through keyframes.
 */
public class KeyframeAnimatorBuilder {
    private final BaseAnimator target;
    private Keyframe[] keyframes;
    private int duration;
    private float[] easedFractions;

    public KeyframeAnimatorBuilder(BaseAnimator target) {
        this.target = target;
    }

    public KeyframeAnimatorBuilder keyframes(float[] fractions, Float[] values) {
        // Fractions and values pair by index, so values must be at least as long as fractions; any
        // extra values are ignored.
        keyframes = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            keyframes[i] = Keyframe.ofFloat(fractions[i], values[i]);
        }
        return this;
    }

    public KeyframeAnimatorBuilder duration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * The steps into the keyframes at these fractions ease in and out.
     */
    public KeyframeAnimatorBuilder fractions(float[] fractions) {
        this.easedFractions = fractions;
        return this;
    }

    public ValueAnimator build() {
        for (Keyframe keyframe : keyframes) {
            // binarySearch needs easedFractions sorted ascending and matches by exact float
            // equality: 0.5f in both arrays eases the keyframe at 0.5, but 0.50001f would not.
            if (easedFractions != null && Arrays.binarySearch(easedFractions, keyframe.getFraction()) >= 0) {
                keyframe.setInterpolator(new AccelerateDecelerateInterpolator());
            }
        }
        // ObjectAnimator finds the setter for "fraction" on the target by reflection, so the
        // target must have a matching float setter.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofKeyframe("fraction", keyframes));
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setStartDelay(target.getDelay());
        return animator;
    }
}
