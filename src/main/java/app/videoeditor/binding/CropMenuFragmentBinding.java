/*
 * Gives typed access to the crop menu's views: a checkbox, a control layout, a loop bar and three
 * image buttons. inflate creates the tree from LayoutIds.video_editor_crop_menu_fragment and hands
 * it to bind. bind looks each view up in turn and builds the instance only if all six are present;
 * otherwise it throws a NullPointerException naming the first missing id. The view with id
 * tortaRelFragmentControl is kept as a RelativeLayout, and the apply and cancel buttons are found
 * directly by their screen_action ids.
 */
package app.videoeditor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.menubar.widget.LoopBarView;
import app.resources5.LayoutIds;
import com.zaldeto.ViewIds;
import views.ViewFinder;

public final class CropMenuFragmentBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox changeAspectRatioCheckBox;

  /**
   * Bound from id tortaRelFragmentControl and cast to RelativeLayout, so the layout must declare
   * that id on a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final LoopBarView loopbarMenuView;

  /**
   * Found by id screen_action_apply; cancelButton below comes from screen_action_cancel.
   */
  @NonNull
  public final ImageButton applyButton;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final ImageButton playPauseButton;

  public CropMenuFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox changeAspectRatioCheckBox, @NonNull RelativeLayout controlLayout,
      @NonNull LoopBarView loopbarMenuView, @NonNull ImageButton applyButton,
      @NonNull ImageButton cancelButton, @NonNull ImageButton playPauseButton) {
    this.rootView = rootView;
    this.changeAspectRatioCheckBox = changeAspectRatioCheckBox;
    this.controlLayout = controlLayout;
    this.loopbarMenuView = loopbarMenuView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.playPauseButton = playPauseButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment stays under the attachToParent flag; a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(LayoutIds.video_editor_crop_menu_fragment, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropMenuFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break from any check below jumps past the return to the throw, with id left at the value
    // of the lookup that failed.
    missingId: {
      id = ViewIds.change_aspect_ratio_check_box;
      CheckBox changeAspectRatioCheckBox = (CheckBox) ViewFinder.findViewById(rootView, id);
      if (changeAspectRatioCheckBox == null) {
        break missingId;
      }

      id = ViewIds.tortaRelFragmentControl;
      // The result is cast before the null check, so a view with this id of another type throws
      // ClassCastException instead of reaching the check.
      RelativeLayout controlLayout = (RelativeLayout) ViewFinder.findViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = ViewIds.loopbar_menu_view;
      LoopBarView loopbarMenuView = (LoopBarView) ViewFinder.findViewById(rootView, id);
      if (loopbarMenuView == null) {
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

      id = ViewIds.videoCropPlayPauseButton;
      ImageButton playPauseButton = (ImageButton) ViewFinder.findViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; rootView itself must be a LinearLayout for this
      // cast.
      return new CropMenuFragmentBinding((LinearLayout) rootView, changeAspectRatioCheckBox,
          controlLayout, loopbarMenuView, applyButton, cancelButton, playPauseButton);
    }
    // Example: if only videoCropPlayPauseButton is missing, five lookups pass, id ends as
    // ViewIds.videoCropPlayPauseButton, and its resource name follows the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
