// Stand-in for Google Mobile Ads (play-services-ads), which Maven Central does not serve.
// Ads never load here: load callbacks report "no fill" and ad views stay empty.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
