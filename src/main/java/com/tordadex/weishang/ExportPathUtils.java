/*
 * Builds the export directory path from the storage root plus a string resource, scanning it
 * before returning.
 */
package com.tordadex.weishang;

import android.content.Context;

import com.gardaren.xmy.R;

public class ExportPathUtils {
    public static String getExportPath(Context context) {
        String exportPath = StoragePaths.getRootDir() + "/" + context.getString(R.string.img_export_dir);
        MediaScanner.scanFile(exportPath);
        return exportPath;
    }
}
