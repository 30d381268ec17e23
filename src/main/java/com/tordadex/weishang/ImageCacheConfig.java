/*
 * Holds, for its whole lifetime, the bitmap pool, the memory cache and the default decode format
 * given at construction. It also holds a Handler bound to the main looper.
 */
package com.tordadex.weishang;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public final class ImageCacheConfig {
    /**
     * Bound to the main looper whichever thread builds the config.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final BitmapPool bitmapPool;
    private final MemoryCache memoryCache;
    private final DecodeFormat decodeFormat;

    public ImageCacheConfig(
            BitmapPool bitmapPool,
            MemoryCache memoryCache,
            DecodeFormat defaultDecodeFormat) {
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        decodeFormat = defaultDecodeFormat;
    }
}
