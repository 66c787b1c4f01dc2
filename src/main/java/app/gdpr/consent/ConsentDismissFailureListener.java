/*
 * Receives the UMP failure callback for a consent-info update and passes its FormError unchanged
 * to GoogleGDPRHelper.handleConsentDismissFailure; the listener keeps no state of its own.
 */
package app.gdpr.consent;

import com.pelrivo.gdpr.GoogleGDPRHelper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentDismissFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public ConsentDismissFailureListener() {
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        GoogleGDPRHelper.handleConsentDismissFailure(error);
    }
}
