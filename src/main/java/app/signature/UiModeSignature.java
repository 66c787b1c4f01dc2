/*
 * Key pairing another key with the night-mode bits of the current configuration. create() uses the
 * app-version signature as the other key, so light and dark variants of the same version cache
 * separately.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.image.options.Key;
import com.bumptech.glide.util.Util;

/**
 * A Key that combines the application version signature with the night mode bits of the current
 * ui mode.
 */
public final class UiModeSignature implements Key {

  public final int uiMode;
  public final Key delegate;

  public UiModeSignature(int uiMode, Key delegate) {
    this.uiMode = uiMode;
    this.delegate = delegate;
  }

  public static Key create(Context context) {
    Key delegate = AppVersionSignature.getSignature(context);
    // The mask keeps only the night-mode bits (yes, no, or undefined) and drops the device-type
    // bits.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeSignature(uiMode, delegate);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    delegate.updateDiskCacheKey(messageDigest);
    // Delegate bytes come first, then 4 bytes of uiMode, so the same version in night and day
    // modes gives different digests.
    messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UiModeSignature) {
      UiModeSignature other = (UiModeSignature) o;
      return uiMode == other.uiMode && delegate.equals(other.delegate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines both fields that equals compares, keeping hashCode consistent with it.
    return Util.hashCode(delegate, uiMode);
  }
}
