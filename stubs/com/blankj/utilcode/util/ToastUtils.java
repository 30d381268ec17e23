// Stand-in for blankj utilcode's ToastUtils (com.blankj.utilcode.util.ToastUtils; the served
// version is built on AndroidX): short and long toasts over the running application, shown on the
// main thread whichever thread asks, as the library does.
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(final CharSequence text) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showShort(final int resId) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app(), resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showLong(final CharSequence text) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app(), text, Toast.LENGTH_LONG).show();
            }
        });
    }

    private static void onMain(Runnable show) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    private static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
