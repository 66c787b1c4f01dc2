/*
 * Contract for restyling a native-ad view in rectangular, circular or grid form, and for supplying
 * the chosen layout id.
 */
package app.ads4;

import com.google.android.gms.ads.nativead.NativeAdView;

public interface ThumbnailLoader {
    void applyCircularStyle(NativeAdView nativeAdView);

    void applyGridStyle(NativeAdView nativeAdView);

    void applyRectangularStyle(NativeAdView nativeAdView);

    int getDesignIndex();
}
