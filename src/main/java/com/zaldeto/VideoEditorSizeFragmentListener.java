/*
 * Callback that receives a VideoEditorSizeFragment through onSizeFragmentReady.
 */
package com.zaldeto;

public interface VideoEditorSizeFragmentListener {

   void onSizeFragmentReady(VideoEditorSizeFragment videoEditorSizeFragment);
}
