/*
 * Wraps the trim screen's views: a control layout, apply and cancel buttons, an effects settings
 * container and a VideoTrimControlView. inflate builds LayoutIds.video_editor_trim_fragment and
 * passes the root to bind. bind performs five lookups in order and returns the binding only if all
 * succeed; otherwise it throws a NullPointerException naming the first missing id. The root must
 * be a LinearLayout for the final cast.
 */
package app.videoeditor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gui.video.trim.VideoTrimControlView;
import app.resources5.LayoutIds;
import com.zaldeto.ViewIds;
import views.ViewFinder;

public final class TrimFragmentBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from id tortaRelFragmentControl and is cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final ImageButton applyButton;

  @NonNull
  public final ImageButton cancelButton;

  /**
   * Comes from id video_effects_settings_container and is stored as a LinearLayout.
   */
  @NonNull
  public final LinearLayout effectsSettingsContainer;

  @NonNull
  public final VideoTrimControlView trimControlView;

  public TrimFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout controlLayout, @NonNull ImageButton applyButton,
      @NonNull ImageButton cancelButton, @NonNull LinearLayout effectsSettingsContainer,
      @NonNull VideoTrimControlView trimControlView) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.effectsSettingsContainer = effectsSettingsContainer;
    this.trimControlView = trimControlView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater does not attach the root; that is left to attachToParent.
    View root = inflater.inflate(LayoutIds.video_editor_trim_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrimFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each break below leaves the block with id set to the lookup that returned null.
    missingId: {
      id = ViewIds.tortaRelFragmentControl;
      // A view with this id that is not a RelativeLayout throws ClassCastException here, before
      // the null check runs.
      RelativeLayout controlLayout = (RelativeLayout) ViewFinder.findViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = ViewIds.screen_action_apply;
      ImageButton applyButton = (ImageButton) ViewFinder.findViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = ViewIds.screen_action_cancel;
      ImageButton cancelButton = (ImageButton) ViewFinder.findViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.video_effects_settings_container;
      LinearLayout effectsSettingsContainer = (LinearLayout) ViewFinder.findViewById(rootView, id);
      if (effectsSettingsContainer == null) {
        break missingId;
      }

      id = ViewIds.video_trim_control_view;
      VideoTrimControlView trimControlView = (VideoTrimControlView) ViewFinder.findViewById(rootView, id);
      if (trimControlView == null) {
        break missingId;
      }

      // All five views were found by this point.
      return new TrimFragmentBinding((LinearLayout) rootView, controlLayout, applyButton,
          cancelButton, effectsSettingsContainer, trimControlView);
    }
    // Example: if video_trim_control_view is absent but the other four exist, id ends as
    // ViewIds.video_trim_control_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
