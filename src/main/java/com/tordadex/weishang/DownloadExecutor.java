/*
 * Provides one process-wide thread pool for download work. The pool is built lazily on the first
 * getExecutor call, sized from the device's processor count, and names its threads with a running
 * counter.
 */
package com.tordadex.weishang;

import android.support.annotation.NonNull;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadExecutor {
    private int cpuCount = Runtime.getRuntime().availableProcessors();
    private int corePoolSize = cpuCount;
    /**
     * With 4 processors the core size is 4, and this gives 4*2+1 = 9.
     */
    private int maxPoolSize = corePoolSize * 2 + 1;
    private long keepAliveSeconds = 10;

    private ThreadPoolExecutor executor;

    private ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCount = new AtomicInteger();

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // Names run download_task#0, download_task#1 and so on, in creation order across the
            // pool.
            return new Thread(r, "download_task#" + threadCount.getAndIncrement());
        }
    };

    private static class InstanceHolder {
        private static final DownloadExecutor instance = new DownloadExecutor();
    }

    private DownloadExecutor() {
    }

    public static DownloadExecutor getInstance() {
        return DownloadExecutor.InstanceHolder.instance;
    }

    public ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            // The queue is unbounded, so once the core threads are busy new tasks wait in it
            // rather than starting extra threads.
            executor = new ThreadPoolExecutor(
                    corePoolSize,
                    maxPoolSize,
                    keepAliveSeconds,
                    TimeUnit.SECONDS,
                    new LinkedBlockingDeque<Runnable>(),
                    threadFactory);
        }
        return executor;
    }

}
