/*
 * Picks the info reader by SDK level: MediaStoreInfoReader from Android Q upward and
 * LegacyInfoReader below, the same split QueryFactory uses for queries.
 */
package app.audio.query;

import android.content.Context;
import android.os.Build;

import app.audio.AudioMetaLoader;

public abstract class AudioInfoFactory {

    public static AudioInfoReader create(Context context, AudioMetaLoader settings)
    {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.Q)
            return new MediaStoreInfoReader(context, settings);
        else
            return new LegacyInfoReader(context, settings);
    }
}
