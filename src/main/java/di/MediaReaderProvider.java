/*
 * Supplies the MediaReader that MediaModule.createMediaReader chooses from the process and SDK
 * level; checkNotNull rejects a null result.
 */
package di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import media.MediaReader;

public abstract class MediaReaderProvider implements Factory {

    public static MediaReader provideMediaReader(MediaModule instance, Context context) {
        return Preconditions
            .checkNotNull(
                instance.createMediaReader(context)
            );
    }
}
