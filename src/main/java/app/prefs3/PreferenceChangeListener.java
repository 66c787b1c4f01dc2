package app.prefs3;

import android.content.SharedPreferences;

/**
 * Forwards every preference change to the owning SortingRepository's own preference listener.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final SortingRepository owner;

    public PreferenceChangeListener(SortingRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        owner.getPreferenceListener().onSharedPreferenceChanged(prefs, key);
    }
}
