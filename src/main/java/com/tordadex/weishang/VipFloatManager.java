/*
 * Keeps a single floating VIP badge for the whole app. show() and hide() set a flag, and attach()
 * builds a fresh badge inside the given activity's content frame only while that flag is set.
 * Because attach() first removes the previous badge, at most one badge view exists at a time.
 * detach() removes the badge only when it was built for the given activity, so a late detach from
 * an activity already left behind does not remove the badge that the newer activity attached.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.imuxuan.floatingview.FloatingMagnetView;

/**
 * The floating "buy VIP" badge. It lives on the screen in front (attach/detach follow
 * onStart/onStop) while show() is in force, and a tap goes to the VipClickListener.
 */
public class VipFloatManager {
    /**
     * Created on the first getInstance() call and kept for the life of the process.
     */
    private static VipFloatManager instance;

    private FloatingMagnetView floatView;
    private boolean shown;
    private VipClickListener listener;

    public static VipFloatManager getInstance() {
        if (instance == null) {
            instance = new VipFloatManager();
        }
        return instance;
    }

    public void setOnVipClickListener(VipClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        shown = true;
    }

    public void hide() {
        shown = false;
        removeFromParent();
    }

    public void attach(Activity activity) {
        // The old badge is dropped before the flag is checked, so a badge never stays on screen
        // once hide() has run.
        removeFromParent();
        if (!shown) {
            return;
        }
        floatView = new FloatingMagnetView(activity);
        TextView badge = new TextView(activity);
        badge.setText("VIP");
        badge.setTextColor(Color.WHITE);
        badge.setBackgroundColor(Color.parseColor("#E6A23C"));
        int pad = DensityUtil.dip2px(8);
        badge.setPadding(pad, pad, pad, pad);
        floatView.addView(badge);
        // The listener is read at tap time, so a listener set after attach() still gets the tap.
        floatView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onVipClick(floatView);
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        ((FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(floatView, params);
    }

    public void detach(Activity activity) {
        if (floatView != null && floatView.getContext() == activity) {
            removeFromParent();
        }
    }

    private void removeFromParent() {
        if (floatView != null && floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        // The field is cleared even when the view had no parent, so the next attach() or detach()
        // starts with no badge.
        floatView = null;
    }
}
