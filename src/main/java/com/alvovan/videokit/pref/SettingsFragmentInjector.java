package com.alvovan.videokit.pref;

/**
 * Implemented by the fragment component: fills the settings fragment's fields.
 */
public interface SettingsFragmentInjector {
  /**
   * The fragment component sets the given fragment's fields in place.
   */
  void injectSettingsFragment(SettingsFragment fragment);
}
