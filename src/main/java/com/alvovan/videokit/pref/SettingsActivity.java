package com.alvovan.videokit.pref;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.res.StringIds;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The settings screen that the home opens: it holds SettingsFragment, whose fragment component
 * hangs under this activity's component, and shows the consent form when the GDPR entry asks.
 */
public class SettingsActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder, SettingsFragment.GdprSettingsListener {
  private ActivityComponentManager componentManager;

  /**
   * Created on first call under a lock, so every caller gets the same manager, and the settings
   * fragment's component hangs under this one.
   */
  @Override
  public synchronized ActivityComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(StringIds.SETTINGS);
    // After a recreate the fragment manager restores the fragment itself; replacing it again would
    // drop the restored one.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(android.R.id.content, new SettingsFragment()).commitNow();
    }
  }

  @Override
  public void onGdprSettingsRequested() {
    // The fragment placed under android.R.id.content in onCreate.
    SettingsFragment settings =
        (SettingsFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
    settings.gdprManager.showConsentForm(this);
  }
}
