/*
 * Gives a path string for a given Android context.
 */
package com.tordadex.weishang;

import android.content.Context;

public interface PathProvider {
    String getPath(Context context);
}
