/*
 * Receives the UMP callback fired when a consent form fails to load and passes its FormError
 * straight to GoogleGDPRHelper.handleConsentFormLoadFailure; no state is kept.
 */
package app.gdpr.consent;

import com.pelrivo.gdpr.GoogleGDPRHelper;

import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.FormError;

public final class ConsentFormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public ConsentFormLoadFailureListener() {
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        GoogleGDPRHelper.handleConsentFormLoadFailure(error);
    }
}
