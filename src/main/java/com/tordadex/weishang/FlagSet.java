/*
 * An empty marker interface that declares no methods.
 */
package com.tordadex.weishang;

public interface FlagSet {
}
