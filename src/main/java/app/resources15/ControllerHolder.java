/*
 * Declares a single accessor returning the CollageEditorContract that an implementer holds.
 */
package app.resources15;

import app.collage.CollageEditorContract;

public interface ControllerHolder {
    CollageEditorContract getController();
}
