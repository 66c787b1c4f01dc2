/*
 * Binds the viewer layout, rooted in a FrameLayout, to a size-adjust button, a BralaTraPlayerView,
 * a StickerView and a nested WatermarkBinding. inflate inflates
 * LayoutIds.video_editor_viewer_fragment, optionally attaches it, and calls bind. bind checks each
 * view in order and wraps the watermark_layout view with WatermarkBinding.bind. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.videoeditor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bralatra.BralaTraPlayerView;
import com.evlalor.StickerView;
import app.resources5.LayoutIds;
import com.zaldeto.ViewIds;
import views.ViewFinder;
import ui.binding.WatermarkBinding;

public final class ViewerFragmentBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton adjustVideoSizeButton;

  @NonNull
  public final BralaTraPlayerView playerView;

  @NonNull
  public final StickerView stickerView;

  /**
   * Holds the WatermarkBinding built from the watermark_layout view, not the view itself.
   */
  @NonNull
  public final WatermarkBinding watermark;

  public ViewerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton adjustVideoSizeButton, @NonNull BralaTraPlayerView playerView,
      @NonNull StickerView stickerView, @NonNull WatermarkBinding watermark) {
    this.rootView = rootView;
    this.adjustVideoSizeButton = adjustVideoSizeButton;
    this.playerView = playerView;
    this.stickerView = stickerView;
    this.watermark = watermark;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the attachToParent check below.
    View root = inflater.inflate(LayoutIds.video_editor_viewer_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block to the throw, keeping id at the failed value.
    missingId: {
      id = ViewIds.adjust_video_size_button;
      ImageButton adjustVideoSizeButton = (ImageButton) ViewFinder.findViewById(rootView, id);
      if (adjustVideoSizeButton == null) {
        break missingId;
      }

      id = ViewIds.bralatra_player_view;
      BralaTraPlayerView playerView = (BralaTraPlayerView) ViewFinder.findViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = ViewIds.sticker_view;
      StickerView stickerView = (StickerView) ViewFinder.findViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = ViewIds.watermark_layout;
      // Kept as a plain View because only WatermarkBinding.bind needs it.
      View watermark = ViewFinder.findViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }
      // Runs only after the null check above has passed, so the nested bind always receives a
      // found view.
      WatermarkBinding binding_watermark = WatermarkBinding.bind(watermark);

      // The cast requires the layout's root to be a FrameLayout.
      return new ViewerFragmentBinding((FrameLayout) rootView, adjustVideoSizeButton, playerView,
          stickerView, binding_watermark);
    }
    // Example: if sticker_view is missing, the two earlier lookups pass, id stays
    // ViewIds.sticker_view, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
