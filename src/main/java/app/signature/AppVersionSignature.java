/*
 * Produces a cache Key from the app's version code. Keys are stored per package name in a static
 * concurrent map, so each package keeps a single key. If package info cannot be read, a random
 * UUID is used instead, so that key differs between runs but stays fixed once cached.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.image.options.Key;

/** Provides signatures based on the current application's version code. */
public abstract class AppVersionSignature {
  /**
   * Static and never cleared, so a package's key is fixed for as long as the class stays loaded.
   */
  public static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

  public static PackageInfo getPackageInfo(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /*flags*/);
    } catch (PackageManager.NameNotFoundException e) {
      // This should never happen, we're trying to create a signature for our own app.
      Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
      // Null makes versionOf fall back to a random UUID.
      return null;
    }
  }

  public static String versionOf(PackageInfo packageInfo) {
    if (packageInfo != null) {
      return String.valueOf(packageInfo.versionCode);
    } else {
      // Random fallback. Because getSignature caches it, later calls reuse the same value.
      return UUID.randomUUID().toString();
    }
  }

  public static Key getSignature(Context context) {
    String packageName = context.getPackageName();
    // Check-then-putIfAbsent: two threads may both create a key, but putIfAbsent keeps the first
    // one stored and both callers return it.
    Key result = signatureCache.get(packageName);
    if (result == null) {
      result = createSignature(context);
      Key old = signatureCache.putIfAbsent(packageName, result);
      if (old != null) {
        result = old;
      }
    }
    return result;
  }

  public static Key createSignature(Context context) {
    PackageInfo packageInfo = getPackageInfo(context);
    String version = versionOf(packageInfo);
    // Wraps the version string; for example, version code 42 gives a key over "42".
    return new ImageTransformation(version);
  }
}
