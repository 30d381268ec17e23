/*
 * A Picasso transformation that shrinks bitmaps in proportion and keys its cache entry by the size
 * limit.
 */
package com.tordadex.weishang;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales a picture down so that its longer side is at most maxSize pixels.
 */
public class MaxSizeTransform implements Transformation {
    private final int maxSize;

    public MaxSizeTransform(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int longer = Math.max(source.getWidth(), source.getHeight());
        // A limit of zero or less turns scaling off, and pictures already within the limit are
        // returned unchanged.
        if (maxSize <= 0 || longer <= maxSize) {
            return source;
        }
        // For a 2000x1000 picture with maxSize 500, scale is 0.25 and the result is 500x250.
        // Math.max(1, ...) stops a very thin side from rounding down to zero.
        float scale = (float) maxSize / longer;
        Bitmap result = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
        // createScaledBitmap may return the source itself, and that bitmap must stay alive; only a
        // distinct source is recycled.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "maxSize" + maxSize;
    }
}
