/*
 * Passes the user's GDPR consent state to the InMobi, AppLovin and AdColony SDKs. The first
 * successful onActivity call adds a permanent observer to the consent LiveData. Each status it
 * receives goes through relayAllConsents to applyConsentAsync, which runs the three
 * network-specific apply methods, in that order, on the supplied ExecutorService. Only
 * GDPR_CONSENT_OBTAINED and GDPR_CONSENT_REQUIRED change any setting. AppLovin and AdColony are
 * left unchanged for other statuses, while InMobi is still sent an empty JSON object. The static
 * relay methods only forward to the matching instance method.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.adcolony.sdk.AdColonyAppOptions;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.facebook.ads.AdSettings;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;

import java.util.concurrent.ExecutorService;

import app.core.CrashReporter;
import app.core.Logger;
import app.gdpr.consent.GdprConsentHost;
import app.gdpr.consent.GdprConsentStatus;
import app.startup.ActivityListener;

import org.json.JSONException;
import org.json.JSONObject;

import com.inmobi.sdk.InMobiSdk;

public class ThirdPartyAdsInitialiser implements ActivityListener {
    public final GdprConsentHost consentSource;
    /**
     * Becomes true only after the observer is added, so if observeForever throws, the flag stays
     * false and the next onActivity call tries again.
     */
    public boolean initialised = false;
    public final Context context;
    public final ExecutorService executor;

    public ThirdPartyAdsInitialiser(final Context context,
                                    final GdprConsentHost consentSource,
                                    final ExecutorService executor) {
        this.context = context;
        this.consentSource = consentSource;
        this.executor = executor;
    }

    @Override
    public void onActivity(Activity activity) {
        try {
            if (!initialised) {
                AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
                // observeForever is not tied to a lifecycle and is never removed here, so every
                // later consent change keeps reaching this object. The raw Observer type is why
                // onChanged must cast its argument.
                consentSource.getConsentState().observeForever(new Observer() {
                    public void onStatus(GdprConsentStatus status) {
                        relayAllConsents(ThirdPartyAdsInitialiser.this, status);
                    }

                    @Override
                    public void onChanged(Object consentStatus) {
                        onStatus((GdprConsentStatus) consentStatus);
                    }
                });
                initialised = true;
            }
        } catch (Throwable e) {
            CrashReporter.reportException(e);
        }
    }

    public final void applyConsentAsync(GdprConsentStatus status) {
        // The three SDK updates run off the calling thread, one after another in a single task; an
        // exception in an earlier one skips the later ones for that status.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                relayInmobiConsent(ThirdPartyAdsInitialiser.this, status);
                relayAppLovinConsent(ThirdPartyAdsInitialiser.this, status);
                relayAdColonyConsent(ThirdPartyAdsInitialiser.this, status);
            }
        });
    }

    public final void applyInmobiConsent(GdprConsentStatus status) {
        JSONObject consent = new JSONObject();
        try {
            // Example: OBTAINED sends {gdpr_consent_available: true, gdpr: "1"}, REQUIRED sends
            // false and "0"; any other status leaves the object empty.
            if(status == GdprConsentStatus.GDPR_CONSENT_OBTAINED) {
                consent.put("gdpr_consent_available", true);
                consent.put("gdpr", "1");
            } else if(status == GdprConsentStatus.GDPR_CONSENT_REQUIRED) {
                consent.put("gdpr_consent_available", false);
                consent.put("gdpr", "0");
            }
        } catch (JSONException ex) {
            // Only the log is written here; the object, with whatever keys were already put, is
            // still sent below.
            Logger.logError("MediationNetworksInitia", "updateInmobiGdprStatus: " + ex);
        }
        // Runs for every status, including ones that matched neither branch.
        InMobiSdk.updateGDPRConsent(consent);
    }

    public final void applyAppLovinConsent(GdprConsentStatus status) {
        // Statuses other than these two leave AppLovin's stored consent as it was.
        if(status == GdprConsentStatus.GDPR_CONSENT_OBTAINED) {
            AppLovinPrivacySettings.setHasUserConsent(true, context);
        } else if(status == GdprConsentStatus.GDPR_CONSENT_REQUIRED) {
            AppLovinPrivacySettings.setHasUserConsent(false, context);
        }
    }

    public final void applyAdColonyConsent(GdprConsentStatus status) {
        AdColonyAppOptions appOptions = AdColonyMediationAdapter.getAppOptions();
        // Both handled statuses mark GDPR as required; they differ only in the consent string, "1"
        // versus "0".
        if(status == GdprConsentStatus.GDPR_CONSENT_OBTAINED) {
            appOptions.setPrivacyFrameworkRequired("GDPR", true);
            appOptions.setPrivacyConsentString("GDPR", "1");
        } else if(status == GdprConsentStatus.GDPR_CONSENT_REQUIRED) {
            appOptions.setPrivacyFrameworkRequired("GDPR", true);
            appOptions.setPrivacyConsentString("GDPR", "0");
        }
    }

    public static void relayInmobiConsent(ThirdPartyAdsInitialiser thirdPartyAdsInitialiser,
                                           GdprConsentStatus status)
    {
        thirdPartyAdsInitialiser.applyInmobiConsent(status);
    }

    public static void relayAppLovinConsent(ThirdPartyAdsInitialiser thirdPartyAdsInitialiser,
                                             GdprConsentStatus status)
    {
        thirdPartyAdsInitialiser.applyAppLovinConsent(status);
    }

    public static void relayAdColonyConsent(ThirdPartyAdsInitialiser thirdPartyAdsInitialiser,
                                             GdprConsentStatus status)
    {
        thirdPartyAdsInitialiser.applyAdColonyConsent(status);
    }

    /**
     * Unlike the other relays, this one takes the asynchronous path, so all three networks are
     * updated on the executor.
     */
    public static void relayAllConsents(ThirdPartyAdsInitialiser thirdPartyAdsInitialiser,
                                         GdprConsentStatus status)
    {
        thirdPartyAdsInitialiser.applyConsentAsync(status);
    }
}
