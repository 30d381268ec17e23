/*
 * An empty public interface that declares no methods or constants.
 */
package com.tordadex.weishang;

public interface RetryLimit {
}
