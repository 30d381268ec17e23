/*
 * Places plain text on the system clipboard, reaching the clipboard service through the context
 * held by ContextHolder.
 */
package com.tordadex.weishang;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHelper {
    /**
     * 复制到剪切板
     * @param text
     * 复制的文本
     */
    public static void copyToClipboard(CharSequence text) {
        ClipboardManager cmb = (ClipboardManager) ContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The app's package name is used as the clip's label.
        ClipData clipData = ClipData.newPlainText(ContextHolder.getContext().getPackageName(), text);
        cmb.setPrimaryClip(clipData);
    }
}
