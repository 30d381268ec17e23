// Stand-in for the maker's settings helper (com.nil.sdk.utils.Spu): debug logging is off.
package com.nil.sdk.utils;

public class Spu {

    public static boolean isLogEnabled(String tag) {
        return false;
    }
}
