/*
 * Always selects the one node given at construction, ignoring the editor passed in. It saves that
 * node's state into a nested bundle and tags the bundle with this selector's name under the shared
 * key, then reads it back into the same node.
 */
package com.lormelix.navigation;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.IAldaTro;

/**
 * As the name implies this INodeSelctor implements an allways valid, single node selector
 *
 */
public class SingleNodeSelector implements INodeSelector {
    public static final String BUNDLE_NAME = "SingleNodeSelector";
    private final NavigationNode node;

    public SingleNodeSelector(NavigationNode node) {
        this.node = node;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public NavigationNode getDefaultNode() {
        return node;
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        // If the nested bundle is missing, the node keeps the state it was built with.
        Bundle nodeBundle = b.getBundle("nodeBundle");
        if (nodeBundle != null) {
            node.restoreInstance(context, nodeBundle);
        }
    }

    @Override
    public void saveInstance(Bundle b) {
        b.putString(INodeSelector.SELECTOR_NAME_BUNDLE_NAME_KEY, BUNDLE_NAME); //Save name
        Bundle nodeBundle = new Bundle();
        node.saveInstance(nodeBundle);
        b.putBundle("nodeBundle", nodeBundle);
    }

    @Override
    public NavigationNode selectNode(IAldaTro baseEditor) {
        // Returns the same instance as getDefaultNode, so the result is never null unless the
        // constructor received null.
        return node;
    }
}
