/*
 * Holds typed references to a screen's app bar, toolbar, bottom navigation view, coordinator
 * layout and fragment container, all under a ConstraintLayout root. The single-argument inflate
 * forwards to the three-argument one, which inflates, optionally attaches and calls bind. bind
 * resolves each child by id, reuses the root itself as rootLayout, and returns the binding or
 * throws naming the first child that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.resources5.ViewIds;
import app.resources5.LayoutIds;
import views.ViewFinder;

public final class ImageListActivityBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView imageListBottomNavigationView;

  @NonNull
  public final CoordinatorLayout imageListCoordinatorLayout;

  @NonNull
  public final FrameLayout imageListFragmentContainer;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView when the binding comes from bind, which passes the root
   * cast to ConstraintLayout for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  public ImageListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull BottomNavigationView imageListBottomNavigationView,
      @NonNull CoordinatorLayout imageListCoordinatorLayout,
      @NonNull FrameLayout imageListFragmentContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageListBottomNavigationView = imageListBottomNavigationView;
    this.imageListCoordinatorLayout = imageListCoordinatorLayout;
    this.imageListFragmentContainer = imageListFragmentContainer;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Passing null with false means the attach branch never runs, so this overload cannot hit the
   * null-parent failure; the root gets no layout params from a parent.
   */
  @NonNull
  public static ImageListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.image_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageListActivityBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewFinder.find(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.imageListBottomNavigationView;
      BottomNavigationView imageListBottomNavigationView = ViewFinder.find(rootView, id);
      if (imageListBottomNavigationView == null) {
        break missingId;
      }

      id = ViewIds.image_list_coordinatorLayout;
      CoordinatorLayout imageListCoordinatorLayout = ViewFinder.find(rootView, id);
      if (imageListCoordinatorLayout == null) {
        break missingId;
      }

      id = ViewIds.image_list_fragment_container;
      FrameLayout imageListFragmentContainer = ViewFinder.find(rootView, id);
      if (imageListFragmentContainer == null) {
        break missingId;
      }

      // rootLayout comes from casting the root, not from a lookup, so no id is set for it; a root
      // that is not a ConstraintLayout fails here with ClassCastException before the toolbar is
      // looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The toolbar field is filled from the my_toolbar id, so a layout whose toolbar uses another
      // id makes this lookup fail and the error name my_toolbar.
      id = ViewIds.my_toolbar;
      Toolbar toolbar = ViewFinder.find(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ImageListActivityBinding((ConstraintLayout) rootView, appBar,
          imageListBottomNavigationView, imageListCoordinatorLayout, imageListFragmentContainer,
          rootLayout, toolbar);
    }
    // Reached only through a break, so id is the id of the last lookup tried, which is the one
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
