/*
 * An empty public base class that declares no fields or methods.
 */
package com.tordadex.weishang;

public class ReleasableBase {
}
