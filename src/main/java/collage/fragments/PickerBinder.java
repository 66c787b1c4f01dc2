/*
 * Abstract Dagger MembersInjector whose static method writes the given presenter into an
 * ImagePickerFragment2's public field.
 */
package collage.fragments;

import dagger.MembersInjector;
import app.metadata.AVInfoProvider;

public abstract class PickerBinder implements MembersInjector {
	public static void bindPresenter(ImagePickerFragment2 imagePickerFragment, AVInfoProvider presenter) {
		imagePickerFragment.presenter = presenter;
	}
}
