/*
 * Builds the settings screen from the preferences XML resource and handles taps on its entries.
 * For users who are not pro it observes the GDPR consent state and keeps the consent checkbox in
 * step, removing it when consent is not required; pro users never see it. The consent entry asks
 * the host activity, through GdprSettingsListener, to show the consent settings.
 */
package com.alvovan.videokit.pref;

import android.os.Bundle;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import app.feedback.RatingNavigator;
import app.gdpr.consent.GdprConsentHost;
import app.gdpr.consent.GdprConsentStatus;
import app.launcher.ImageTransformProvider;
import launcher.PrivacyPolicyLauncher;
import app.preferences.HiltPreferenceFragment;
import app.preferences.PreferenceChangeObserver;
import app.resources5.XmlResIds;

import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;

/**
 * settings fragment
 */
public class SettingsFragment
    extends HiltPreferenceFragment
{
  /**
   * These four fields must be set before onCreatePreferences, which uses premiumManager and
   * gdprManager; the others are used when an entry is tapped.
   */
  public RatingNavigator feedbackHelper;
  public GdprConsentHost gdprManager;

  public ApplicationConfig appConfig;
  public IPremiumManager premiumManager;

  public SettingsFragment()
  {
    super();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
  }


  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
  {
    // Load the preferences from an XML resource
    setPreferencesFromResource(XmlResIds.preferences, rootKey);
    // update GDPR state after root PreferenceScreen is loaded
    boolean isPro = premiumManager.isPro();
    if (isPro) {
      removeGdprPreference();
    } else {
      // The observer follows the activity's lifecycle, not the fragment's.
      gdprManager.getConsentState().observe(
          requireActivity(), new PreferenceChangeObserver(this)
      );
    }
  }

  public static void handleGdprConsent(SettingsFragment f, GdprConsentStatus status) {
    f.updateGdprPreference(status);
  }

  private void updateGdprPreference(GdprConsentStatus status) {
    // Any status other than NOT_REQUIRED keeps the checkbox, and it is checked only for
    // CONSENT_OBTAINED, so every other status leaves it unchecked.
    if (status == GdprConsentStatus.GDPR_CONSENT_NOT_REQUIRED) {
      removeGdprPreference();
    } else {
      final CheckBoxPreference consentPref = (CheckBoxPreference) findPreference("pref.gdpr_settings");
      if (consentPref != null) {
        consentPref.setChecked(
            status == GdprConsentStatus.GDPR_CONSENT_OBTAINED);
      }
    }
  }

  public final void removeGdprPreference() {
    final PreferenceGroup ps = getPreferenceScreen();
    final Preference consentPref = ps.findPreference("pref.gdpr_settings");
    final PreferenceGroup cat = (PreferenceGroup) ps.findPreference("pref.category.other");
    // Removes the entry only when both it and the 'other' category are found, so a second call
    // finds nothing and does nothing.
    if (consentPref != null && cat != null) {
      cat.removePreference(consentPref);
    }
  }

  @Override
  public boolean onPreferenceTreeClick(Preference preference)
  {
    // open feedback page
    if (preference.getKey().equals("pref.feedback"))
    {
        // Each handled branch returns true, so the superclass never sees these taps.
        feedbackHelper.openRatingPage(
            getActivity(),
            "com.melletro",
            appConfig.getAppName(),
            appConfig.getAppFeedbackEmail(),
            appConfig.getAppName()
            );
      return true;
    }
    // open Privacy Policy of the App
    else if (preference.getKey().equals("pref.privacy_policy"))
    {
      PrivacyPolicyLauncher.openPrivacyPolicy(getActivity());
      return true;
    }
    // open Facebook page of the App
    else if (preference.getKey().equals("pref.facebook"))
    {
      ImageTransformProvider.openFacebook(getActivity());
      return true;
    }
    // open Twitter page of the App
    else if (preference.getKey().equals("pref.twitter"))
    {
      ImageTransformProvider.openTwitter(getActivity());
      return true;
    }
    else if (preference.getKey().equals("pref.gdpr_settings"))
    {
      // Resets the box to the stored consent state so the tap itself does not toggle it; if no
      // state has arrived yet, the box keeps whatever the tap gave it.
      final CheckBoxPreference consentPref = (CheckBoxPreference) findPreference("pref.gdpr_settings");
      if (consentPref != null && gdprManager.getConsentState().getValue() != null) {
        consentPref.setChecked(gdprManager.getConsentState().getValue() == GdprConsentStatus.GDPR_CONSENT_OBTAINED);
      }
      // The host activity must implement GdprSettingsListener, or this cast throws
      // ClassCastException; this branch then also reaches the superclass.
      GdprSettingsListener listener = (GdprSettingsListener) this.getActivity();
      listener.onGdprSettingsRequested();
    }
    return super.onPreferenceTreeClick(preference);
  }

  public interface GdprSettingsListener {
    /**
     * Called when the GDPR settings preference is clicked.
     */
    void onGdprSettingsRequested();
  }
}
