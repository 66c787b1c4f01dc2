// Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve.
// Ads never load here: load callbacks report "no fill" and ad views stay empty.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private final boolean requestMultipleImages;

    private NativeAdOptions(Builder builder) {
        this.requestMultipleImages = builder.requestMultipleImages;
    }

    public static final class Builder {
        private boolean requestMultipleImages;

        public Builder setRequestMultipleImages(boolean requestMultipleImages) {
            this.requestMultipleImages = requestMultipleImages;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
