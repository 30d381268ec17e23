// Stand-in for the maker's online switches (com.nil.vvv.utils.AdSwitchUtils): no default support
// contacts, events are not logged.
package com.nil.vvv.utils;

import android.content.Context;

public class AdSwitchUtils {

    public enum Vs {
        kf_qq, kf_wx;

        public final String value = "";
    }

    public static void logEvent(Context context, String event, String value) {
    }
}
