/*
 * Shows or dismisses the consent form and exposes consent state as untyped LiveData.
 */
package app.gdpr.consent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

public interface GdprConsentHost {
    void showConsentForm(AppCompatActivity activity);

    void dismissForm();

    LiveData getConsentState();
}
