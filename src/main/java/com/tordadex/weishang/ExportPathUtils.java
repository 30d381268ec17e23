package com.tordadex.weishang;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.gardaren.xmy.R;

public class ExportPathUtils {
    public static String getExportPath(Context context) {
        String exportPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + context.getString(R.string.img_export_dir);
        // The directory path is sent to the media scanner on every call.
        MediaScannerConnection.scanFile(ContextHolder.getContext(), new String[]{exportPath}, null, null);
        return exportPath;
    }
}
