/*
 * Binds one cell layout whose root is a SquareFrameLayout holding a LabelView, an ImageView and a
 * SafeImageView. inflate builds the cell, optionally adds it to a parent, and passes the root to
 * bind, which resolves the three children in a fixed order. It returns the binding only when all
 * three are found, and otherwise throws with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gui.text.LabelView;
import com.media.common.widget.SafeImageView;
import com.nguyenhoanglam.imagepicker.widget.SquareFrameLayout;

import app.resources5.ViewIds;
import app.resources5.LayoutIds;
import views.ViewFinder;

public final class ImageGridItemBinding {
  @NonNull
  public final LabelView durationText;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final SafeImageView imageView;

  @NonNull
  public final SquareFrameLayout rootView;

  /**
   * Takes the views in the same order bind finds them and stores them unchanged; building the
   * object directly skips the null checks that bind performs.
   */
  public ImageGridItemBinding(@NonNull SquareFrameLayout rootView,
      @NonNull LabelView durationText, @NonNull ImageView imageCheck,
      @NonNull SafeImageView imageView) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.imageCheck = imageCheck;
    this.imageView = imageView;
  }

  @NonNull
  public SquareFrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the attach step calls
    // parent.addView.
    View root = inflater.inflate(LayoutIds.alvovan_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGridItemBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Order matters only for the report: if both image_check and image_view are absent, the
    // message names image_check, since its lookup fails first and the block is left at once.
    missingId: {
      id = ViewIds.duration_text;
      LabelView durationText = ViewFinder.find(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = ViewIds.image_check;
      ImageView imageCheck = ViewFinder.find(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = ViewIds.image_view;
      SafeImageView imageView = ViewFinder.find(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the root to be a SquareFrameLayout and runs only after all three
      // children were found.
      return new ImageGridItemBinding((SquareFrameLayout) rootView, durationText, imageCheck,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
