/*
 * Reads one string from a named private SharedPreferences file, or writes a map of strings into
 * one in a single batch.
 */
package com.tordadex.weishang;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class SpUtils {

    public static String getString(Context context, String name, String key, String def) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
                .getString(key, def);
    }

    public static void putStrings(Context context, String name, Map<String, String> map) {
        SharedPreferences.Editor edit = context.getSharedPreferences(name, Context.MODE_PRIVATE)
                .edit();
        if (edit != null) {
            for (String k : map.keySet()) {
                edit.putString(k, map.get(k));
            }
            // commit writes synchronously on the calling thread, and its success flag is ignored.
            edit.commit();
        }
    }
}
