/*
 * Extends AldaTroHolder with one accessor that returns the IImageEditor.
 */
package app.editor;

import com.tortarel.IImageEditor;
import com.lormelix.AldaTroHolder;

public interface EditorActivity extends AldaTroHolder {

    IImageEditor getImageEditor();
}
