/*
 * Key built from a string, a long, and an int. Equality, hashing, and the digest each use all
 * three fields.
 */
package app.signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.image.options.Key;

/**
 *  Key made from a string, a long and an int.
 */
public class ComposedKey implements Key {
  public final String versionName;
  public final long timestamp;
  public final int versionCode;

  public ComposedKey(String versionName, long timestamp, int versionCode) {
    // Null becomes an empty string, so equals, hashCode, and getBytes never see null.
    this.versionName = versionName != null ? versionName : "";
    this.timestamp = timestamp;
    this.versionCode = versionCode;
  }


  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // 12 bytes: 8 for the long, then 4 for the int, in ByteBuffer's default big-endian order; the
    // string's bytes follow in CHARSET.
    messageDigest.update(ByteBuffer.allocate(12).putLong(timestamp)
            .putInt(versionCode)
            .array());
    messageDigest.update(versionName.getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance never equals a ComposedKey.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ComposedKey that = (ComposedKey) o;

    if (timestamp != that.timestamp) {
      return false;
    }

    if (versionCode != that.versionCode) {
      return false;
    }
    return versionName.equals(that.versionName);
  }

  @Override
  public int hashCode() {
    int result = versionName.hashCode();
    // Folds the long's high and low 32 bits together, as Long.hashCode does.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + versionCode;
    return result;
  }
}
