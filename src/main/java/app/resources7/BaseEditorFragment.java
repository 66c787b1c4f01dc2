/*
 * Base for editor screens shown over the media editor. It wires the cancel and apply buttons and
 * the hardware Back key to cancelActions and applyActions, which forward to the editor object
 * taken from the host activity. That reference is set in onActivityCreated and cleared in
 * onDetach, so apply, cancel and Back only reach it between those two callbacks. setControlsConfig
 * and onStart read rootView, so the view must already be created when they run.
 * onSaveInstanceState copies the fragment arguments under argsKey so subclasses can read them back
 * after recreation.
 */
package app.resources7;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.lormelix.IAldaTro;
import com.lormelix.AldaTroHolder;
import com.lormelix.config.IFragmentControlsConfig;

import app.core.CrashReporter;
import app.core.Logger;

import androidx.core.content.ContextCompat;
import app.resources5.ViewIds;

public abstract class BaseEditorFragment extends GestureExclusionFragment {

  /**
   * Key under which onSaveInstanceState stores the arguments bundle; subclasses read the arguments
   * back from saved state under the same key.
   */
  public final String argsKey = "fragment_args";
  public View rootView;
  public IAldaTro aldaTro = null;
  /**
   * Passed unchanged to applyFragmentActions on apply; subclasses set it to true in onCreate.
   */
  public boolean keepChanges = false;

  public IFragmentControlsConfig controlsConfig = null;

  public BaseEditorFragment() {
  }

  /**
   * Shows or hides the cancel and apply buttons to match the config, and skips a button the layout
   * lacks. When the config turns off back handling, it removes the key listener from the fragment
   * view, so Back no longer reaches onBackPressed. onResume installs the listener again without
   * checking the config, so a later resume brings Back handling back.
   */
  public void setControlsConfig(IFragmentControlsConfig controlsConfig) {
    this.controlsConfig = controlsConfig;

    ImageButton btnCancel =
        (ImageButton) this.rootView.findViewById(ViewIds.screen_action_cancel);
    if (btnCancel != null) {
      if (!controlsConfig.isControlCancelButtonEnabled()) {
        btnCancel.setVisibility(View.GONE);
      } else {
        btnCancel.setVisibility(View.VISIBLE);
      }
    }

    ImageButton btnApply =
        (ImageButton) this.rootView.findViewById(ViewIds.screen_action_apply);
    if (btnApply != null) {
      if (!controlsConfig.isControlApplyButtonEnabled()) {
        btnApply.setVisibility(View.GONE);
      } else {
        btnApply.setVisibility(View.VISIBLE);
      }
    }

    if (!controlsConfig.shouldProcessBackPress()) {
      View view = this.getView();
      if (view != null) {
        view.setOnKeyListener(null);
      }
    }
  }

  public void hideCancelButton() {
    ImageButton btnCancel =
        (ImageButton) this.rootView.findViewById(ViewIds.screen_action_cancel);
    if (btnCancel != null) {
      // Keep invisible so it still takes up its space
      btnCancel.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The host activity must implement AldaTroHolder or this cast throws.
    this.aldaTro = ((AldaTroHolder) this.getActivity()).getAldaTro();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    this.aldaTro = null;
  }

  @Override
  public void onResume() {
    super.onResume();

    // With no view there is nothing to focus or to attach a key listener to.
    if (this.getView() == null) {
      return;
    }

    // Handle Android's Back Press
    this.getView().setFocusableInTouchMode(true);
    // Key events go only to the focused view, so the root takes focus before the listener is set.
    this.getView().requestFocus();
    this.getView().setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP runs the Back logic once per press instead of on both down and
        // up. Other keys return false and keep their default handling.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
          return onBackPressed();
        } else {
          return false;
        }
      }
    });
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // When there are no arguments, the error is logged and a NullPointerException is reported
    // instead of thrown, and nothing is stored.
    Bundle args = this.getArguments();
    if (args != null) {
      outState.putBundle(argsKey, args);
    } else {
      Logger.error("AbstractAldaTroFragment.onSaveInstanceState, args is null!");
      CrashReporter.reportException(new NullPointerException());
    }
  }

  @Override
  public void onStart() {
    super.onStart();

    // Both buttons are looked up without a null check, so the layout must contain them. The apply
    // icon is then tinted with the highlight colour using SRC_ATOP.
    ImageButton closeButton = (ImageButton) rootView.findViewById(ViewIds.screen_action_cancel);
    closeButton.setOnClickListener(this::onCancelClicked);

    ImageButton applyButton = rootView.findViewById(ViewIds.screen_action_apply);
    applyButton.setOnClickListener(this::onApplyClicked);
    int color = ContextCompat.getColor(this.getContext(), ColorResources.highlight_green_light);
    applyButton.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

  }

  private void onCancelClicked(View view) {
    this.cancelActions();
  }

  private void onApplyClicked(View view) {
    this.applyActions();
  }

  // Customization Functions

  /**
   * Discards Fragment's changes when "BACK" is pressed. Override this function in descendants in
   * order to change this behavior.
   */
  public boolean onBackPressed() {
    this.cancelActions();
    return true;
  }

  /**
   * This function is called in order to finalize the Fragment's settings and effects.
   */
  public void applyActions() {
    // keepChanges is handed to the editor object as it stands when apply runs.
    this.aldaTro.applyFragmentActions(this.keepChanges);
  }

  /**
   * This function is called in order to DISCARD the Fragment's settings and effects.
   */
  public void cancelActions() {
    this.aldaTro.cancelFragmentActions();
  }
}
