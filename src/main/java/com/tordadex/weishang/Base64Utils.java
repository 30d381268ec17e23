/*
 * Decodes standard Base64 text into bytes with Android's decoder in its default mode.
 */
package com.tordadex.weishang;

import android.util.Base64;

public class Base64Utils {

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
