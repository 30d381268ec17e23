/*
 * Base for one image load request tied to a display target, holding the Picasso instance, request
 * data, resource ids, memory settings, placeholder, key and tag. The target is held only weakly
 * through an ActionReference registered with the shared referenceQueue, so once the target is
 * collected the reference, still carrying its action, is enqueued there for whoever polls the
 * queue. Subclasses deliver the outcome through complete or error; cancel only sets a flag that
 * callers read through isCancelled.
 */
package com.tordadex.weishang;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * action分类，用于处理目标对象的显示加载问题
 */
public abstract class ImageAction<T> {

    /**
     * Pairs the weak target with its owning action, so a reference polled from the queue leads
     * back to the action.
     */
    public static class ActionReference<M> extends WeakReference<M> {
        public final ImageAction action;

        ActionReference(ImageAction action, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.action = action;
        }
    }

    /**
     * Picasso keeps its own queue package-private, so the actions' weak targets are enqueued here.
     */
    static final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    public final Picasso picasso;
    public final Request requestData;
    final WeakReference<T> targetRef;
    public final int resourceId;
    final int errorResId;
    final boolean skipMemoryCache;
    final int memoryPolicy;
    final Drawable placeholder;
    final String key;
    final Object tag;

    boolean cancelled;
    boolean retrying;

    ImageAction(Picasso picasso, T target, Request data, int resourceId, int errorResId, int memoryPolicy,
                Drawable placeholder, String key, Object tag, boolean skipMemoryCache) {
        this.picasso = picasso;
        this.requestData = data;
        // A null target gets no reference, so getTarget returns null and nothing is enqueued.
        this.targetRef = target == null ? null : new ActionReference<>(this, target, referenceQueue);
        this.resourceId = resourceId;
        this.errorResId = errorResId;
        this.skipMemoryCache = skipMemoryCache;
        this.memoryPolicy = memoryPolicy;
        this.placeholder = placeholder;
        this.key = key;
        // Without a tag the action tags itself, so getTag is never null.
        this.tag = (tag != null ? tag : this);
    }

    public abstract void complete(Bitmap result, Picasso.LoadedFrom from);

    public abstract void error(Exception e);

    /**
     * 取消
     */
    public void cancel() {
        cancelled = true;
    }


    Request getRequestData() {
        return requestData;
    }

    public T getTarget() {
        return targetRef == null ? null : targetRef.get();
    }


    public String getKey() {
        return key;
    }


    public boolean isCancelled() {
        return cancelled;
    }


    public boolean isRetrying() {
        return retrying;
    }


    int getResourceId() {
        return resourceId;
    }

    int getErrorResId() {
        return errorResId;
    }

    public Picasso getPicasso() {
        return picasso;
    }

    Picasso.Priority getPriority() {
        return requestData.priority;
    }

    Object getTag() {
        return tag;
    }
}
