package com.tordadex.weishang;

/**
 * ObjectBox's id getter under the project's name: reads an entity's id for its cursor.
 */
public interface IdGetter<T> extends io.objectbox.internal.IdGetter<T> {
}
