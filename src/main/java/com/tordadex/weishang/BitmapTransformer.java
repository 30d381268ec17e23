package com.tordadex.weishang;

import android.graphics.Bitmap;

public interface BitmapTransformer {
    /**
     * Implementations return a bitmap of outWidth by outHeight built from inBitmaps.
     * gap is the space in pixels between and around them, background the colour behind them.
     */
    Bitmap transform(int outWidth, int outHeight, int gap, int background,
                     Bitmap[] inBitmaps);
}
