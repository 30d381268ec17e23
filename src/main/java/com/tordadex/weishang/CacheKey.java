package com.tordadex.weishang;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Uniquely identifies an object by {@link #hashCode()}, {@link #equals(Object)} and
 * {@link #updateDigest(java.security.MessageDigest)}.
 */
public interface CacheKey {

  /**
   * Charset used when adding string parts of a key to the digest.
   */
  Charset CHARSET = Charset.forName("UTF-8");

  /**
   * Adds the uniquely identifying data of this key to the given digest.
   *
   * @param messageDigest the digest to update.
   */
  void updateDigest(MessageDigest messageDigest);

  /**
   * equals and hashCode must agree with updateDigest, so keys that are equal feed identical bytes.
   */
  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
