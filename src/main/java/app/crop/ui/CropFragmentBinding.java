/*
 * Gives typed access to the views of one inflated crop layout. inflate expands the layout
 * unattached, adds it to the parent only when asked, and hands the root to bind. bind finds the
 * crop view and the progress bar under that root and wraps them with the root in a new instance,
 * or throws an exception naming the first view it could not find.
 */
package app.crop.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.gui.cropper.CropImageView;

import app.res3.EditorViewIds;
import app.res3.LayoutIds;

public final class CropFragmentBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ProgressBar progressBar;

  public CropFragmentBinding(@NonNull FrameLayout rootView, @NonNull CropImageView cropImageView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.progressBar = progressBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and attaching is done
    // by hand below. A null parent with attachToParent true fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(LayoutIds.image_editor_crop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropFragmentBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names exactly the view that was
        // missing. The crop view is checked before the progress bar, so only the first absent one
        // is reported.
        int id;
        missingId:
        {
                    id = EditorViewIds.crop_image_view;
          CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
          if (cropImageView == null) {
                        break missingId;
          }

                    id = EditorViewIds.image_process_spinner_progress;
          ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
          if (progressBar == null) {
                        break missingId;
          }

          // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
          return new CropFragmentBinding((FrameLayout) rootView, cropImageView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
