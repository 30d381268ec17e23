package com.tordadex.weishang;

import java.util.HashMap;
import java.util.Map;

/**
 * The last known state of each permission, as PermissionDialogHelper saved it after a denial.
 */
public class PermissionStore {
    private static final Map<String, Boolean> states = new HashMap<>();

    /** Boolean.TRUE or FALSE, or null when nothing was saved for the permission. */
    public static Object get(String permission) {
        return states.get(permission);
    }

    public static void put(String permission, boolean granted) {
        states.put(permission, granted);
    }
}
