/*
 * Receives the loaded ConsentForm from the UMP load-success callback and forwards it, together
 * with the helper given at construction, to GoogleGDPRHelper.handleConsentFormLoadSuccess.
 */
package app.gdpr.consent;

import com.pelrivo.gdpr.GoogleGDPRHelper;

import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentForm;

public final class ConsentFormLoadSuccessListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    /**
     * Fixed for the listener's lifetime; every callback reuses this same helper.
     */
    public final GoogleGDPRHelper helper;

    public ConsentFormLoadSuccessListener(GoogleGDPRHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        GoogleGDPRHelper.handleConsentFormLoadSuccess(this.helper, form);
    }
}
