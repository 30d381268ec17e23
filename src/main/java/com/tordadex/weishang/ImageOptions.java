/*
 * Declares an empty interface; implementing it adds no methods to a class.
 */
package com.tordadex.weishang;

public interface ImageOptions {
}
