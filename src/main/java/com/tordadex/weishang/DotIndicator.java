/*
 * Builds twelve pulse animators for a dot indicator, each driving a fraction 0 to 1 to 0 over 1200
 * ms and staggered by 100 ms per dot.
 */
package com.tordadex.weishang;

import android.animation.ValueAnimator;
import android.os.Build;

public class DotIndicator extends BaseIndicatorView {

    class DotPulseAnimator extends BaseAnimator{

        DotPulseAnimator(){
            setFraction(0);
        }

        @Override
        public ValueAnimator createAnimator() {
            // Shared as keyframe times and values 0, 1, 0, so each dot peaks at 600 ms.
            float[] fractions=new float[]{0,0.5f,1};
            KeyframeAnimatorBuilder builder = new KeyframeAnimatorBuilder(this);
            ValueAnimator animator = builder.keyframes(fractions
                    ,new Float[]{0f,1f,0f})
                    .duration(1200).fractions(fractions).build();

            return animator;
        }
    }

    @Override
    public Indicator[] createAnimators() {
        DotPulseAnimator[] animators=new DotPulseAnimator[12];
        for (int i = 0; i < animators.length; i++) {
            animators[i]=new DotPulseAnimator();
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                animators[i].setDelay(100*i);
            }else {
                // Below Android N the delay is shifted back one full cycle, for example dot 3 gets
                // 300 - 1200 = -900.
                animators[i].setDelay(100*i-1200);
            }
        }
        return animators;
    }

}
