/*
 * Holds typed references to the views of the arrange-clips layout so callers do not have to look
 * each one up. inflate builds the view tree from LayoutIds.video_editor_arrange_clips_fragment,
 * attaches it to the parent only when asked, and then passes the root to bind. bind can also be
 * called directly on a tree that is already inflated. It looks up the required views in a fixed
 * order and returns a fully populated instance, or throws a NullPointerException that names the
 * first id it could not find. The control child is wrapped in its own ScreenActionsBinding rather
 * than kept as a plain view.
 */
package app.videoeditor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.gui.audio.AudioVolumeAdjusterView;
import com.gui.video.landerex.VideoThumbProgressView;
import com.menubar.widget.LoopBarView;
import app.resources5.LayoutIds;
import com.zaldeto.ViewIds;
import views.ViewFinder;
import ui.binding.ScreenActionsBinding;

/**
 * The public constructor stores its arguments without checking them; bind is the path that makes
 * sure each one was found under the same root.
 */
public final class ArrangeClipsFragmentBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clipsLayout;

  @NonNull
  public final RecyclerView clipsRecyclerView;

  /**
   * Holds the ScreenActionsBinding built from the view with id tortaRelFragmentControl, not that
   * view itself.
   */
  @NonNull
  public final ScreenActionsBinding control;

  @NonNull
  public final LoopBarView loopbarMenuView;

  @NonNull
  public final ConstraintLayout reverseAddButtonsLayout;

  @NonNull
  public final MaterialButton reverseAddMusicButton;

  @NonNull
  public final MaterialButton reverseVideoAddSourceButton;

  @NonNull
  public final ImageButton videoAddSourceButton;

  @NonNull
  public final AudioVolumeAdjusterView videoSoundVolumeAdjuster;

  @NonNull
  public final VideoThumbProgressView videoThumbProgressView;

  public ArrangeClipsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clipsLayout, @NonNull RecyclerView clipsRecyclerView,
      @NonNull ScreenActionsBinding control, @NonNull LoopBarView loopbarMenuView,
      @NonNull ConstraintLayout reverseAddButtonsLayout,
      @NonNull MaterialButton reverseAddMusicButton,
      @NonNull MaterialButton reverseVideoAddSourceButton,
      @NonNull ImageButton videoAddSourceButton,
      @NonNull AudioVolumeAdjusterView videoSoundVolumeAdjuster,
      @NonNull VideoThumbProgressView videoThumbProgressView) {
    this.rootView = rootView;
    this.clipsLayout = clipsLayout;
    this.clipsRecyclerView = clipsRecyclerView;
    this.control = control;
    this.loopbarMenuView = loopbarMenuView;
    this.reverseAddButtonsLayout = reverseAddButtonsLayout;
    this.reverseAddMusicButton = reverseAddMusicButton;
    this.reverseVideoAddSourceButton = reverseVideoAddSourceButton;
    this.videoAddSourceButton = videoAddSourceButton;
    this.videoSoundVolumeAdjuster = videoSoundVolumeAdjuster;
    this.videoThumbProgressView = videoThumbProgressView;
  }

  /**
   * Returns the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangeClipsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent
    // still lets it create layout params for the root. Attachment happens just below, and only
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.video_editor_arrange_clips_fragment, parent, false);
    if (attachToParent) {
      // parent is used here without a null check, so attachToParent set to true requires a
      // non-null parent.
      parent.addView(root);
    }
    // bind runs on the fresh tree whether or not it was attached, so a missing view fails the same
    // way in both cases.
    return bind(root);
  }

  @NonNull
  public static ArrangeClipsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and lands on the
    // throw below, with id still holding the id that failed.
    missingId: {
      id = ViewIds.clips_layout;
      LinearLayout clipsLayout = (LinearLayout) ViewFinder.findViewById(rootView, id);
      if (clipsLayout == null) {
        break missingId;
      }

      id = ViewIds.clips_recycler_view;
      RecyclerView clipsRecyclerView = (RecyclerView) ViewFinder.findViewById(rootView, id);
      if (clipsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.tortaRelFragmentControl;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View control = ViewFinder.findViewById(rootView, id);
      if (control == null) {
        break missingId;
      }
      // ScreenActionsBinding.bind receives the found subtree, and its result, not the raw view, is
      // what the constructor gets.
      ScreenActionsBinding binding_control = ScreenActionsBinding.bind(control);

      id = ViewIds.loopbar_menu_view;
      LoopBarView loopbarMenuView = (LoopBarView) ViewFinder.findViewById(rootView, id);
      if (loopbarMenuView == null) {
        break missingId;
      }

      id = ViewIds.reverse_add_buttons_layout;
      ConstraintLayout reverseAddButtonsLayout = (ConstraintLayout) ViewFinder.findViewById(rootView, id);
      if (reverseAddButtonsLayout == null) {
        break missingId;
      }

      id = ViewIds.reverse_add_music_button;
      MaterialButton reverseAddMusicButton = (MaterialButton) ViewFinder.findViewById(rootView, id);
      if (reverseAddMusicButton == null) {
        break missingId;
      }

      id = ViewIds.reverse_video_add_source_btn;
      MaterialButton reverseVideoAddSourceButton = (MaterialButton) ViewFinder.findViewById(rootView, id);
      if (reverseVideoAddSourceButton == null) {
        break missingId;
      }

      id = ViewIds.video_add_source_btn;
      ImageButton videoAddSourceButton = (ImageButton) ViewFinder.findViewById(rootView, id);
      if (videoAddSourceButton == null) {
        break missingId;
      }

      id = ViewIds.video_editor_video_sound_volume_adjuster;
      AudioVolumeAdjusterView videoSoundVolumeAdjuster = (AudioVolumeAdjusterView) ViewFinder.findViewById(rootView, id);
      if (videoSoundVolumeAdjuster == null) {
        break missingId;
      }

      id = ViewIds.video_thumb_progress_view;
      VideoThumbProgressView videoThumbProgressView = (VideoThumbProgressView) ViewFinder.findViewById(rootView, id);
      if (videoThumbProgressView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ArrangeClipsFragmentBinding((LinearLayout) rootView, clipsLayout, clipsRecyclerView,
          binding_control, loopbarMenuView, reverseAddButtonsLayout, reverseAddMusicButton,
          reverseVideoAddSourceButton, videoAddSourceButton, videoSoundVolumeAdjuster,
          videoThumbProgressView);
    }
    // Example: if clips_layout and loopbar_menu_view are both absent, the first break leaves id at
    // ViewIds.clips_layout. Only that resource name appears in the message, and the later lookups
    // are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
