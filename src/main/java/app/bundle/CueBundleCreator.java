package app.bundle;

import android.os.Bundle;

import com.applovin.exoplayer2.Bundleable;

/**
 * Bundle creator for {@link Bundleable.Creator Bundleable.Creator}.
 */
public final class CueBundleCreator implements Bundleable.Creator {

  /**
   * Restores an instance from a bundle.
   *
   * @param bundle The bundle to read from.
   * @return The restored instance.
   */
  @Override
  public final Bundleable fromBundle(Bundle bundle) {
    // Restoring is handed off entirely; this creator adds no checks, so null handling is whatever
    // the delegate does.
    return com.applovin.exoplayer2.h.a.a_2.b(bundle);
  }
}
