/*
 * Holds the list fragment's root FrameLayout and its RecyclerView. inflate builds the tree and
 * passes it to bind, and bind can also wrap a tree the caller already has.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for {@code video_list_fragment} layout. */
public final class VideoListFragmentBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final RecyclerView videoList;

  public VideoListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.videoList = videoList;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(LayoutIds.video_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child; if it is absent, the break leaves id on this value and
      // its resource name goes into the thrown message. A root that is not a FrameLayout fails the
      // cast below.
      id = ViewIds.video_list_view;
      RecyclerView videoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      return new VideoListFragmentBinding((FrameLayout) rootView, videoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
