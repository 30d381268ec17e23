/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package com.tordadex.weishang;

public interface Marker {
}
