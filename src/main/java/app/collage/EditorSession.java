/*
 * Contract for an editing session with an id. It saves and restores its state through a Bundle,
 * can be destroyed, and exposes its image editor.
 */
package app.collage;

import android.os.Bundle;

import com.tortarel.IImageEditor;

public interface EditorSession {

    int getId();

    void saveState(Bundle state);

    void restoreState(Bundle state);

    Bundle getState();

    void destroy();

    IImageEditor getEditor();

    void setPieceIndex(int pieceIndex);
}
