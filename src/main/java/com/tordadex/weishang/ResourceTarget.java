package com.tordadex.weishang;

/**
 * Exposes a held resource of type Z, with its size and class, and can clear it.
 */
public interface ResourceTarget<Z> {

    void clearResource();

    Z getResource();

    int getSize();

    Class<Z> getResourceClass();
}
