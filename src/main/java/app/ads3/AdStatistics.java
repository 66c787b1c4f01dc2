/*
 * Counts the distinct interstitial and native ads seen so far by storing each ad's hashCode in a
 * shared static set, then logging both set sizes at debug level after every addition.
 */
package app.ads3;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.LinkedHashSet;
import java.util.Set;

import app.core.Logger;

public abstract class AdStatistics {

  public static Set nativeAdIds = new LinkedHashSet();
  public static Set interstitialAdIds = new LinkedHashSet();

  /**
   * Because only the hash code is kept, adding the same ad twice leaves the count unchanged, and
   * two ads with equal hash codes count as one.
   */
  public static void addInterstitialAd(InterstitialAd ad) {
    interstitialAdIds.add(ad.hashCode());
    logAdCount();
  }

  public static void addNativeAd(NativeAd ad) {
    nativeAdIds.add(ad.hashCode());
    logAdCount();
  }

  public static void logAdCount() {
    Logger.logDebug("AD_COUNT", "TOTAL NATIVE ADS: " + nativeAdIds.size());
    Logger.logDebug("AD_COUNT", "TOTAL INTERSTITIAL ADS: " + interstitialAdIds.size());
  }

}
