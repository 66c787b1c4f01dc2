/*
 * Gives typed access to the ad container, AdView and RecyclerView inside a fragment layout. Views
 * are found once, in bind, and kept in final fields; inflate builds the layout, optionally adds it
 * to a parent, and then calls bind on the new root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.resources5.ViewIds;
import app.resources5.LayoutIds;
import views.ViewFinder;

public final class ImageGridFragmentBinding {
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView imageListView;

  @NonNull
  public final LinearLayout rootView;

  public ImageGridFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull AdView adView,
      @NonNull RecyclerView imageListView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adView = adView;
    this.imageListView = imageListView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ImageGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the attach step calls parent.addView on
    // it.
    View root = inflater.inflate(LayoutIds.image_grid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGridFragmentBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // On success the block returns early, so the code after it runs only when a break fired, and
    // id then holds the id of the lookup that failed.
    missingId: {
      id = ViewIds.ad_layout;
      LinearLayout adLayout = ViewFinder.find(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = ViewIds.adView;
      AdView adView = ViewFinder.find(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = ViewIds.image_list_view;
      RecyclerView imageListView = ViewFinder.find(rootView, id);
      if (imageListView == null) {
        break missingId;
      }

      return new ImageGridFragmentBinding((LinearLayout) rootView, adLayout, adView, imageListView);
    }
    // getResourceName turns the int id into its resource name for the message; it throws
    // Resources.NotFoundException instead if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
