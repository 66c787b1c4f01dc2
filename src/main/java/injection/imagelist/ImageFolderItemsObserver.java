/*
 * Forwards each LiveData value to ImageFolderFragment.onMediaEvent together with the held
 * fragment; the value is cast to MediaEvent, so any other type throws ClassCastException.
 */
package injection.imagelist;

import androidx.lifecycle.Observer;

import app.media3.MediaEvent;

import com.alvovan.videokit.imagelist.fragments.ImageFolderFragment;

@SuppressWarnings({"unchecked","rawtypes"})
public final class ImageFolderItemsObserver implements Observer {
  public final ImageFolderFragment fragment;

  public ImageFolderItemsObserver(ImageFolderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(java.lang.Object arg) {
    ImageFolderFragment.onMediaEvent(fragment, (MediaEvent)arg);
  }
}
