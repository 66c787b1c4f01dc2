/*
 * Passes each observed value, cast to ImageListSource, with the stored fragment to
 * ImageFolderFragment.onImageListSourceChanged; a value of another type fails the cast and throws.
 */
package injection.imagelist;

import androidx.lifecycle.Observer;

import app.imagelist2.ImageListSource;

import com.alvovan.videokit.imagelist.fragments.ImageFolderFragment;

@SuppressWarnings({"unchecked","rawtypes"})
public final class ImageFolderOptionsObserver implements Observer {
  public final ImageFolderFragment fragment;

  public ImageFolderOptionsObserver(ImageFolderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(java.lang.Object arg) {
    ImageFolderFragment.onImageListSourceChanged(fragment, (ImageListSource)arg);
  }
}
