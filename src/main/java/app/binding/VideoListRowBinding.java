/*
 * Gives typed access to the views of one list row, rooted at a MaterialCardView. inflate builds
 * the row and passes it to bind, which checks five children in a fixed order and either returns a
 * holder with all of them or throws naming the first one missing. Only the three-argument inflate
 * exists, so callers always give a parent and say whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.gui.text.LabelView;
import com.media.common.widget.SafeImageView;

import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for {@code video_list_row} layout. */
public final class VideoListRowBinding {
  /**
   * Root card of the row; photoFrameContainer is a separate card found by id inside it.
   */
  @NonNull public final MaterialCardView rootView;

  @NonNull public final LabelView filePath;

  @NonNull public final ImageView imageCheck;

  @NonNull public final SafeImageView photoFrame;

  @NonNull public final MaterialCardView photoFrameContainer;

  @NonNull public final LabelView rowDuration;

  public VideoListRowBinding(@NonNull MaterialCardView rootView, @NonNull LabelView filePath,
      @NonNull ImageView imageCheck, @NonNull SafeImageView photoFrame,
      @NonNull MaterialCardView photoFrameContainer, @NonNull LabelView rowDuration) {
    this.rootView = rootView;
    this.filePath = filePath;
    this.imageCheck = imageCheck;
    this.photoFrame = photoFrame;
    this.photoFrameContainer = photoFrameContainer;
    this.rowDuration = rowDuration;
  }

  @NonNull
  public MaterialCardView getRootView() {
    return rootView;
  }

  @NonNull
  public static VideoListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only providing layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.video_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so a break carries it out of the block. For example, if
    // filePath and imageCheck are found but photoFrame is not, the message names the resource for
    // ViewIds.photo_frame_photo.
    missingId: {
      id = ViewIds.FilePath;
      LabelView filePath = (LabelView) ViewBindings.findChildViewById(rootView, id);
      if (filePath == null) {
        break missingId;
      }

      id = ViewIds.image_check;
      ImageView imageCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = ViewIds.photo_frame_photo;
      SafeImageView photoFrame = (SafeImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoFrame == null) {
        break missingId;
      }

      id = ViewIds.photo_frame_photo_container;
      MaterialCardView photoFrameContainer =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (photoFrameContainer == null) {
        break missingId;
      }

      id = ViewIds.row_duration;
      LabelView rowDuration = (LabelView) ViewBindings.findChildViewById(rootView, id);
      if (rowDuration == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new VideoListRowBinding((MaterialCardView) rootView, filePath, imageCheck, photoFrame,
          photoFrameContainer, rowDuration);
    }
    // Only reached through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
