package com.tordadex.weishang;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Set;

abstract class AbstractClassRegistry extends BaseRegistryHost {

  @Deprecated
  abstract @NonNull
  Set<Class<?>> getRegisteredClasses();

  /**
   * @return {@code null} by default.
   */
  @Nullable
  ContactItemHolderHost.EntityBuilder getTagHolder() {
    // Subclasses that need a tag holder must override this, and callers must handle null.
    return null;
  }

}
