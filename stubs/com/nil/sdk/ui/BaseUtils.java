// Stand-in for the maker's screen helpers (com.nil.sdk.ui.BaseUtils): starts screens from the
// current activity and runs background work; the maker's own screens, menus and event logging
// are not there, so those calls do nothing.
package com.nil.sdk.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tordadex.weishang.BackgroundTask;

/**
 * prepareWelcome or setupActivity sets the activity that screens start from and, once per
 * application, registers callbacks that move it to each resumed activity. openActivity,
 * gotoActivity and start need it set. runAsync calls doInBackground on a new thread, then onFinish
 * on the main thread.
 */
public class BaseUtils {
    private static Application trackedApp;
    private static Activity currentActivity;

    public static void prepareWelcome(Activity activity) {
        track(activity);
    }

    public static void setupActivity(Activity activity) {
        track(activity);
    }

    /** No debounce: every click counts. */
    public static boolean isFastClick(Context context) {
        return false;
    }

    public static void openActivity(Class<?> cls) {
        currentActivity.startActivity(new Intent(currentActivity, cls));
    }

    public static void gotoActivity(Class<?> cls) {
        openActivity(cls);
    }

    public static void start(Class<?> cls) {
        openActivity(cls);
    }

    public static void handleLongClick(Activity activity) {
    }

    public static void openFeedback(Activity activity) {
    }

    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }

    public static void logEvent(String event, String value) {
    }

    public static void reportEvent(Activity activity, String event) {
    }

    public static void runAsync(final BackgroundTask task) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                task.doInBackground();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        task.onFinish();
                    }
                });
            }
        }).start();
    }

    /** Follows the resumed activity of the app, so screens can be started without a context. */
    private static void track(Activity activity) {
        currentActivity = activity;
        Application app = activity.getApplication();
        if (app == trackedApp) {
            return;
        }
        trackedApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
                currentActivity = a;
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (currentActivity == a) {
                    currentActivity = null;
                }
            }
        });
    }
}
