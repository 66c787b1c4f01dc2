/*
 * Stateless singleton Key that adds no bytes to a disk-cache digest.
 */
package app.signature;

import java.security.MessageDigest;

import app.image.options.Key;

/**
 * An empty key that does nothing to {@link #updateDiskCacheKey(MessageDigest)}.
 */
public final class EmptySignature implements Key {

  /**
   * equals is not overridden, so only references to this same shared instance compare equal.
   */
  public static final EmptySignature EMPTY_KEY = new EmptySignature();

  public static EmptySignature getInstance() {
    return EMPTY_KEY;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {}

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
