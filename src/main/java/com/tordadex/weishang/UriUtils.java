package com.tordadex.weishang;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.valsavia.wechat.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UriUtils {

    /**
     * The file behind a picked image: a file Uri's own path, the media store's path of a content
     * Uri, or else a copy of its content in the cache folder (document providers have no path).
     */
    public static File getFile(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        Context context = ContextHolder.getContext();
        String path = null;
        try {
            path = BaseActivity.getImagePathFromUri(context, uri);
        } catch (IllegalArgumentException e) {
            // The provider has no path column.
        }
        if (!TextUtils.isEmpty(path)) {
            return new File(path);
        }
        File copy = new File(context.getCacheDir(), "picked_image");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // The copy is left missing or short; the editor then has nothing to open.
            e.printStackTrace();
        }
        return copy;
    }
}
