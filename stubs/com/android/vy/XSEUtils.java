// Stand-in for the maker's string decoder (com.android.vy.XSEUtils): decodes nothing and returns
// its argument unchanged.
package com.android.vy;

import android.content.Context;

public class XSEUtils {

    public static String decode(Context context, String s) {
        return s;
    }
}
