/*
 * Keeps at most one primary and one secondary EditorAction per navigation node in two
 * insertion-ordered maps, reached through a lazily created shared instance that NavigationManager
 * queries.
 */
package navigation;

import com.lormelix.navigation.NavigationNode;

import java.util.LinkedHashMap;
import java.util.Map;

public class NodeActionRegistry {
	public final Map secondaryActions;
	public final Map primaryActions;
	public static NodeActionRegistry instance = null;

	public NodeActionRegistry() {
		super();
		this.secondaryActions = new LinkedHashMap();
		this.primaryActions = new LinkedHashMap();
	}

	/**
	 * Creates the instance on the first call, and every later call returns that same object.
	 */
	public static NodeActionRegistry getInstance() {
		if (instance == null) {
			instance = new NodeActionRegistry();
		}
		return instance;
	}

	/**
	 * Registering again for the same node replaces the earlier action; lookups depend on
	 * NavigationNode's equals and hashCode.
	 */
	public void registerPrimary(NavigationNode node, EditorAction act) {
		this.primaryActions.put(node, act);
	}

	public void registerSecondary(NavigationNode node, EditorAction act) {
		this.secondaryActions.put(node, act);
	}

	public EditorAction getPrimary(NavigationNode node) {
		return (EditorAction) this.primaryActions.get(node);
	}

	public EditorAction getSecondary(NavigationNode node) {
		return (EditorAction) this.secondaryActions.get(node);
	}

	public boolean hasPrimary(NavigationNode node) {
		return this.primaryActions.containsKey(node);
	}

	public boolean hasSecondary(NavigationNode node) {
		return this.secondaryActions.containsKey(node);
	}
}
