package com.tordadex.weishang;

import io.objectbox.Box;
import io.objectbox.Cursor;
import io.objectbox.InternalAccess;

public class ObjectBoxQueries {

  public static <T> Cursor<T> getCursor(Box<T> entityBox) {
    return InternalAccess.getReader(entityBox);
  }

  /**
   * Opens a fresh cursor on each call and returns the box's row count.
   */
  public static <T> long count(Box<T> entityBox) {
    Cursor<T> cursor = getCursor(entityBox);
    return cursor.count(0);
  }

}
