/*
 * Raw-typed Queue subtype that adds no members of its own.
 */
package com.tordadex.weishang;

import java.util.Queue;

public interface TaskQueue extends Queue {
}
