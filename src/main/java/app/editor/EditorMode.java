/*
 * Lists the two editor modes, MODE_VIEWER and MODE_CROPPER.
 */
package app.editor;

public enum EditorMode {
    MODE_VIEWER,
    MODE_CROPPER
}
