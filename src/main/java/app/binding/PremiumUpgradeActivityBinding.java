/*
 * Binds a layout with two FrameLayout containers, bottom and top, under a LinearLayout root. The
 * single-argument inflate forwards with no parent; the full inflate builds the tree, optionally
 * attaches it and then calls bind. bind returns the binding only if both containers are found and
 * otherwise throws, naming the missing one.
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

public final class PremiumUpgradeActivityBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final LinearLayout rootView;

  public PremiumUpgradeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.topContainer = topContainer;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PremiumUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumUpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the attach step calls parent.addView
    // on it.
    View root = inflater.inflate(LayoutIds.alvovan_premium_upgrade_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumUpgradeActivityBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // bottom_container is checked before top_container, so when both are missing the error names
    // bottom_container.
    missingId: {
      id = ViewIds.bottom_container;
      FrameLayout bottomContainer = ViewFinder.find(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.top_container;
      FrameLayout topContainer = ViewFinder.find(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once both containers are found, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view message.
      return new PremiumUpgradeActivityBinding((LinearLayout) rootView, bottomContainer,
          topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
