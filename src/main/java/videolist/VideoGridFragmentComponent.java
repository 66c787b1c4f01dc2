/*
 * Type that VideoGridFragmentBase.injectFragment casts its component to; inject fills the
 * fragment's fields.
 */
package videolist;

import com.alvovan.videokit.videolist.fragments.VideoGridFragment;

public interface VideoGridFragmentComponent {
    void inject(VideoGridFragment foo);
}
