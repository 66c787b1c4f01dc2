/*
 * Gives typed access to the views of the video list activity layout. inflate builds the view tree
 * and hands it to bind, or a caller can pass an existing tree straight to bind. bind looks up each
 * required child by id and either returns an immutable holder or throws, so a returned binding
 * always has all seven fields set.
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

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for {@code video_list_activity} layout. */
public final class VideoListActivityBinding {
  /**
   * Root of the inflated tree; bind stores the same object in contentLayout.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppBarLayout appBar;

  @NonNull public final Toolbar toolbar;

  @NonNull public final BottomNavigationView bottomNavigationView;

  @NonNull public final CoordinatorLayout coordinatorLayout;

  @NonNull public final FrameLayout fragmentContainer;

  @NonNull public final ConstraintLayout contentLayout;

  public VideoListActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Toolbar toolbar, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.bottomNavigationView = bottomNavigationView;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static VideoListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent is passed only so the inflater can build matching
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(LayoutIds.video_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListActivityBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup being tried, so after a break it names the first required view
    // that was absent, in the order checked below.
    int id;
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.my_toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.videoListBottomNavigationView;
      BottomNavigationView bottomNavigationView =
          (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = ViewIds.video_list_coordinatorLayout;
      CoordinatorLayout coordinatorLayout =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ViewIds.video_list_fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // No lookup is needed: the root itself is cast, so id keeps its last value. A root of
      // another type fails with ClassCastException, not with the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new VideoListActivityBinding(
          (ConstraintLayout) rootView,
          appBar,
          toolbar,
          bottomNavigationView,
          coordinatorLayout,
          fragmentContainer,
          contentLayout);
    }
    // Reached only through a break; the readable resource name of the failing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
