/*
 * Reads and writes the app's switches and contact strings in one private preferences file of the
 * application context. Instances serve the contact getters. The static switches open the same file
 * on each call, some through ContextHolder's context and some through a given one, and both paths
 * see the same values.
 */
package com.tordadex.weishang;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's local switches and contact settings, kept in preferences. No online config
 * source exists, so the contacts and guide URL are empty unless set.
 */
public class AppConfig {
    private static final String PREFS = "app_config";
    private static final String KEY_WECHAT = "wechat_enabled";
    private static final String KEY_VIP = "vip_enabled";
    private static final String KEY_SCREENSHOT = "screenshot_enabled";
    private static final String KEY_QQ = "qq";
    private static final String KEY_WEIXIN = "weixin";
    private static final String KEY_GUIDER_URL = "guider_url";

    private final SharedPreferences prefs;

    private AppConfig(Context context) {
        prefs = prefs(context);
    }

    public static AppConfig getInstance(Context context) {
        // Returns a new object on each call; all of them share the one preferences file.
        return new AppConfig(context);
    }

    public String getQq() {
        return prefs.getString(KEY_QQ, "");
    }

    public String getWeixin() {
        return prefs.getString(KEY_WEIXIN, "");
    }

    public String getGuider_url() {
        return prefs.getString(KEY_GUIDER_URL, "");
    }

    /** The WeChat/Alipay module is on unless switched off. */
    public static boolean isWechatEnabled() {
        return prefs(ContextHolder.getContext()).getBoolean(KEY_WECHAT, true);
    }

    public static boolean isVipEnabled() {
        // Off until setVipEnabled stores true.
        return prefs(ContextHolder.getContext()).getBoolean(KEY_VIP, false);
    }

    public static void setVipEnabled(Context context, boolean enabled) {
        // apply writes in the background, but later reads in this process see the new value at
        // once.
        prefs(context).edit().putBoolean(KEY_VIP, enabled).apply();
    }

    public static boolean isScreenShotEnabled(Context context) {
        return prefs(context).getBoolean(KEY_SCREENSHOT, false);
    }

    private static SharedPreferences prefs(Context context) {
        // Going through the application context keeps the file the same whatever context is
        // passed.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
