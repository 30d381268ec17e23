package com.tordadex.weishang;

import android.arch.lifecycle.Lifecycle;
import android.support.annotation.RestrictTo;

/**
 * Receives lifecycle events from a {@link LifecycleSource}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LifecycleEventAdapter {
    /**
     * @param source The source which sent the event.
     * @param event The event sent by the source.
     * @param onAny True if this adapter wants to know about any event sent by the source.
     * @param logger A logger shared across the calls.
     */
    void handleEvent(LifecycleSource source, Lifecycle.Event event, boolean onAny, MethodCallLogger logger);
}
