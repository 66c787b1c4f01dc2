/*
 * Stores two sort settings, a sort field and a sort direction, as enum ordinals in a Preferences
 * DataStore and exposes each as LiveData. Missing values read as DATE and DESCENDING, and a
 * failing read also emits those defaults. The sort field is kept in step with the default shared
 * preferences: construction copies the shared value into the store and then listens for changes,
 * while each loadAudio call writes the field's key back. Errors from that copying go to
 * CrashReporter.
 */
package app.prefs3

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.preference.PreferenceManager
import app.core.CrashReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.audio.repository.AudioRepository
import app.video2.SortField
import app.video2.SortOrder

class SortingRepository(private val context: Context) : AudioRepository {
    @Suppress("UNCHECKED_CAST")
    private val dataStore = VideoPrefs.getStore(context) as DataStore<Preferences>

    companion object

    object Keys {
        val videoSortKey = intPreferencesKey("pref.video_gallery_sort_order")
        val sortingOrderKey = intPreferencesKey("pref.sorting_order")
    }

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, so an
     * unreferenced lambda could be collected and stop firing.
     */
    val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        handleSortingChange(sharedPreferences, key)
    }

    private val directionFlow = dataStore.data
        .map { preferences ->
            val videoGallerySortIndex = preferences[Keys.videoSortKey] ?: SortOrder.DESCENDING.ordinal
            // Only ordinals are stored, so reordering SortOrder or SortField constants changes
            // what existing saved values mean.
            SortOrder.fromOrdinal(videoGallerySortIndex)
        }
        .catch { e -> emit(SortOrder.DESCENDING) }

    private val sortOrderFlow = dataStore.data
        .map { preferences ->
            val ordinal = preferences[Keys.sortingOrderKey] ?: SortField.DATE.ordinal
            SortField.fromOrdinal(ordinal)
        }
        .catch { e -> emit(SortField.DATE) }

    init {
        // Sync the stored sort field from the shared preferences, then keep following their changes.
        CoroutineScope(Dispatchers.IO).launch {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            loadSortOrder(prefs)
            // Registering after the first load means only changes made after the initial sync
            // reach handleSortingChange.
            prefs.registerOnSharedPreferenceChangeListener(preferenceListener)
        }
    }

    override fun getLiveAudio(): LiveData<SortField> {
        return sortOrderFlow.asLiveData()
    }

    override suspend fun loadAudio(order: SortField) {
        dataStore.edit { preferences ->
            preferences[Keys.sortingOrderKey] = order.ordinal
        }
        // Mirror the sort field into the shared preferences.
        try {
            PreferenceManager.getDefaultSharedPreferences(context).edit {
                // The shared preferences hold the field's string key under the same name the
                // DataStore uses for the int ordinal. These are separate stores, so the two value
                // types do not clash.
                putString("pref.sorting_order", order.key)
            }
        } catch (e: Throwable) {
            CrashReporter.reportException(e)
        }
    }

    override fun getLiveAudioList(): LiveData<SortOrder> {
        return directionFlow.asLiveData()
    }

    override suspend fun loadAudioList(order: SortOrder) {
        dataStore.edit { preferences ->
            preferences[Keys.videoSortKey] = order.ordinal
        }
    }

    private fun handleSortingChange(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "pref.sorting_order") {
            CoroutineScope(Dispatchers.IO).launch {
                loadSortOrder(sharedPreferences)
            }
        }
    }

    private suspend fun loadSortOrder(sharedPreferences: SharedPreferences) {
        try {
            // Because getString is given a non-null default, the non-null assertion only matters
            // if the stored value is null. Any throw, including from fromKey, is caught below.
            val sortField = SortField.fromKey(
                sharedPreferences.getString(
                    "pref.sorting_order",
                    SortField.DATE.key
                )!!
            )
            loadAudio(sortField)
        } catch (e: Throwable) {
            CrashReporter.reportException(e)
        }
    }
}
