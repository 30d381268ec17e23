package com.tordadex.weishang;

import android.os.Environment;

public class StoragePaths {

    /** The shared storage root, under which the app's export folder lives. */
    public static String getRootDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
