package com.tordadex.weishang;

import io.objectbox.Cursor;

public class ObjectBoxQueries {

  public static <T> Cursor<T> getCursor(EntityBox<T> entityBox) {
    return entityBox.openCursor();
  }

  /**
   * Opens a fresh cursor on each call and returns the box's row count.
   */
  public static <T> long count(EntityBox<T> entityBox) {
    Cursor<T> cursor = getCursor(entityBox);
    return cursor.count();
  }

}
