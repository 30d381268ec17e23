/*
 * Shows Glide load results in an ImageView and plays a resource when it is an Animatable. The
 * started, failed and cleared callbacks first drop the current resource through
 * updateResource(null), then show the given placeholder or error drawable. A ready resource either
 * goes through the transition or straight to the subclass's setResource. The animatable field is
 * the only shared state: setAnimatable sets it, and onStart and onStop start or stop it.
 */
package com.tordadex.weishang;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 显示到 ImageView 的目标，资源为 Animatable 时自动开始播放
 */
public abstract class ImageViewAnimatableTarget<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewAdapter {
    @Nullable
    private Animatable animatable;

    public ImageViewAnimatableTarget(ImageView view) {
        super(view);
    }

    /**
     * Called with null on start, failure and clear, so an implementation must accept null and drop
     * the old image.
     */
    protected abstract void setResource(@Nullable Z resource);

    public void setDrawable(Drawable drawable) {
        this.view.setImageDrawable(drawable);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // Nulling the animatable here stops onStart and onStop from acting on the previous
        // resource's animation.
        this.updateResource(null);
        this.setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        this.updateResource(null);
        this.setDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        this.updateResource(null);
        this.setDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Z resource, @Nullable Transition<? super Z> transition) {
        // With no transition, or when the transition returns false, the resource is applied
        // directly; otherwise the transition draws it through this ViewAdapter, so only the
        // animatable is recorded and started.
        if (transition == null || !transition.transition(resource, this)) {
            this.updateResource(resource);
        } else {
            this.setAnimatable(resource);
        }

    }

    @Override
    public void onStart() {
        if (this.animatable != null) {
            this.animatable.start();
        }

    }

    @Override
    public void onStop() {
        if (this.animatable != null) {
            this.animatable.stop();
        }

    }

    private void updateResource(@Nullable Z resource) {
        this.setAnimatable(resource);
        this.setResource(resource);
    }

    /**
     * A null or non-Animatable resource clears the field, so onStart and onStop do nothing until
     * an animatable resource arrives.
     */
    private void setAnimatable(@Nullable Z resource) {
        if (resource instanceof Animatable) {
            this.animatable = (Animatable)resource;
            this.animatable.start();
        } else {
            this.animatable = null;
        }
    }
}
