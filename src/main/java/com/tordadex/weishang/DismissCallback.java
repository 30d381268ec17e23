/*
 * Tells the owner that a BasePickerDialog was dismissed, passing that dialog.
 */
package com.tordadex.weishang;

public interface DismissCallback {
    void onDismiss(BasePickerDialog dialog);
}
