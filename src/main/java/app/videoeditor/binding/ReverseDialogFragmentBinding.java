/*
 * Binds the reverse dialog layout, whose root is a ConstraintLayout, to typed fields for three
 * text views and a ProgressWheel. inflate creates the tree from
 * LayoutIds.video_editor_reverse_dialog_fragment, attaches it only when asked, and then calls
 * bind. bind checks the four views in order and either returns a complete binding or throws a
 * NullPointerException naming the first id not found.
 */
package app.videoeditor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melletro.gui.ProgressWheel;
import app.resources5.LayoutIds;
import com.zaldeto.ViewIds;
import views.ViewFinder;

public final class ReverseDialogFragmentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alertText;

  /**
   * Typed as TextView even though it is found by cancel_button, so only TextView members are
   * available without a cast.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ProgressWheel progressWheel;

  public ReverseDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertText, @NonNull TextView cancelButton, @NonNull TextView dialogTitle,
      @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
    this.progressWheel = progressWheel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReverseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment under the attachToParent flag checked below.
    View root = inflater.inflate(LayoutIds.video_editor_reverse_dialog_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever this branch runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReverseDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any failed check breaks out to the throw, keeping id at the value that failed.
    missingId: {
      id = ViewIds.alert_text;
      TextView alertText = (TextView) ViewFinder.findViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = ViewIds.cancel_button;
      TextView cancelButton = (TextView) ViewFinder.findViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.dialog_title;
      TextView dialogTitle = (TextView) ViewFinder.findViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = ViewIds.progressWheel;
      ProgressWheel progressWheel = (ProgressWheel) ViewFinder.findViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout.
      return new ReverseDialogFragmentBinding((ConstraintLayout) rootView, alertText, cancelButton,
          dialogTitle, progressWheel);
    }
    // Example: with only progressWheel absent, id stays ViewIds.progressWheel and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
