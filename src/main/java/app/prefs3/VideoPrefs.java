package app.prefs3;

import android.content.Context;

import h4.e_2;

import hy.a0_2;
import hy.h0_2;

import ky.d_2;

import oy.l_2;

public abstract class VideoPrefs {

    /**
     * Property metadata handed to the delegate's getValue; index 0 is the only entry and must stay
     * aligned with getStore.
     */
    public static final l_2[] PROPERTIES = {h0_2.h(new a0_2(VideoPrefs.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};

    // Preferences DataStore delegate backed by the "video_gallery_preferences" file
    public static final d_2 dataStoreDelegate =
            j4.a_2.b("video_gallery_preferences", null, null, null, 14, null);

    /**
     * Same result as getStore; both names exist so either accessor can be used.
     */
    public static final e_2 getDataStore(Context context) {
        return getStore(context);
    }

    /**
     * Resolves the store lazily through the delegate, so all callers share the one instance per
     * file name.
     */
    public static final e_2 getStore(Context context) {
        return (e_2) dataStoreDelegate.getValue(context, PROPERTIES[0]);
    }
}
