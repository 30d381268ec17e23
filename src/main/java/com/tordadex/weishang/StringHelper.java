package com.tordadex.weishang;

public class StringHelper {

    /**
     * Returns the text unchanged: no hidden strings are decoded.
     */
    public static String decode(String content) {
        return content;
    }
}
