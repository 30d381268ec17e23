/*
 * Abstract Glide module base: subclasses must supply a non-null set of classes, and the
 * request-manager factory hook returns null unless a subclass overrides it.
 */
package com.tordadex.weishang;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.module.AppGlideModule;

import java.util.Set;

abstract class AbstractClassRegistry extends AppGlideModule {

  @Deprecated
  abstract @NonNull
  Set<Class<?>> getRegisteredClasses();

  /**
   * @return {@code null} by default.
   */
  @Nullable
  RequestManagerRetriever.RequestManagerFactory getTagHolder() {
    return null;
  }

}
