/*
 * Declares the method that injects members into an ImageFolderFragment.
 */
package injection.imagelist;

import com.alvovan.videokit.imagelist.fragments.ImageFolderFragment;

public interface ImageFolderFragmentInjector {
  void injectImageFolderFragment(ImageFolderFragment imageFolderFragment);
}
