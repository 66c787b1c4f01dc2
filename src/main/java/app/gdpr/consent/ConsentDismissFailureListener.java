package app.gdpr.consent;

import com.pelrivo.gdpr.GoogleGDPRHelper;

import consent.ConsentDismissCallbacks;
import consent.FormError;

/**
 * Dismiss-failure callback that holds no helper and passes only the error to a static handler.
 */
public final class ConsentDismissFailureListener implements ConsentDismissCallbacks.ConsentDismissFailureCallback {
    public ConsentDismissFailureListener() {
    }

    @Override
    public final void onConsentDismissFailure(FormError error) {
        GoogleGDPRHelper.handleConsentDismissFailure(error);
    }
}
