/*
 * Implements the ConsentForm dismissed callback, forwarding the stored helper and the FormError to
 * GoogleGDPRHelper.handleConsentInfoUpdate; UMP passes that error as null when dismissal
 * succeeded.
 */
package app.gdpr.consent;

import com.pelrivo.gdpr.GoogleGDPRHelper;

import com.google.android.ump.FormError;
import com.google.android.ump.ConsentForm;

public final class ConsentInfoUpdateListener implements ConsentForm.OnConsentFormDismissedListener {
    public final GoogleGDPRHelper helper;

    public ConsentInfoUpdateListener(GoogleGDPRHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        GoogleGDPRHelper.handleConsentInfoUpdate(this.helper, error);
    }
}
