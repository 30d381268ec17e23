package com.tordadex.weishang;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records the user's pay state on the way into the WeChat/Alipay module; the module's
 * screens read it back. The callers start the screen themselves.
 */
public class Navigator {
    private static final String PREFS = "navigator";
    private static final String KEY_VIP = "vip";

    public static void navigateToMain(Context context, boolean hasVip) {
        prefs(context).edit().putBoolean(KEY_VIP, hasVip).apply();
    }

    public static boolean isVip(Context context) {
        return prefs(context).getBoolean(KEY_VIP, false);
    }

    /** No trial period is offered: a user is either VIP or not. */
    public static boolean isTrial(Context context) {
        return false;
    }

    /** The pay SDK's switch is the one that shows the VIP entry (AppConfig's VIP switch). */
    public static void setPaySwitch(Context context, boolean on) {
        AppConfig.setVipEnabled(context, on);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
