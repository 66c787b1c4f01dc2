/*
 * Relays each observed value, cast to ImageFolderState, with the stored grid fragment to
 * ImageGridFragment.onImageFolderStateChanged; a value of another type fails the cast and throws.
 */
package injection.imagelist;

import androidx.lifecycle.Observer;

import imagestate.ImageFolderState;

import com.alvovan.videokit.imagelist.fragments.ImageGridFragment;

@SuppressWarnings({"unchecked","rawtypes"})
public final class ImageGridItemsObserver implements Observer {
  public final ImageGridFragment fragment;

  public ImageGridItemsObserver(ImageGridFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(java.lang.Object arg) {
    ImageGridFragment.onImageFolderStateChanged(fragment, (ImageFolderState)arg);
  }
}
