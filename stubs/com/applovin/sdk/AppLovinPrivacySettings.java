// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), which Maven Central does not serve.
// No ads are served here; the consent flag is only kept in memory.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    private static volatile boolean hasUserConsent;

    public static void setHasUserConsent(boolean isUserConsentSet, Context context) {
        hasUserConsent = isUserConsentSet;
    }
}
