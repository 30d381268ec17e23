/*
 * Logs an exception at error level with its stack trace; a null message prints as "null".
 */
package com.tordadex.weishang;

import android.util.Log;

public class ErrorLogger {
    private static final String TAG = "xmy";

    public static void log(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
