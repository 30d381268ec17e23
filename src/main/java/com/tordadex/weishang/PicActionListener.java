package com.tordadex.weishang;

/**
 * Actions of the picture grid of a new post: the add slot was tapped, or a picture was tapped
 * (its path comes as the message).
 */
public interface PicActionListener {
    void onAddPic();

    void showLoading(String message);
}
