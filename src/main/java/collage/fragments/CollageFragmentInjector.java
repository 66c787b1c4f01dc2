/*
 * Static helpers that assign a PhotoAddFragment's pickerPresenter and pickerCallback fields from
 * the given instances, in the form of a Dagger members injector.
 */
package collage.fragments;

import gallery.ImageGallery;
import dagger.MembersInjector;
import app.metadata.AVInfoProvider;

public abstract class CollageFragmentInjector implements MembersInjector
{
    public CollageFragmentInjector() { }

    public static void injectPickerPresenter(
        PhotoAddFragment instance, ImageGallery imageGallery)
    { instance.pickerPresenter = imageGallery; }

    public static void injectPickerCallback(
        PhotoAddFragment instance, AVInfoProvider avInfoProvider)
    { instance.pickerCallback = avInfoProvider; }
}
