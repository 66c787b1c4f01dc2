/*
 * Listener called with an EditorScreen value through onEffectChanged.
 */
package app.resources7;

import com.lormelix.EditorScreen;

public interface EffectListener {
    void onEffectChanged(final EditorScreen associatedScreen);
}
