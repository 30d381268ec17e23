package com.tordadex.weishang;

import android.view.Gravity;

import com.gardaren.xmy.R;

public class AnimUtils {

    /**
     * A picker at the bottom slides in and out there; any other one fades.
     */
    public static int getAnimId(int gravity, boolean in) {
        if (gravity == Gravity.BOTTOM) {
            return in ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
        }
        return in ? android.R.anim.fade_in : android.R.anim.fade_out;
    }
}
