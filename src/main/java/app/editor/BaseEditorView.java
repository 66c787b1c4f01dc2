/*
 * Empty subclass of BaseGlideModule that adds no fields or methods.
 */
package app.editor;

import app.glide.BaseGlideModule;

public class BaseEditorView extends BaseGlideModule {
}
