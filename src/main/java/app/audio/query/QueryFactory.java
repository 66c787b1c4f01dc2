/*
 * Chooses MediaStoreQuery from Android Q upward and LegacyMediaQuery below, by the same SDK test
 * AudioInfoFactory uses.
 */
package app.audio.query;

import android.content.Context;
import android.os.Build;

public abstract class QueryFactory {

    public static AudioQuery create(Context context)
    {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.Q)
            return new MediaStoreQuery(context);
        else
            return new LegacyMediaQuery(context);
    }
}
