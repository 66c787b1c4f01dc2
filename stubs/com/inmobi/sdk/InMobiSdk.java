// Stand-in for the InMobi SDK, which Maven Central does not serve.
// No ads are served here; the consent object is only kept in memory.
package com.inmobi.sdk;

import org.json.JSONObject;

public class InMobiSdk {
    private static volatile JSONObject gdprConsent;

    public static void updateGDPRConsent(JSONObject consent) {
        gdprConsent = consent;
    }
}
