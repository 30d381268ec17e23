/*
 * Null-tolerant string checks that delegate to TextUtils, so null counts as empty and two nulls
 * compare as equal.
 */
package com.tordadex.weishang;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static boolean isEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * An empty value gives the default.
     */
    public static String getOrDefault(String value, String def) {
        // Null and empty values both fall back: getOrDefault(null, "n/a") and getOrDefault("",
        // "n/a") both return "n/a".
        return isEmpty(value) ? def : value;
    }
}
