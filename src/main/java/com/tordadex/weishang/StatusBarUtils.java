/*
 * Window helpers for the system bars. They set the content view and colour the status and
 * navigation bars, switch dark status-bar icons on or off, and read the bars' heights from the
 * platform's dimension resources. Colouring runs only on API 21 and up, and dark icons only on API
 * 23 and up; below that the bars are left as they are.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * Sets the screen's layout, then colours the status bar and the navigation bar. With
     * layoutFullScreen the content is drawn under the status bar; with lightStatusBar the bar's
     * icons are dark.
     */
    public static void setStatusBar(Activity activity, int layoutRes, int statusBarColorRes, int navigationBarColorRes,
                                    boolean layoutFullScreen, boolean lightStatusBar) {
        activity.setContentView(layoutRes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // A translucent-status flag would override the bar colour, so it is cleared.
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor and
            // setNavigationBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // statusBarColorRes and navigationBarColorRes are colour resource ids, resolved here,
            // unlike setTransparent, which takes a colour value.
            window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColorRes));
            window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColorRes));
            // The decor view's current flags are read and then only OR-ed. Passing false for
            // layoutFullScreen or lightStatusBar therefore adds nothing, but it never clears a
            // flag that was set earlier.
            int flags = window.getDecorView().getSystemUiVisibility();
            if (layoutFullScreen) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so on API 21 and 22
            // lightStatusBar has no effect.
            if (lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(flags);
        }
    }

    /** Draws the status bar in the given colour (API 21+). */
    public static void setTransparent(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The colour is used as given. Color.TRANSPARENT gives a see-through bar, and any
            // other colour value gives a solid bar.
            window.setStatusBarColor(color);
        }
    }

    /** Dark status bar icons on a light bar when light is true (API 23+). */
    public static void setStatusBarLight(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (light) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clearing the bit gives back light icons while leaving every other visibility
                // flag untouched.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    public static int getStatusBarHeight() {
        return getSystemDimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return getSystemDimen("navigation_bar_height");
    }

    private static int getSystemDimen(String name) {
        Resources res = Resources.getSystem();
        // The height is looked up by name among the platform's own dimensions. getIdentifier
        // returns 0 when there is no such resource, and the caller then gets a height of 0.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
