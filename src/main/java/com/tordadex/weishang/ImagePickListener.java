package com.tordadex.weishang;

/**
 * Listener of a pick that goes through the crop screen (request 797).
 */
public interface ImagePickListener extends PickCallback {
}
