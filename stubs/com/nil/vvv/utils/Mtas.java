// Stand-in for the maker's online config (com.nil.vvv.utils.Mtas): there is no online config.
package com.nil.vvv.utils;

import android.content.Context;

public class Mtas {

    public static String getConfigParam(Context context, String key) {
        return null;
    }
}
