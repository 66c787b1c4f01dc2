package app.preferences;

import androidx.lifecycle.Observer;

import app.gdpr.consent.GdprConsentStatus;

import com.alvovan.videokit.pref.SettingsFragment;

/**
 * Passes each new GDPR consent state to the settings fragment's consent entry.
 */
public final class PreferenceChangeObserver implements Observer<GdprConsentStatus> {
  public final SettingsFragment fragment;

  /**
   * Called by LiveData on the main thread for every new consent state; the fragment given at
   * construction receives each one.
   */
  public PreferenceChangeObserver(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(GdprConsentStatus status) {
    SettingsFragment.handleGdprConsent(fragment, status);
  }
}
