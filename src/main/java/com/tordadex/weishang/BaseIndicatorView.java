package com.tordadex.weishang;

/**
 * A loading indicator made of several animated parts.
 */
public abstract class BaseIndicatorView {
    public abstract Indicator[] createAnimators();
}
