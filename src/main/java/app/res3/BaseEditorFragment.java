/*
 * Shared base for the editor's tool panels. It holds the inflated root view, the editor taken from
 * the hosting EditorActivity, and the applyOnConfirm flag. The apply button leads to applyChanges,
 * while the cancel button and the Back key lead to cancelChanges, and both forward to the editor.
 * Subclasses must set rootView in onCreateView, because onStart and disableApplyButton look up
 * buttons in it. imageEditor is set only between onActivityCreated and onDetach.
 */
package app.res3;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import app.resources7.GestureExclusionFragment;
import com.tortarel.IImageEditor;
import androidx.core.content.ContextCompat;
import app.editor.EditorActivity;

public abstract class BaseEditorFragment extends GestureExclusionFragment
{
  public boolean applyOnConfirm = false;
  public View rootView;
  public IImageEditor imageEditor = null;

  public void disableApplyButton() {
    // The layout must contain the apply button id, or the lookup returns null and the next line
    // throws.
    final ImageButton applyButton = rootView.findViewById(EditorViewIds.screen_action_apply);
    applyButton.setClickable(false);
    applyButton.setAlpha(0.1f);
    applyButton.setEnabled(false);
  }

  /*
   * Handle Back & Exit edit
   * */
  public boolean handleBack() {
    // Back always counts as handled after cancelling, so the key event is never passed on to the
    // activity.
    cancelChanges();
    return true;
  }

  public void applyChanges() {
    imageEditor.applyFragmentActions(applyOnConfirm);
  }

  public void cancelChanges() {
    imageEditor.cancelFragmentActions();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // The host must be an EditorActivity, or this cast throws.
    EditorActivity editorActivity = (EditorActivity) getActivity();
    imageEditor = editorActivity.getImageEditor();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    imageEditor = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // A fragment that created no view has nothing to take focus, so the Back handling is skipped.
    if (getView() == null) {
      return;
    }
    // The view must be focusable and hold focus, or its key listener receives no key events.
    getView().setFocusableInTouchMode(true);
    getView().requestFocus();
    getView().setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Acting only on ACTION_UP makes one Back press cancel once. The matching down event falls
        // through and returns false.
        if (event.getAction() == KeyEvent.ACTION_UP) {
          if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            return BaseEditorFragment.this.handleBack();
          }
        }

        return false;
      }
    });
  }

  @Override
  public void onStart() {
    super.onStart();

    /* Set ClickListener on Buttons*/
    final ImageButton cancelButton = rootView.findViewById(EditorViewIds.screen_action_cancel);
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        cancelChanges();
      }
    });

    final ImageButton applyButton = rootView.findViewById(EditorViewIds.screen_action_apply);
    applyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        applyChanges();
      }
    });

    // Apply Ok Icon Green Color
    final int okIconColor = ContextCompat.getColor(getContext(), ColorIds.highlight_green_light);
    // SRC_ATOP tints only the icon's drawn pixels with the green color and keeps its transparent
    // areas.
    applyButton.getDrawable().setColorFilter(okIconColor, PorterDuff.Mode.SRC_ATOP);
  }
}
