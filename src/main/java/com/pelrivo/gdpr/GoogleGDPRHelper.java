package com.pelrivo.gdpr;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.Logger;
import app.gdpr.consent.ConsentDismissFailureListener;
import app.gdpr.consent.ConsentDismissedListener;
import app.gdpr.consent.ConsentFormLoadFailureListener;
import app.gdpr.consent.ConsentFormLoadSuccessListener;
import app.gdpr.consent.ConsentInfoUpdateListener;
import app.gdpr.consent.GdprConsentHost;
import app.gdpr.consent.GdprConsentStatus;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.ExecutorService;

/**
 * The GDPR consent step over Google's User Messaging Platform: updates the consent information,
 * loads the consent form when one is available and shows it while consent is required. The
 * consent state is published as a GdprConsentStatus (the platform's status codes).
 */
public class GoogleGDPRHelper implements GdprConsentHost {
    public final ExecutorService executorService;
    /**
     * The state is UNKNOWN until the first consent information update has been published.
     */
    public final MutableLiveData<GdprConsentStatus> consentState = new MutableLiveData<>(GdprConsentStatus.GDPR_CONSENT_UNKNOWN);
    @Nullable
    public AppCompatActivity activity;
    @Nullable
    public ConsentInformation consentInformation;
    @Nullable
    public ConsentForm consentForm;

    public GoogleGDPRHelper(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public void showConsentForm(AppCompatActivity activity) {
        // The activity is kept for the later callbacks. Once dismissForm clears it, those
        // callbacks load and show nothing.
        this.activity = activity;
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation.requestConsentInfoUpdate(activity, params,
                new ConsentDismissedListener(this), new ConsentDismissFailureListener());
    }

    @Override
    public void dismissForm() {
        activity = null;
        consentForm = null;
    }

    @Override
    public LiveData getConsentState() {
        return consentState;
    }

    /**
     * consentInformation is null before showConsentForm, and then nothing is published.
     */
    private void publishState() {
        if (consentInformation != null) {
            // setValue is used, not postValue, so this must run on the main thread.
            consentState.setValue(GdprConsentStatus.fromCode(consentInformation.getConsentStatus()));
        }
    }

    /** Consent information updated: load the form if the platform has one for this user. */
    public static void handleConsentDismissed(GoogleGDPRHelper helper) {
        // The state is published before the form loads, because the load-success step decides from
        // consentState whether to show it.
        helper.publishState();
        if (helper.activity != null && helper.consentInformation != null && helper.consentInformation.isConsentFormAvailable()) {
            UserMessagingPlatform.loadConsentForm(helper.activity,
                    new ConsentFormLoadSuccessListener(helper), new ConsentFormLoadFailureListener());
        }
    }

    public static void handleConsentDismissFailure(FormError error) {
        Logger.logWarn("GoogleGDPRHelper", "Consent info update failed: " + error.getMessage());
    }

    /** Form loaded: shown while consent is still required. */
    public static void handleConsentFormLoadSuccess(GoogleGDPRHelper helper, ConsentForm form) {
        helper.consentForm = form;
        // The form is kept even when it is not shown, for example when consent is already obtained
        // or not required.
        if (helper.activity != null && helper.consentState.getValue() == GdprConsentStatus.GDPR_CONSENT_REQUIRED) {
            form.show(helper.activity, new ConsentInfoUpdateListener(helper));
        }
    }

    public static void handleConsentFormLoadFailure(FormError error) {
        Logger.logWarn("GoogleGDPRHelper", "Consent form load failed: " + error.getMessage());
    }

    /** Form dismissed: the user's choice is now in the consent information. */
    public static void handleConsentInfoUpdate(GoogleGDPRHelper helper, @Nullable FormError error) {
        if (error != null) {
            Logger.logWarn("GoogleGDPRHelper", "Consent form error: " + error.getMessage());
        }
        helper.consentForm = null;
        // The state is published even after an error, so observers see whatever status the
        // platform now holds.
        helper.publishState();
    }
}
