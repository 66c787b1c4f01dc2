/*
 * Chooses the first add-music screen: the music picker when the editor has no background audio
 * yet, otherwise the add music screen. It also saves and restores the state of both nodes as
 * nested bundles.
 */
package com.pribelio.node;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.IAldaTro;
import com.lormelix.navigation.INodeSelector;
import com.lormelix.navigation.NavigationNode;
import com.pribelio.IVideoEditor;

public class AddMusicNodeSelector implements INodeSelector {

    /**
     * saveInstance writes this value under the Node_Selector_Bundle_Name key.
     */
    public static final String BUNDLE_NAME = "AddMusicNodeSelector";

    private final NavigationNode nodeMusicPicker;
    private final NavigationNode nodeAddMusic;

    public AddMusicNodeSelector(NavigationNode nodeMusicPicker, NavigationNode nodeAddMusic) {
        this.nodeMusicPicker = nodeMusicPicker;
        this.nodeAddMusic = nodeAddMusic;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public NavigationNode getDefaultNode() {
        return nodeMusicPicker;
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        // A null bundle, or a missing child bundle, leaves that node unchanged, so state that
        // holds only one node still restores that node.
        if (bundle != null) {
            // These keys must match the ones written in saveInstance.
            Bundle nodeBundle = bundle.getBundle("nodeMusicPickerBundle");
            if(nodeBundle != null) {
                nodeMusicPicker.restoreInstance(context, nodeBundle);
            }

            nodeBundle = bundle.getBundle("nodeAddMusicBundle");
            if(nodeBundle != null) {
                nodeAddMusic.restoreInstance(context, nodeBundle);
            }
        }
    }

    @Override
    public void saveInstance(Bundle bundle) {
        bundle.putString("Node_Selector_Bundle_Name", BUNDLE_NAME);

        // Each node gets its own fresh Bundle, so keys from the two nodes cannot collide.
        Bundle nodeBundle = new Bundle();
        nodeMusicPicker.saveInstance(nodeBundle);
        bundle.putBundle("nodeMusicPickerBundle", nodeBundle);

        nodeBundle = new Bundle();
        nodeAddMusic.saveInstance(nodeBundle);
        bundle.putBundle("nodeAddMusicBundle", nodeBundle);
    }

    @Override
    public NavigationNode selectNode(IAldaTro aldaTro) {
        // Any other IAldaTro falls back to the music picker through getDefaultNode.
        if(aldaTro instanceof IVideoEditor){
            IVideoEditor videoEditor = (IVideoEditor) aldaTro;

            // An empty background audio source list selects the picker; with one or more sources,
            // the add music node is returned instead.
            if(videoEditor.getBackgroundAudioManager().getSourceList().isEmpty()){
                return nodeMusicPicker;
            }else{
                return nodeAddMusic;
            }
        }
        return getDefaultNode();
    }

}
