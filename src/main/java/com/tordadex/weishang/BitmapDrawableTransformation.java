/*
 * Adapts a Glide transformation written for Bitmaps so it can run on BitmapDrawable resources. The
 * drawable's bitmap is wrapped as a BitmapResource tied to Glide's bitmap pool and handed to the
 * wrapped transformation, and the result is wrapped back into a lazily built drawable resource.
 * Equality, hash code and disk cache key all come from the wrapped transformation, so two adapters
 * around equal transformations count as the same for caching.
 */
package com.tordadex.weishang;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public class BitmapDrawableTransformation implements Transformation<BitmapDrawable> {
    private final Transformation<Bitmap> wrappedTransformation;

    public BitmapDrawableTransformation(Transformation<Bitmap> wrapped) {
        // A null transformation is rejected here, at construction, instead of failing on first
        // use.
        this.wrappedTransformation = Preconditions.checkNotNull(wrapped);
    }

    @Override
    public Resource<BitmapDrawable> transform(Context context, Resource<BitmapDrawable> resource, int outWidth, int outHeight) {
        BitmapResource bitmapResource = BitmapResource.obtain(resource.get().getBitmap(), Glide.get(context).getBitmapPool());
        Resource<Bitmap> transformedResource = this.wrappedTransformation.transform(context, bitmapResource, outWidth, outHeight);
        // If the wrapped transformation returns a resource equal to its input, the bitmap was left
        // as is, so the original drawable resource is returned and no new wrapper is built.
        return transformedResource.equals(bitmapResource) ? resource : LazyBitmapDrawableResource.obtain(context, transformedResource.get());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BitmapDrawableTransformation) {
            return this.wrappedTransformation.equals(((BitmapDrawableTransformation) o).wrappedTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.wrappedTransformation.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrappedTransformation.updateDiskCacheKey(messageDigest);
    }
}
