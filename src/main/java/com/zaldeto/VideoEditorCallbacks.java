/*
 * Callback pair signalling when an edit begins and when it ends.
 */
package com.zaldeto;

public interface VideoEditorCallbacks {
    void onEditStart();

    void onEditEnd();
}
