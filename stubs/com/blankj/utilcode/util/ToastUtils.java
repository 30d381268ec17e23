// Stand-in for blankj utilcode's ToastUtils (com.blankj.utilcode.util.ToastUtils; the served
// version is built on AndroidX): short and long toasts over the running application.
package com.blankj.utilcode.util;

import android.app.Application;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(app(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        Toast.makeText(app(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(app(), text, Toast.LENGTH_LONG).show();
    }

    private static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
