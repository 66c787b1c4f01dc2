/*
 * Typed view holder for the transition selection screen: apply and cancel image buttons, an
 * apply-to-all checkbox and a RecyclerView. inflate produces the tree from
 * LayoutIds.video_editor_transition_selection_fragment and forwards it to bind. bind finds the
 * four views in order and returns an instance only when each is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package app.videoeditor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources5.LayoutIds;
import com.zaldeto.ViewIds;
import views.ViewFinder;

public final class TransitionSelectionFragmentBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton applyButton;

  @NonNull
  public final ImageButton cancelButton;

  /**
   * Found by id transition_apply_to_all; this class reads none of its state.
   */
  @NonNull
  public final CheckBox transitionApplyToAll;

  /**
   * Only the reference is stored; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView transitionRv;

  public TransitionSelectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton applyButton, @NonNull ImageButton cancelButton,
      @NonNull CheckBox transitionApplyToAll, @NonNull RecyclerView transitionRv) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.transitionApplyToAll = transitionApplyToAll;
    this.transitionRv = transitionRv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransitionSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attachment to the flag below.
    View root = inflater.inflate(LayoutIds.video_editor_transition_selection_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitionSelectionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id at the lookup
    // that failed.
    missingId: {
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

      id = ViewIds.transition_apply_to_all;
      CheckBox transitionApplyToAll = (CheckBox) ViewFinder.findViewById(rootView, id);
      if (transitionApplyToAll == null) {
        break missingId;
      }

      id = ViewIds.transition_rv;
      RecyclerView transitionRv = (RecyclerView) ViewFinder.findViewById(rootView, id);
      if (transitionRv == null) {
        break missingId;
      }

      // Reached after four successful lookups; the root must be a LinearLayout for this cast.
      return new TransitionSelectionFragmentBinding((LinearLayout) rootView, applyButton,
          cancelButton, transitionApplyToAll, transitionRv);
    }
    // Example: if transition_rv is the only absent view, three lookups succeed and the message
    // names the transition_rv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
