// Stand-in for the Meta Audience Network SDK (com.facebook.android:audience-network-sdk), which Maven
// Central does not serve. No ads are served here; test devices are only recorded.
package com.facebook.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdSettings {
    private static final Set<String> testDevices = new LinkedHashSet<>();

    public static synchronized void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
