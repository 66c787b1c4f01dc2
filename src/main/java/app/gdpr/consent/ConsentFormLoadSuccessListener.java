package app.gdpr.consent;

import com.pelrivo.gdpr.GoogleGDPRHelper;

import consent.ConsentFormLoader;
import consent.ZoomListener;

/**
 * Consent form load-success callback that passes the loaded form and the held helper to a static
 * handler.
 */
public final class ConsentFormLoadSuccessListener implements ConsentFormLoader.ConsentFormLoadSuccessCallback {
    public final GoogleGDPRHelper helper;

    public ConsentFormLoadSuccessListener(GoogleGDPRHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onConsentFormLoadSuccess(ZoomListener form) {
        GoogleGDPRHelper.handleConsentFormLoadSuccess(this.helper, form);
    }
}
