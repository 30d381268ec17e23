package com.tordadex.weishang;

/**
 * Listener of a pick that returns the image uncropped (request 799).
 */
public interface ImagePickCallback extends PickCallback {
}
