package app.prefs3;

import android.content.SharedPreferences;

/**
 * Forwards every preference change to a static handler on SortingRepository, passing the owning
 * repository explicitly.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final SortingRepository owner;

    public PreferenceChangeListener(SortingRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        SortingRepository.onPreferenceChanged(owner, prefs, key);
    }
}
