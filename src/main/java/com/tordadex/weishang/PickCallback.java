package com.tordadex.weishang;

/**
 * A pick request's listener, as ImagePickUtils hands it to BaseActivity.setPicChooseListener.
 */
public interface PickCallback extends PicChooseListener {
}
