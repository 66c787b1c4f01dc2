/*
 * Type that VideoFolderFragmentBase.injectFragment casts its component to; inject fills the
 * fragment's fields.
 */
package videolist;

import com.alvovan.videokit.videolist.fragments.VideoFolderFragment;

public interface VideoFolderFragmentComponent {
    void inject(VideoFolderFragment foo);
}
