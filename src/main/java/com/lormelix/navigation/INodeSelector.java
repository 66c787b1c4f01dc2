package com.lormelix.navigation;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.IAldaTro;

import persist.Persistable;

/**
 * A node may have one or more NodeSelector's assigned to its available actions
 * Call of that action should select a node (via a selectNode call) to use for
 * the next navigation step. If no selector was found a default node should be provided
 * for that action
 *
 */
public interface INodeSelector extends Persistable {
    /**
     * Bundle key under which a selector saves its bundle name, so the restoring side can tell
     * which selector type a saved bundle belongs to.
     */
    String SELECTOR_NAME_BUNDLE_NAME_KEY = "Node_Selector_Bundle_Name";
    /**
     *
     * @return  name of the selector bundle
     */
    @Override
    String getBundleName();

    /**
     * Return a valid navigation node as a default ... should never be null
     * @return The navigation node.
     */
    NavigationNode getDefaultNode();

    /**
     * Restore node instance from previous state
     * @param context Current context
     * @param bundle  to restore from
     */
    @Override void restoreInstance(Context context, Bundle bundle);

    /**
     * Save node instance state
     * @param bundle to save into
     */
    @Override void saveInstance(Bundle bundle);

    /**
     * Return a valid navigation node based on current conditions
     * @param baseEditor to query
     * @return Selected node ... should never be null
     */
    NavigationNode selectNode(IAldaTro baseEditor);
}
