// Stand-in for the AdMob AdColony mediation adapter (com.google.ads.mediation:adcolony), which Maven
// Central does not serve. It only holds the shared AdColony options; no ads are mediated here.
package com.google.ads.mediation.adcolony;

import com.adcolony.sdk.AdColonyAppOptions;

public class AdColonyMediationAdapter {
    private static final AdColonyAppOptions appOptions = new AdColonyAppOptions();

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }
}
