package app.gdpr.consent;

import com.pelrivo.gdpr.GoogleGDPRHelper;

import consent.ConsentDismissCallbacks;

/**
 * Dismissal callback that routes to the helper's static dismissed handler.
 */
public final class ConsentDismissedListener implements ConsentDismissCallbacks.ConsentDismissedCallback {
    public final GoogleGDPRHelper helper;

    public ConsentDismissedListener(GoogleGDPRHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onConsentDismissed() {
        GoogleGDPRHelper.handleConsentDismissed(this.helper);
    }
}
