package com.pelrivo.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.gdpr.consent.GdprConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Executors;

/** The consent step: the platform's answer becomes the app's consent state. */
@RunWith(RobolectricTestRunner.class)
public class GoogleGDPRHelperTest {
    @Test
    public void consentStepPublishesThePlatformStatus() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // Background work runs on its own single thread.
        GoogleGDPRHelper helper = new GoogleGDPRHelper(Executors.newSingleThreadExecutor());
        // The state is unknown until the consent step has run.
        assertEquals(GdprConsentStatus.GDPR_CONSENT_UNKNOWN, helper.getConsentState().getValue());
        helper.showConsentForm(activity);
        // Drains the main looper so that the platform's callbacks, posted there, have run.
        shadowOf(Looper.getMainLooper()).idle();
        // No consent server here: consent is not required and no form is loaded.
        assertEquals(GdprConsentStatus.GDPR_CONSENT_NOT_REQUIRED, helper.getConsentState().getValue());
        assertNull(helper.consentForm);
    }
}
