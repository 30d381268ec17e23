/*
 * A Picasso transformation that cuts the centred square out of the source, scales it to size by
 * size, and recycles any intermediate bitmap it does not return.
 */
package com.tordadex.weishang;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Crops a picture to its centred square and scales it to the given side in pixels.
 */
public class SquareCropTransform implements Transformation {
    private final int size;

    public SquareCropTransform(int size) {
        this.size = size;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // The shorter edge sets the square. A 400 by 300 source gives side 300, with offsets
        // (400-300)/2 = 50 across and 0 down.
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        Bitmap result = Bitmap.createScaledBitmap(square, size, size, true);
        // createBitmap and createScaledBitmap can hand back their input unchanged when no cut or
        // scale is needed, so a bitmap is recycled only when a different one replaced it.
        if (square != source) {
            source.recycle();
        }
        if (result != square) {
            square.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "square" + size;
    }
}
