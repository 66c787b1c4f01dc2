/*
 * Type that VideoListFragmentBase.injectFragment casts its component to; inject fills the
 * fragment's fields.
 */
package videolist;

import com.alvovan.videokit.videolist.fragments.VideoListFragment;

public interface VideoListFragmentComponent {
    void inject(VideoListFragment videoListFragment);
}
