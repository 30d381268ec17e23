/*
 * Holds the settings for one request: label, mode, url, timeout, image policy, retry limit, flags
 * and a ReentrantLock. Each field is final and set once by the constructor.
 */
package com.tordadex.weishang;

import java.util.concurrent.locks.ReentrantLock;

public final class RequestConfig {
    public final String label;
    public final RequestMode mode;
    public final ImageSize timeout;
    public final ImageOptions policy;
    public final RetryLimit retries;
    public final FlagSet flags;
    public final ReentrantLock guard;
    public final String url;

    /**
     * url is the fourth argument but the last field assigned, so callers pass it right after
     * timeout.
     */
    public RequestConfig(String label, RequestMode mode, ImageSize timeout, String url, ImageOptions policy, RetryLimit retries, FlagSet flags, ReentrantLock guard) {
        this.label = label;
        this.mode = mode;
        this.timeout = timeout;
        this.policy = policy;
        this.retries = retries;
        this.flags = flags;
        this.guard = guard;
        this.url = url;
    }
}
