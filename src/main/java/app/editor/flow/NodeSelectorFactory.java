/*
 * Rebuilds a navigation node selector from a saved Bundle, choosing the selector type by the name
 * stored under "Node_Selector_Bundle_Name". The new selector then reads the rest of its state from
 * the same bundle.
 */
package app.editor.flow;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.EditorScreen;
import com.lormelix.navigation.INodeSelector;
import com.lormelix.navigation.NavigationNode;
import com.lormelix.navigation.SingleNodeSelector;
import com.pribelio.node.AddMusicNodeSelector;

import navigation.SelectorFactory;

/** Instantiates the correct NodeSelector by bundle name. */
public class NodeSelectorFactory implements SelectorFactory {

    @Override
    public INodeSelector createSelector(Context context, Bundle bundle) {
        // A missing name, or any name other than the two below, gives null, so callers must handle
        // the case of no selector.
        String name = bundle.getString("Node_Selector_Bundle_Name");
        if (name == null) return null;
        if (name.equals("AddMusicNodeSelector")) {
            // The add-music selector is always built over the music picker screen and the
            // add-music screen before its saved state is read. The single selector starts at
            // SCREEN_NONE.
            AddMusicNodeSelector selector = new AddMusicNodeSelector(
                    new NavigationNode(EditorScreen.SCREEN_ADD_MUSIC_PICKER),
                    new NavigationNode(EditorScreen.SCREEN_ADD_MUSIC));
            selector.restoreInstance(context, bundle);
            return selector;
        } else if (name.equals("SingleNodeSelector")) {
            SingleNodeSelector selector = new SingleNodeSelector(new NavigationNode(EditorScreen.SCREEN_NONE));
            selector.restoreInstance(context, bundle);
            return selector;
        }
        return null;
    }
}
