package com.tordadex.weishang;

import android.text.TextUtils;

public class TextChecker {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
