/*
 * Forwards lifecycle events to registered targets: onStart, onStop and onDestroy each call the
 * same method on every target in the set. Targets are held through weak keys, so a target that
 * nothing else references drops out without removeListener being called.
 */
package com.tordadex.weishang;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerManager implements LifecycleListener {
    /**
     * As a set, adding the same target twice keeps one entry and so one callback.
     */
    private final Set<Target<?>> listeners =
            Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

    public void addListener(Target<?> listener) {
        listeners.add(listener);
    }

    public void removeListener(Target<?> listener) {
        listeners.remove(listener);
    }

    @Override
    public void onStart() {
        // Iterates over a snapshot so a target that adds or removes listeners inside its callback
        // does not disturb the loop.
        for (Target<?> target : Util.getSnapshot(listeners)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target<?> target : Util.getSnapshot(listeners)) {
            target.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (Target<?> target : Util.getSnapshot(listeners)) {
            target.onDestroy();
        }
    }

    public List<Target<?>> getListeners() {
        // Returns a copy, so changing the list leaves the registered set as it was.
        return new ArrayList<>(listeners);
    }

    public void clearListeners() {
        listeners.clear();
    }
}
