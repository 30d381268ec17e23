package com.tordadex.weishang;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings (font level and the like), kept in one preferences file of the running
 * application.
 */
public class AppPrefs {
    private final SharedPreferences prefs;

    private AppPrefs(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static AppPrefs getInstance() {
        return new AppPrefs(ContextHolder.getContext());
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value, boolean commit) {
        SharedPreferences.Editor editor = prefs.edit().putInt(key, value);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
