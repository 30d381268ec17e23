/*
 * A concrete subclass of ReleasableBase that adds no members of its own.
 */
package com.tordadex.weishang;

public class ReleasableImpl extends ReleasableBase{
}
