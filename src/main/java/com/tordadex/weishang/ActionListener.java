package com.tordadex.weishang;

/**
 * The two answers of a confirm step, such as the disclaimer shown by
 * BaseActivity.showExemptionDialog: onAction goes on, onCancel turns it down (screens close
 * themselves there).
 */
public interface ActionListener {
    void onAction();

    void onCancel();
}
