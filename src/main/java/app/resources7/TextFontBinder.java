package app.resources7;

import com.peldalio.PeldaLioManager;

import injection.ActivityInjector;

/**
 * Holds a static helper that hands a selected font to the text fragment.
 */
public abstract class TextFontBinder implements ActivityInjector {

  public static void setFont(TextEditorFragment editorFragment, PeldaLioManager selectedFont) {
    // Must be called before setup, which reads selectedFont once.
    editorFragment.selectedFont = selectedFont;
  }
}
