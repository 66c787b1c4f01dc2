/*
 * Declares the method that injects members into an ImageGridFragment.
 */
package injection.imagelist;

import com.alvovan.videokit.imagelist.fragments.ImageGridFragment;

public interface ImageGridFragmentInjector {
  void injectImageGridFragment(ImageGridFragment imageGridFragment);
}
