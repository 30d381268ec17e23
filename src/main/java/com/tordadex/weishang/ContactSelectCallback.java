package com.tordadex.weishang;

/**
 * Two-button choice: the first button answers onSelectMe, the second onSelectOther.
 */
public interface ContactSelectCallback {
    void onSelectMe();

    void onSelectOther();
}
