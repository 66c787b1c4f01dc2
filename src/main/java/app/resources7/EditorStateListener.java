/*
 * Listener called with the EditorScreen value passed to onStateChanged.
 */
package app.resources7;

import com.lormelix.EditorScreen;

public interface EditorStateListener {
    void onStateChanged(final EditorScreen newState);
}
