/*
 * Binds a layout with three FrameLayout containers for an ad, a progress or result area and a
 * rating fragment, under a LinearLayout root. inflate builds the tree, with or without a parent,
 * and passes its root to bind. bind resolves the containers in a fixed order and returns a binding
 * holding all of them, or throws a NullPointerException naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources5.ViewIds;
import app.resources5.LayoutIds;
import views.ViewFinder;

public final class RunnerActivityBinding {
  /**
   * Typed as FrameLayout, while ImageFolderFragmentBinding and ImageGridFragmentBinding type their
   * ad_layout view as LinearLayout; each binding's type follows its own layout.
   */
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout progressResultContainer;

  @NonNull
  public final FrameLayout ratingFragmentContainer;

  @NonNull
  public final LinearLayout rootView;

  public RunnerActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull FrameLayout progressResultContainer,
      @NonNull FrameLayout ratingFragmentContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.progressResultContainer = progressResultContainer;
    this.ratingFragmentContainer = ratingFragmentContainer;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RunnerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the attach branch is skipped and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunnerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(LayoutIds.alvovan_runner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunnerActivityBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups go ad_layout, then progress_result_container, then rating_fragment_container; if the
    // second is missing, id holds its value and the third lookup never runs.
    missingId: {
      id = ViewIds.ad_layout;
      FrameLayout adLayout = ViewFinder.find(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = ViewIds.progress_result_container;
      FrameLayout progressResultContainer = ViewFinder.find(rootView, id);
      if (progressResultContainer == null) {
        break missingId;
      }

      id = ViewIds.rating_fragment_container;
      FrameLayout ratingFragmentContainer = ViewFinder.find(rootView, id);
      if (ratingFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three containers are found.
      return new RunnerActivityBinding((LinearLayout) rootView, adLayout, progressResultContainer,
          ratingFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
