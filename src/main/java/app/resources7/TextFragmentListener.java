/*
 * Callback that receives the text editor fragment once it is ready.
 */
package app.resources7;

public interface TextFragmentListener {
  void onTextFragmentReady(TextEditorFragment textFragment);
}
