package com.tordadex.weishang;

/**
 * Receives the path of the picked (and, if asked, cropped) image.
 */
public interface PicChooseListener {
    void onPicChoose(String... paths);
}
