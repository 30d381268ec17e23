/*
 * Each key names a file under the app's files directory, and values are written and read with Java
 * serialization; get returns null for a missing key or an unreadable file, and put overwrites any
 * earlier value.
 */
package com.tordadex.weishang;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps Serializable objects under string keys in the app's files, so they survive restarts.
 */
public class CacheManager {
    private final File dir;

    private CacheManager(Context context) {
        dir = new File(context.getFilesDir(), "cache_manager");
        dir.mkdirs();
    }

    /**
     * Makes a new instance on each call; instances share only the directory on disk.
     */
    public static CacheManager getInstance(Context context) {
        return new CacheManager(context);
    }

    public Object get(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public void put(String key, Object value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            // A value that isn't Serializable fails at this cast with a ClassCastException, which
            // the IOException catch doesn't cover.
            out.writeObject((Serializable) value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
