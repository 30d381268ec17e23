// Stand-in for the maker's ad splash (com.android.vy.SplashUI): no ad SDK to initialise.
package com.android.vy;

import android.content.Context;

public class SplashUI {

    public static void preInitGdt(Context context) {
    }
}
