/*
 * Tracks the current position in a tree of navigation nodes. resolveNextNode, applyCurrent and
 * cancel each move currentNode, and each falls back to rootNode when its step yields no node, so
 * until setRootNode is called such a fallback leaves currentNode null. Two shared singletons
 * supply per-node behaviour: SelectorRegistry can override which node an action leads to, and
 * NodeActionRegistry holds the primary and secondary actions. saveState and restoreState
 * round-trip both nodes and the selector registry through a Bundle.
 */
package navigation;

import android.content.Context;
import android.os.Bundle;

import app.core.Logger;
import com.lormelix.EditorScreen;
import com.lormelix.IAldaTro;
import com.lormelix.navigation.INodeSelector;
import com.lormelix.navigation.NavigationNode;

public class NavigationManager {

	public final Context context;
	public NavigationNode currentNode;
	public NavigationNode rootNode;

	public NavigationManager(Context ctx) {
		Logger.debug("NavigationManager.contructor");
		context = ctx;
	}

	public NavigationNode getCurrentNode() {
		return currentNode;
	}

	/**
	 * A selector registered for this node and action takes precedence over the node's own mapping,
	 * and the result becomes currentNode. Example: with no selector and getNodeForAction returning
	 * null, both currentNode and the return value become rootNode.
	 */
	public NavigationNode resolveNextNode(int action, IAldaTro editor) {
		NavigationNode resNode = null;
		if (currentNode != null) {
			if (SelectorRegistry.getInstance().hasSelector(currentNode, action)) {
				INodeSelector selector = SelectorRegistry.getInstance().getSelector(currentNode, action);
				resNode = selector.selectNode(editor);
			} else {
				resNode = currentNode.getNodeForAction(action);
			}
		}
		if (resNode == null) {
			resNode = rootNode;
		}
		currentNode = resNode;
		return resNode;
	}

	/**
	 * Looks the node up by uid in the root tree so currentNode refers to the live instance, not
	 * the passed copy; a node that a selector chose (the music picker's) is not in the tree and is
	 * taken as it is.
	 */
	public void moveToNode(NavigationNode node) {
		NavigationNode foundNode = findNodeByUid(rootNode, node.getUid());
		currentNode = foundNode != null ? foundNode : node;
	}

	/**
	 * Searches depth-first, pre-order, and returns the first node whose uid matches, or null. The
	 * starting node must not be null.
	 */
	public final NavigationNode findNodeByUid(NavigationNode node, int uid) {
		if (node.getUid() == uid) {
			return node;
		}
		for (NavigationNode child : node.getChildNodes()) {
			NavigationNode found = findNodeByUid(child, uid);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Goes to the root when the node asks for it or when there is no current node; otherwise goes
	 * to the getNodeOnApply target. The param is stored only on a non-null target, and a null
	 * target falls back to rootNode without receiving it.
	 */
	public void applyCurrent(Object param) {
		NavigationNode nextNode = null;
		if (currentNode != null) {
			if (currentNode.shouldReturnToRootOnApply()) {
				nextNode = rootNode;
			} else {
				nextNode = currentNode.getNodeOnApply();
			}
		} else {
			nextNode = rootNode;
		}
		currentNode = nextNode;
		if (currentNode != null) {
			currentNode.setNodeParam(param);
		} else {
			currentNode = rootNode;
		}
	}

	/**
	 * Mirrors applyCurrent on the cancel path but passes no param; a missing current node or a
	 * null cancel target lands on rootNode.
	 */
	public void cancel() {
		NavigationNode nextNode = null;
		if (currentNode != null) {
			if (currentNode.shouldReturnToRootOnCancel()) {
				nextNode = rootNode;
			} else {
				nextNode = currentNode.getNodeOnCancel();
			}
		}
		currentNode = nextNode;
		if (currentNode == null) {
			currentNode = rootNode;
		}
	}

	public void setRootNode(NavigationNode rootNode) {
		this.rootNode = rootNode;
	}

	public void resetToRoot() {
		currentNode = rootNode;
	}

	/**
	 * Each node is written only when present, under fixed keys that restoreState reads back; the
	 * selector registry is always written, even when empty.
	 */
	public void saveState(Bundle outState) {
		if (rootNode != null) {
			Bundle rootNodeBundle = new Bundle();
			rootNode.saveInstance(rootNodeBundle);
			outState.putBundle("rootNodeBundle", rootNodeBundle);
		}
		if (currentNode != null) {
			Bundle currentNodeBundle = new Bundle();
			currentNode.saveInstance(currentNodeBundle);
			outState.putBundle("currentNodeBundle", currentNodeBundle);
		}

		Bundle selectorRegistryBundle = new Bundle();
		SelectorRegistry.getInstance().saveState(selectorRegistryBundle);
		outState.putBundle("selectorRegistryBundle", selectorRegistryBundle);
	}

	/**
	 * Restores the root first, so moveToNode searches the recreated tree and points currentNode at
	 * the matching instance; a current node not found there is kept as the recreated copy.
	 */
	public void restoreState(Context ctx, Bundle inState, SelectorFactory selFactory) {
		Bundle rootNodeBundle = inState.getBundle("rootNodeBundle");
		if (rootNodeBundle != null) {
			NavigationNode rootNodeRecreated = new NavigationNode(EditorScreen.SCREEN_EDITOR);
			rootNodeRecreated.restoreInstance(ctx, rootNodeBundle);
			rootNode = rootNodeRecreated;
		}

		Bundle currentNodeBundle = inState.getBundle("currentNodeBundle");
		if (currentNodeBundle != null) {
			NavigationNode currentNodeRecreated = new NavigationNode(EditorScreen.SCREEN_EDITOR);
			currentNodeRecreated.restoreInstance(ctx, currentNodeBundle);
			moveToNode(currentNodeRecreated);
		}

		Bundle selectorRegistryBundle = inState.getBundle("selectorRegistryBundle");
		if (selectorRegistryBundle != null) {
			SelectorRegistry.getInstance().restoreState(ctx, selFactory, selectorRegistryBundle);
		}
	}

	public void runPrimaryAction(IAldaTro editor) {
		if (currentNode != null) {
			NodeActionRegistry reg = NodeActionRegistry.getInstance();
			if (reg.hasPrimary(currentNode)) {
				EditorAction act = reg.getPrimary(currentNode);
				act.apply(editor);
			}
		}
	}

	public void runSecondaryAction(IAldaTro editor) {
		if (currentNode != null) {
			NodeActionRegistry reg = NodeActionRegistry.getInstance();
			if (reg.hasSecondary(currentNode)) {
				EditorAction act = reg.getSecondary(currentNode);
				act.apply(editor);
			}
		}
	}
	
	/**
	 * Unlike runSecondaryAction, this works on any given node rather than currentNode, and it
	 * consults only the secondary registry.
	 */
	public void runActionFor(NavigationNode node, IAldaTro editor) {
		NodeActionRegistry reg = NodeActionRegistry.getInstance();
		if (reg.hasSecondary(node)) {
			NodeActionRegistry.getInstance().getSecondary(node).apply(editor);
		}
	}
}
