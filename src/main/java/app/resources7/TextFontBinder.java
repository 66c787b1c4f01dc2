/*
 * Injects the selected-font object into TextEditorFragment.selectedFont, which setup passes to the
 * font list adapter.
 */
package app.resources7;

import com.peldalio.PeldaLioManager;

import dagger.MembersInjector;

public abstract class TextFontBinder implements MembersInjector {

  public static void setSelectedFont(TextEditorFragment editorFragment, PeldaLioManager selectedFont) {
    editorFragment.selectedFont = selectedFont;
  }
}
