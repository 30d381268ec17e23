package com.tordadex.weishang;

import io.objectbox.BoxStore;

/**
 * Holds the store that the application opened.
 */
public class BoxStoreBinder {
    private static BoxStore boxStore;

    public static void bind(BoxStore store) {
        boxStore = store;
    }
}
