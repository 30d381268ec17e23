package com.tordadex.weishang;

import com.imuxuan.floatingview.FloatingMagnetView;

/**
 * Tap on the floating VIP view.
 */
public interface VipClickListener {
    void onVipClick(FloatingMagnetView magnetView);
}
