/*
 * Receives the UMP success callback for a consent-info update and forwards it to
 * GoogleGDPRHelper.handleConsentDismissed, passing along the helper instance captured at
 * construction.
 */
package app.gdpr.consent;

import com.pelrivo.gdpr.GoogleGDPRHelper;

import com.google.android.ump.ConsentInformation;

public final class ConsentDismissedListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final GoogleGDPRHelper helper;

    public ConsentDismissedListener(GoogleGDPRHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        GoogleGDPRHelper.handleConsentDismissed(this.helper);
    }
}
