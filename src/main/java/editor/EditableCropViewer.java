/*
 * Extends AldaTroHolder with one getter that supplies an IVideoEditor.
 */
package editor;

import com.lormelix.AldaTroHolder;
import com.pribelio.IVideoEditor;

public interface EditableCropViewer extends AldaTroHolder {

    IVideoEditor getVideoEditor();
}
