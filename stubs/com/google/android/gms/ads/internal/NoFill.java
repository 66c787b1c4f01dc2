// Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve.
// Ads never load here: load callbacks report "no fill" and ad views stay empty.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.LoadAdError;

/** The "no fill" error that every load reports in this build. */
public final class NoFill {
    private NoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill: ads are not available in this build.", "com.google.android.gms.ads");
    }
}
