package app.gdpr.consent;

import com.pelrivo.gdpr.GoogleGDPRHelper;

import consent.FormError;
import consent.ZoomListener;

/**
 * Consent info update callback that passes the held helper and the error argument to a static
 * handler.
 */
public final class ConsentInfoUpdateListener implements ZoomListener.ConsentInfoUpdateCallback {
    public final GoogleGDPRHelper helper;

    public ConsentInfoUpdateListener(GoogleGDPRHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onConsentInfoUpdate(FormError error) {
        GoogleGDPRHelper.handleConsentInfoUpdate(this.helper, error);
    }
}
