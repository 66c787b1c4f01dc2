/*
 * Gives the video gallery one Preferences DataStore, reached from Java through a Kotlin read-only
 * property delegate. getDataStore simply forwards to getStore, which gives the delegate the
 * context and a reflected property reference.
 */
package app.prefs3;

import android.content.Context;

import androidx.datastore.core.DataStore;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

public abstract class VideoPrefs {

    /**
     * Reflected property reference for the delegate's getValue, which needs a KProperty argument;
     * entry 0 is the only element and is the one getStore uses.
     */
    public static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(VideoPrefs.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};

    // Preferences DataStore delegate backed by the "video_gallery_preferences" file
    public static final ReadOnlyProperty dataStoreDelegate =
            androidx.datastore.preferences.PreferenceDataStoreDelegateKt.preferencesDataStore("video_gallery_preferences", null, context -> kotlin.collections.CollectionsKt.emptyList(), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));

    public static final DataStore getDataStore(Context context) {
        return getStore(context);
    }

    public static final DataStore getStore(Context context) {
        // The delegate builds the store on first access with an empty migration list, and runs its
        // work on an IO scope whose SupervisorJob stops one failed child from cancelling the rest.
        return (DataStore) dataStoreDelegate.getValue(context, PROPERTIES[0]);
    }
}
