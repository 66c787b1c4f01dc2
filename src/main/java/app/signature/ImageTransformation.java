/*
 * Key wrapping any non-null object. Equality and hashing delegate to that object, and the digest
 * is fed the bytes of its toString().
 */
package app.signature;

import java.security.MessageDigest;

import app.image.options.Key;
import com.bumptech.glide.util.Preconditions;

/**
 * A {@link app.image.options.Key} based on an object.
 */
public final class ImageTransformation implements Key {
  public final Object key;

  public ImageTransformation(Object object) {
    // Fails fast on null, so equals, hashCode, toString, and the digest can dereference key.
    this.key = Preconditions.checkNotNull(object);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Objects with the same toString output give the same digest even when their equals differs.
    messageDigest.update(key.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ImageTransformation) {
      ImageTransformation other = (ImageTransformation) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + key + '}';
  }
}
