package com.tordadex.weishang;

import android.app.Application;
import android.content.Context;

/**
 * Holds the running application for code that has no context of its own.
 */
public class ContextHolder {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
