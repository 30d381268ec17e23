/*
 * Static wrappers over android.util.Log. log writes at info level and prints a null message as
 * "null". d and e join their arguments, so d(tag, "a", 1) logs "[a, 1]".
 */
package com.tordadex.weishang;

import android.util.Log;

import java.util.Arrays;

public class Logger {
    private static final String TAG = "xmy";

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, Object... msgs) {
        Log.d(tag, Arrays.toString(msgs));
    }

    public static void e(String tag, Object... msgs) {
        Log.e(tag, Arrays.toString(msgs));
    }
}
