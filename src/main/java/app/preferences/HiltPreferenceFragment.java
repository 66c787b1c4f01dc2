package app.preferences;

import android.content.Context;

import androidx.preference.PreferenceFragmentCompat;

import com.alvovan.videokit.pref.SettingsFragment;
import com.alvovan.videokit.pref.SettingsFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of the settings fragment: on attach its fragment component (under the host
 * activity's component) fills the fragment's fields, once.
 */
public abstract class HiltPreferenceFragment extends PreferenceFragmentCompat
    implements GeneratedComponentManager<Object> {
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);
  /**
   * Guards against a second injection when the same instance is attached again.
   */
  private boolean injected;

  @Override
  public Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // super first, so the fragment has its host activity before the component is built from it.
    super.onAttach(context);
    if (!injected) {
      // The cast needs this to be a SettingsFragment, or attaching throws ClassCastException.
      injected = true;
      ((SettingsFragmentInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) this);
    }
  }
}
