package collage.fragments;

import app.metadata.AVInfoProvider;

import gx.a_2;

/**
 * Sets the injected info provider field on the picker fragment.
 */
public abstract class FieldBinder implements a_2 {

    public static void bindInfoProvider(ImagePickerSecondaryFragment fragment,
                                        AVInfoProvider infoProvider) {
        fragment.infoProvider = infoProvider;
    }
}
