// Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve.
// Ads never load here: load callbacks report "no fill" and ad views stay empty.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The code the real SDK gives when no ad is available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
