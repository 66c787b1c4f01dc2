/*
 * Gives typed access to the volume adjust screen: mute and tune buttons, a nested
 * ScreenActionsBinding, a volume adjuster, an effects container and a thumbnail progress view.
 * inflate builds LayoutIds.video_editor_volume_adjust_fragment and hands it to bind. bind looks up
 * six ids in order and throws a NullPointerException naming the first one missing.
 * rvVolumeAdjustingSelection is not looked up at all: it is the root view itself, so it and
 * rootView refer to the same object in every instance bind returns.
 */
package app.videoeditor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.gui.audio.AudioVolumeAdjusterView;
import com.gui.video.landerex.VideoThumbProgressView;
import app.resources5.LayoutIds;
import com.zaldeto.ViewIds;
import views.ViewFinder;
import ui.binding.ScreenActionsBinding;

public final class VolumeAdjustFragmentBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton audioMuteButton;

  @NonNull
  public final AppCompatButton audioTuneButton;

  /**
   * Holds the ScreenActionsBinding made from the view with id tortaRelFragmentControl, not the
   * view.
   */
  @NonNull
  public final ScreenActionsBinding control;

  /**
   * When built by bind, this is the same object as rootView rather than a separate child.
   */
  @NonNull
  public final LinearLayout rvVolumeAdjustingSelection;

  @NonNull
  public final AudioVolumeAdjusterView toolboxVideoSoundVolumeAdjuster;

  @NonNull
  public final LinearLayout videoEffectsSettingsContainer;

  @NonNull
  public final VideoThumbProgressView videoThumbProgressView;

  public VolumeAdjustFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton audioMuteButton, @NonNull AppCompatButton audioTuneButton,
      @NonNull ScreenActionsBinding control, @NonNull LinearLayout rvVolumeAdjustingSelection,
      @NonNull AudioVolumeAdjusterView toolboxVideoSoundVolumeAdjuster,
      @NonNull LinearLayout videoEffectsSettingsContainer,
      @NonNull VideoThumbProgressView videoThumbProgressView) {
    this.rootView = rootView;
    this.audioMuteButton = audioMuteButton;
    this.audioTuneButton = audioTuneButton;
    this.control = control;
    this.rvVolumeAdjustingSelection = rvVolumeAdjustingSelection;
    this.toolboxVideoSoundVolumeAdjuster = toolboxVideoSoundVolumeAdjuster;
    this.videoEffectsSettingsContainer = videoEffectsSettingsContainer;
    this.videoThumbProgressView = videoThumbProgressView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeAdjustFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the flag below decides that.
    View root = inflater.inflate(LayoutIds.video_editor_volume_adjust_fragment, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeAdjustFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed check below breaks to the throw, with id holding the lookup that failed.
    missingId: {
      id = ViewIds.audio_mute_button;
      AppCompatButton audioMuteButton = (AppCompatButton) ViewFinder.findViewById(rootView, id);
      if (audioMuteButton == null) {
        break missingId;
      }

      id = ViewIds.audio_tune_button;
      AppCompatButton audioTuneButton = (AppCompatButton) ViewFinder.findViewById(rootView, id);
      if (audioTuneButton == null) {
        break missingId;
      }

      id = ViewIds.tortaRelFragmentControl;
      // Fetched as a plain View because only ScreenActionsBinding.bind uses it.
      View control = ViewFinder.findViewById(rootView, id);
      if (control == null) {
        break missingId;
      }
      // Reached only when the control view was found; the nested binding replaces the raw view.
      ScreenActionsBinding binding_control = ScreenActionsBinding.bind(control);

      // Neither a lookup nor a null check: the root is cast to LinearLayout and reused, so a
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout rvVolumeAdjustingSelection = (LinearLayout) rootView;

      id = ViewIds.toolbox_video_sound_volume_adjuster;
      AudioVolumeAdjusterView toolboxVideoSoundVolumeAdjuster = (AudioVolumeAdjusterView) ViewFinder.findViewById(rootView, id);
      if (toolboxVideoSoundVolumeAdjuster == null) {
        break missingId;
      }

      id = ViewIds.video_effects_settings_container;
      LinearLayout videoEffectsSettingsContainer = (LinearLayout) ViewFinder.findViewById(rootView, id);
      if (videoEffectsSettingsContainer == null) {
        break missingId;
      }

      id = ViewIds.video_thumb_progress_view;
      VideoThumbProgressView videoThumbProgressView = (VideoThumbProgressView) ViewFinder.findViewById(rootView, id);
      if (videoThumbProgressView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new VolumeAdjustFragmentBinding((LinearLayout) rootView, audioMuteButton, audioTuneButton,
          binding_control, rvVolumeAdjustingSelection, toolboxVideoSoundVolumeAdjuster,
          videoEffectsSettingsContainer, videoThumbProgressView);
    }
    // Example: if only video_thumb_progress_view is missing, five lookups pass and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
