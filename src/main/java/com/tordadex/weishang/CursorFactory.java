package com.tordadex.weishang;

/**
 * ObjectBox's cursor factory under the project's name: each entity's `_` class hands one to the store.
 */
public interface CursorFactory<T> extends io.objectbox.internal.CursorFactory<T> {
}
