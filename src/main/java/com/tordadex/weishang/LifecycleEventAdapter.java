package com.tordadex.weishang;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;
import android.support.annotation.RestrictTo;

/**
 * Receives lifecycle events from a {@link LifecycleOwner}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LifecycleEventAdapter {
    /**
     * @param source The source which sent the event.
     * @param event The event sent by the source.
     * @param onAny True if this adapter wants to know about any event sent by the source.
     * @param logger A logger shared across the calls.
     */
    void handleEvent(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
