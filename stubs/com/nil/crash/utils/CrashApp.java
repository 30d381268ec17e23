// Stand-in for the maker's crash-reporting base Application (com.nil.crash.utils.CrashApp): a plain
// Application that can post work to the main thread. It reports no crashes.
package com.nil.crash.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class CrashApp extends Application {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public CrashApp() {
    }

    public static void runOnUiThread(Runnable runnable) {
        MAIN.post(runnable);
    }
}
