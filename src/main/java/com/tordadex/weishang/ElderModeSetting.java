package com.tordadex.weishang;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Elder mode: 1 = on (larger fonts on the main screen), 0 = off. Stored in the app's
 * preferences; read from getResources(), so it uses the application context.
 */
public class ElderModeSetting {
    private static final String PREFS = "elder_mode";
    private static final String KEY_MODE = "mode";

    public static int getMode() {
        return prefs().getInt(KEY_MODE, 0);
    }

    public static void setMode(int mode) {
        prefs().edit().putInt(KEY_MODE, mode).apply();
    }

    private static SharedPreferences prefs() {
        return ContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
