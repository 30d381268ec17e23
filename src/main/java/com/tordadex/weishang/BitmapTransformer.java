package com.tordadex.weishang;

import android.graphics.Bitmap;

public interface BitmapTransformer {
    /**
     * Implementations return a bitmap of outWidth by outHeight built from inBitmaps.
     */
    Bitmap transform(int outWidth, int outHeight, int bytesPerPixel, int byteDepth,
                     Bitmap[] inBitmaps);
}
