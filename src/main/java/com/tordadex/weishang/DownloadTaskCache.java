/*
 * Keeps a single shared map from string keys to download entries, so tasks can be looked up,
 * registered and dropped by key from several threads.
 */
package com.tordadex.weishang;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.download.library.DownloadTask;

import java.util.concurrent.ConcurrentHashMap;

public final class DownloadTaskCache {

    private static class InstanceHolder {
        private static final DownloadTaskCache instance = new DownloadTaskCache();
    }

    static DownloadTaskCache getInstance() {
        return DownloadTaskCache.InstanceHolder.instance;
    }

    private ConcurrentHashMap<String, DownloadEntry> tasks;

    private DownloadTaskCache() {
        tasks = new ConcurrentHashMap<>();
    }

    DownloadTask getTask(String key) {
        DownloadEntry entry = tasks.get(key);
        return entry != null ? entry.getTask() : null;
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so null arguments are ignored here instead
     * of throwing.
     */
    void putTask(@NonNull String key, @NonNull DownloadEntry entry) {
        if (key != null && entry != null) {
            tasks.put(key, entry);
        }
    }

    void removeTask(@NonNull String key) {
        if (key != null) {
            tasks.remove(key);
        }
    }

    /**
     * A null or empty key reports false without touching the map, since tasks.get on a null key
     * would throw.
     */
    boolean hasTask(@NonNull String key) {
        return TextUtils.isEmpty(key) ? false : tasks.get(key) != null;
    }

}
