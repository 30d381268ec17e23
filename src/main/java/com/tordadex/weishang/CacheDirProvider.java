package com.tordadex.weishang;

import android.content.Context;

/**
 * The app's private cache directory, where cropped images are written.
 */
public class CacheDirProvider {

    public static String getCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }
}
