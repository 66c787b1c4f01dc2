/*
 * Text-sticker editing screen. An EditText, a loop-bar menu and four option panels (colour,
 * opacity, fonts, shadow) feed their changes into the current TextEditor. The fragment starts with
 * a no-op TextEditor and swaps in the one published by the editor object's LiveData; that swap
 * also starts an edit session and, when the argument asks for it, adds a new text sticker. Opening
 * a panel hides the keyboard and the other three panels, while showing the keyboard hides all four
 * with an animation. Setup runs in onActivityCreated once aldaTro is set. Keyboard and shadow
 * listeners are attached in onStart and removed in onStop, and onResume always brings up the
 * keyboard.
 */
package app.resources7;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.font.FontInfo;
import com.gui.colorpicker.ColorPickerScrollView;
import com.lormelix.EditorScreen;
import com.lormelix.NoOpTextEditor;
import com.lormelix.TextEditor;
import com.menubar.widget.LoopBarView;
import com.peldalio.PeldaLioManager;
import com.evlalor.TextShadowSettings;

import app.categories.CategoryItem;
import app.core.CrashReporter;
import app.core.Logger;
import menu.listener.CategoryListener;
import app.util.KeyboardUtil;

import effects.AnimationResIds;
import app.resources14.AnimationResources;
import app.resources5.ViewIds;

public class TextEditorFragment extends HiltTextEditorFragment
    implements CategoryListener, FontListAdapter.FontSelectListener,
    ShadowSettingsPanel.OnShadowChangedListener, KeyboardUtil.KeyboardListener {
  /**
   * Read from the bAddTextStickerOnCreate argument; it stays true when the key or the whole bundle
   * is missing.
   */
  public boolean addTextOnCreate = true;
  /**
   * Replaced by the editor delivered through the LiveData observer set up in
   * setupFragmentComponents.
   */
  public TextEditor textEditor = new NoOpTextEditor();

  public EditText textInput;
  public ViewGroup controlPanel;
  // Panels
  public KeyboardUtil keyboardHelper;
  public ColorPickerScrollView colorPicker;
  public SeekBar opacitySeekBar;
  public RecyclerView fontsRecycler;
  public View shadowView;
  public ShadowSettingsPanel shadowPanel;

  public LoopBarView loopBarMenu;

  /**
   * Set through TextFontBinder and passed to the font list adapter during setup.
   */
  public PeldaLioManager selectedFont;

  // Animations / Transitions
  public Animation pushDownAnimation = null;
  /**
   * Both animations are loaded on first use and then reused, and each use replaces their listener.
   */
  public Animation pushUpAnimation = null;

  /* Factory Method */
  public static TextEditorFragment newInstance(boolean bAddTextSticker) {
    TextEditorFragment fragment = new TextEditorFragment();
    Bundle args = new Bundle();
    args.putBoolean("bAddTextStickerOnCreate", bAddTextSticker);
    fragment.setArguments(args);
    return fragment;
  }

  // --- FontSelectListener ---
  @Override
  public void onFontSelected(FontInfo font) {
    this.textEditor.setFontInfo(font);
  }
  // --------------------------

  /**
   * Switches the media editor to the text screen, if the media editor is available.
   */
  private void showTextScreenIfAvailable() {
    if (this.aldaTro != null) {
      this.aldaTro.setCurrentScreen(EditorScreen.SCREEN_TEXT);
    }
  }

  /**
   * Switches the media editor to the text screen.
   */
  private void showTextScreen() {
    // Like showTextScreenIfAvailable this checks aldaTro, since a posted call may run after the
    // fragment has detached.
    if (this.aldaTro != null) {
      this.aldaTro.setCurrentScreen(EditorScreen.SCREEN_TEXT);
    }
  }

  /**
   * Hides the given view with animation.
   */
  public final void hideViewAnimated(final View view) {
    // Views that are not visible are skipped, so no animation plays for them.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (this.pushDownAnimation == null) {
      this.pushDownAnimation =
          AnimationUtils.loadAnimation(this.getContext(), AnimationResIds.push_down_out);
    }
    // The animation object is shared, so this call replaces its listener. When the animation ends,
    // the listener hides the view passed in this call.
    this.pushDownAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {

        // Post the visibility change to the main looper so it runs after the animation has finished.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            view.setVisibility(View.GONE);
          }
        });
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
    view.startAnimation(this.pushDownAnimation);
  }

  /**
   * Controls the EditText's focusable properties.
   */
  public final void setEditTextFocusable(boolean bValue) {
    // When disabling, focus is cleared first, while the field can still give it up, and only then
    // is focusability turned off.
    if (!bValue) {
      this.textInput.clearFocus();
    }
    this.textInput.setFocusableInTouchMode(bValue);
    this.textInput.setFocusable(bValue);
  }

  public final void setupFragmentComponents(Bundle savedInstanceState) {
    Bundle fragmentArgs = null;
    // Uses the copy that BaseEditorFragment saved under argsKey when it exists. A missing bundle
    // is logged and reported, and addTextOnCreate keeps its default.
    if (savedInstanceState != null && savedInstanceState.containsKey(argsKey)) {
      fragmentArgs = savedInstanceState.getBundle(argsKey);
    } else {
      fragmentArgs = this.getArguments();
    }
    if (fragmentArgs != null) {
      this.addTextOnCreate = fragmentArgs.getBoolean("bAddTextStickerOnCreate", true);
    } else {
      Logger.error("AldaTroTextFragment.setupFragmentComponents, args is Null!");
      CrashReporter.reportException(new NullPointerException());
    }

    this.controlPanel =
        (ViewGroup) rootView.findViewById(ViewIds.tortaRelFragmentControlPanel);


    // Text input
    this.textInput = (EditText) rootView.findViewById(ViewIds.edit_text_view);
    this.textInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text is forwarded only while aldaTro is set, which is between onActivityCreated and
        // onDetach.
        if (TextEditorFragment.this.aldaTro != null) {
          TextEditorFragment.this.textEditor.setText(s.toString());
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    // On-screen keyboard helper
    this.keyboardHelper = new KeyboardUtil(this.getActivity(), this.rootView);

    // Color picker
    this.colorPicker =
        (ColorPickerScrollView) rootView.findViewById(ViewIds.tortaRelTextColorPicker);
    this.colorPicker.setColorSelectionListener(new ColorPickerScrollView.ColorSelectionListener() {
      @Override
      public void onColorSelected(int iColor) {
        TextEditorFragment.this.textEditor.setTextColor(iColor);
      }
    });

    // Opacity panel
    this.opacitySeekBar =
        (SeekBar) this.rootView.findViewById(ViewIds.tortaRelTextOpacityProgress);
    this.opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The SeekBar progress is passed straight through as the alpha value, with no scaling.
        TextEditorFragment.this.textEditor.setAlpha(progress);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });

    this.loopBarMenu = (LoopBarView) rootView.findViewById(ViewIds.tortaRelTextLoopBarMenu);
    this.loopBarMenu.setCategoriesAdapterFromMenu(MenuIds.editor_text_menu);
    // Category taps from the loop bar arrive in onCategorySelected.
    this.loopBarMenu.addCategoryListener(this);

    // Observe TextEditor object
    this.aldaTro.getTextEditor().observe(this.getViewLifecycleOwner(),
        new androidx.lifecycle.Observer<TextEditor>() {
          public void onTextEditorChanged(TextEditor textEditor) {
            TextEditorFragment.this.setTextEditor(textEditor);
            // Only an enabled editor starts a session. When addTextOnCreate is true a sticker is
            // added first; in both branches the input is then filled from the editor's text.
            if (textEditor.isEnabled()) {
              textEditor.startEditSession();
              if (TextEditorFragment.this.addTextOnCreate) {
                textEditor.addTextSticker();
                TextEditorFragment.this.textInput.setText(
                    textEditor.getText());
              } else {
                TextEditorFragment.this.textInput.setText(textEditor.getText());
              }
            }

          }

          @Override
          public void onChanged(TextEditor textEditor) {
            onTextEditorChanged(textEditor);
          }
        });

    // Fonts are laid out in a two-column grid.
    GridLayoutManager fontsListLayoutManager = new GridLayoutManager(this.getContext(), 2);
    this.fontsRecycler =
            (RecyclerView) rootView.findViewById(ViewIds.tortaRelFontsRecyclerView);
    this.fontsRecycler.setHasFixedSize(true);
    this.fontsRecycler.setLayoutManager(fontsListLayoutManager);

    FontListAdapter fontListAdapter =
        new FontListAdapter(this.getContext(), this, this.selectedFont);
    this.fontsRecycler.setAdapter(fontListAdapter);

    // Shadow panel
    this.shadowView = rootView.findViewById(ViewIds.editorTextFragmentShadowControlMain);
    this.shadowPanel = new ShadowSettingsPanel(this.shadowView);
    // Reads the shadow settings from whichever editor textEditor holds at this point; a later swap
    // of the editor does not update the panel here.
    this.shadowPanel.setShadowEffect(this.textEditor.getShadowSettings());
  }

  /**
   * Shows the color-picker panel with animation and hides other view.
   */
  public final void showColorPicker() {
    // The keyboard is hidden if shown, then the other panels, before this panel slides in.
    if (this.keyboardHelper.isKeyboardVisible()) {
      KeyboardUtil.hideKeyboard(this.getActivity());
    }
    this.opacitySeekBar.setVisibility(View.GONE);
    this.fontsRecycler.setVisibility(View.GONE);
    this.shadowView.setVisibility(View.GONE);

    showPanelAnimated(this.colorPicker);
  }

  /**
   * Shows the shadow panel without animation and hides other view.
   */
  public final void showShadowPanel() {
    if (this.keyboardHelper.isKeyboardVisible()) {
      KeyboardUtil.hideKeyboard(this.getActivity());
    }
    this.opacitySeekBar.setVisibility(View.GONE);
    this.fontsRecycler.setVisibility(View.GONE);
    this.colorPicker.setVisibility(View.GONE);

    this.shadowView.setVisibility(View.VISIBLE);
  }

  /**
   * Shows the opacity panel with animation and hides other view.
   */
  public final void showOpacityPanel() {
    if (this.keyboardHelper.isKeyboardVisible()) {
      KeyboardUtil.hideKeyboard(this.getActivity());
    }
    this.colorPicker.setVisibility(View.GONE);
    this.fontsRecycler.setVisibility(View.GONE);
    this.shadowView.setVisibility(View.GONE);

    showPanelAnimated(this.opacitySeekBar);
  }

  /**
   * Shows the font panel with animation.
   */
  public final void showFontsPanel() {
    if (this.keyboardHelper.isKeyboardVisible()) {
      KeyboardUtil.hideKeyboard(this.getActivity());
    }
    this.colorPicker.setVisibility(View.GONE);
    this.opacitySeekBar.setVisibility(View.GONE);
    this.shadowView.setVisibility(View.GONE);

    showPanelAnimated(this.fontsRecycler);
  }

  /**
   * Shows the keyboard and hides all other views (color, opacity, fonts, shadow).
   */
  public final void showKeyboard() {
    // Hide other views
    this.hideViewAnimated(this.colorPicker);
    this.hideViewAnimated(this.opacitySeekBar);
    this.hideViewAnimated(this.fontsRecycler);
    this.hideViewAnimated(this.shadowView);

    // Focusing and showing the soft input are posted to the text field, so they run on a later
    // pass of the main loop and only if the fragment is still resumed. Any failure is reported
    // instead of thrown.
    this.textInput.post(new Runnable() {
      @Override
      public void run() {
        if (TextEditorFragment.this.isResumed()) {
          try {
            TextEditorFragment.this.setEditTextFocusable(true);
            TextEditorFragment.this.textInput.setSelection(
                TextEditorFragment.this.textInput.getText().length());
            TextEditorFragment.this.textInput.requestFocus();
            Context activity = TextEditorFragment.this.getActivity();
            if (activity != null) {
              InputMethodManager imm = (InputMethodManager) activity
                  .getSystemService(Context.INPUT_METHOD_SERVICE);
              // SHOW_IMPLICIT asks for the keyboard without marking it as an explicit user
              // request.
              imm.showSoftInput(TextEditorFragment.this.textInput, InputMethodManager.SHOW_IMPLICIT);
            }
          } catch (Throwable t) {
            CrashReporter.reportException(t);
          }
        }
      }
    });
  }

  /**
   * Shows the specified view after using the "Push Up" animation.
   */
  public final void showPanelAnimated(final View view) {
    if (this.pushUpAnimation == null) {
      this.pushUpAnimation =
          AnimationUtils.loadAnimation(this.getContext(), AnimationResources.push_up_in);
    }
    view.startAnimation(this.pushUpAnimation);

    // While the animation plays, the control panel is hidden and the target view made visible; the
    // control panel returns when the animation ends.
    this.pushUpAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        TextEditorFragment.this.getControlPanel().setVisibility(
            View.GONE); // Hide the control-panel while animating
        view.setVisibility(View.VISIBLE); // Show the specified panel when the animation starts
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        TextEditorFragment.this.getControlPanel().setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
  }

  // Fragment Lifecycle

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Must follow super, which sets aldaTro that setup reads.
    this.setupFragmentComponents(savedInstanceState);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // applyActions in the base class forwards this value to the editor object.
    this.keepChanges = true;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    this.rootView = inflater.inflate(LayoutIds.editor_text_fragment, container, false);

    return this.rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Showing the keyboard on each resume also hides any open panel.
    this.showKeyboard();
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
  }

  @Override
  public void onStart() {
    super.onStart();

    // Keyboard listening is bound to onStart and onStop. If the keyboard is already up at start,
    // the text screen is selected on a later pass of the main loop.
    this.keyboardHelper.setListener(this);
    this.keyboardHelper.startListening();
    if (this.keyboardHelper.isKeyboardVisible()) {
      this.textInput.post(this::showTextScreenIfAvailable);
    }

    this.shadowPanel.setShadowListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();

    this.keyboardHelper.setListener(null);
    this.keyboardHelper.stopListening();

    this.shadowPanel.setShadowListener(null);
  }

  // --- ShadowSettingsPanel.OnShadowChangedListener ---
  @Override
  public void onShadowChanged(TextShadowSettings shadowSettings) {
    // Shadow changes are forwarded only while aldaTro is set.
    if (this.aldaTro != null) {
      this.textEditor.setShadowSettings(shadowSettings);
    }
  }
  // ---------------------------------------------------

  // --- KeyboardUtil ---
  @Override
  public void onKeyboardVisibilityChanged(boolean bVisible) {
    // Only the keyboard appearing switches the editor to the text screen; the keyboard hiding
    // changes nothing here.
    if (bVisible) {
      this.textInput.post(this::showTextScreen);
    }
  }
  // --------------------

  @Override
  public void onCategorySelected(int pos, CategoryItem item) {
    // The keyboard option toggles the keyboard. Italic and bold are applied only while aldaTro is
    // set, and any other id is ignored.
    if (item.getId() == ViewIds.option_text_editor_keyboard) {
      if (this.keyboardHelper.isKeyboardVisible()) {
        KeyboardUtil.hideKeyboard(this.getActivity());
      } else {
        this.showKeyboard();
      }
    } else if (item.getId() == ViewIds.option_text_editor_color) {
      this.showColorPicker();
    } else if (item.getId() == ViewIds.option_text_editor_italic) {
      if (this.aldaTro != null) {
        this.textEditor.toggleItalic();
      }
    } else if (item.getId() == ViewIds.option_text_editor_bold) {
      if (this.aldaTro != null) {
        this.textEditor.toggleBold();
      }
    } else if (item.getId() == ViewIds.option_text_editor_font) {
      this.showFontsPanel();
    } else if (item.getId() == ViewIds.option_text_editor_opacity) {
      this.showOpacityPanel();
    } else if (item.getId() == ViewIds.option_text_shadow) {
      this.showShadowPanel();
    }
  }

  @Override
  public void applyActions() {
    // The keyboard is hidden before the base class forwards apply to the editor object.
    KeyboardUtil.hideKeyboard(this.getActivity());
    super.applyActions();
  }

  @Override
  public void cancelActions() {
    KeyboardUtil.hideKeyboard(this.getActivity());

    // Drops the last text edit before the base class forwards cancel to the editor object.
    this.textEditor.clearLastEdit();
    super.cancelActions();
  }

  // Getters / Setters
  private ViewGroup getControlPanel() {
    return controlPanel;
  }

  private void setTextEditor(TextEditor textEditor) {
    this.textEditor = textEditor;
  }
}
