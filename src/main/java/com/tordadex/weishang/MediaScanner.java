package com.tordadex.weishang;

import android.media.MediaScannerConnection;

public class MediaScanner {

    /** Asks the media scanner to index the path, so galleries see the exported pictures. */
    public static void scanFile(String path) {
        MediaScannerConnection.scanFile(ContextHolder.getContext(), new String[]{path}, null, null);
    }
}
