package com.tordadex.weishang;

import io.objectbox.Box;
import io.objectbox.Cursor;
import io.objectbox.InternalAccess;

public class ObjectBoxQueries {

  public static <T> Cursor<T> getCursor(Box<T> entityBox) {
    return InternalAccess.getReader(entityBox);
  }

  /**
   * Takes the box's reader cursor, returns the box's row count and releases the cursor.
   */
  public static <T> long count(Box<T> entityBox) {
    Cursor<T> cursor = getCursor(entityBox);
    try {
      return cursor.count(0);
    } finally {
      InternalAccess.releaseReader(entityBox, cursor);
    }
  }

}
