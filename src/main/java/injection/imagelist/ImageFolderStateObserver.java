/*
 * Hands each observed value, cast to ImageFolderState, and the stored fragment to
 * ImageFolderFragment.onImageFolderStateChanged; a value of any other type throws on the cast.
 */
package injection.imagelist;

import androidx.lifecycle.Observer;

import imagestate.ImageFolderState;

import com.alvovan.videokit.imagelist.fragments.ImageFolderFragment;

@SuppressWarnings({"unchecked","rawtypes"})
public final class ImageFolderStateObserver implements Observer {
  public final ImageFolderFragment fragment;

  public ImageFolderStateObserver(ImageFolderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(java.lang.Object arg) {
    ImageFolderFragment.onImageFolderStateChanged(fragment, (ImageFolderState)arg);
  }
}
