/*
 * Static helper that stores an AVInfoProvider into an ImagePickerSecondaryFragment's presenter
 * field.
 */
package collage.fragments;

import app.metadata.AVInfoProvider;

import dagger.MembersInjector;

public abstract class FieldBinder implements MembersInjector {

    public static void bindInfoProvider(ImagePickerSecondaryFragment fragment,
                                        AVInfoProvider infoProvider) {
        fragment.presenter = infoProvider;
    }
}
