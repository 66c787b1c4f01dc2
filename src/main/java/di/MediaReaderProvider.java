package di;

import android.content.Context;

import checks.ClassLookup;

import factories.ViewModelClassHolder;

import media.MediaReader;

public abstract class MediaReaderProvider implements ViewModelClassHolder {

    /**
     * Checks that the media reader, chosen by process and API level, is not null.
     */
    public static MediaReader provideMediaReader(MediaModule instance, Context context) {
        return ClassLookup
            .checkNotNull(
                instance.createMediaReader(context)
            );
    }
}
