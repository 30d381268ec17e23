package com.tordadex.weishang;

/**
 * Answers BgChooseDialog: keep the default background, or pick a picture for it.
 */
public interface BgChooseListener {
    void onUseDefault();

    void onPickFromGallery();
}
