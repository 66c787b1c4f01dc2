/*
 * Maps each navigation node to a table from action keys to INodeSelector objects, reached through
 * a lazily created shared instance, so NavigationManager can let a selector choose the next node.
 * saveState flattens the tables into a Bundle by position. restoreState rebuilds them, recreating
 * each node from its saved instance and each selector through a SelectorFactory.
 */
package navigation;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.EditorScreen;
import com.lormelix.navigation.INodeSelector;
import com.lormelix.navigation.NavigationNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectorRegistry {
	public final Map selectorMaps;
	public static SelectorRegistry instance = null;

	public SelectorRegistry() {
		super();
		selectorMaps = new LinkedHashMap();
	}

	public static SelectorRegistry getInstance() {
		if (instance == null) {
			instance = new SelectorRegistry();
		}
		return instance;
	}

	/**
	 * Creates the node's inner table on its first registration; a second selector for the same
	 * node and key replaces the first.
	 */
	public void register(NavigationNode node, int key, INodeSelector selector) {
		if (selectorMaps.containsKey(node)) {
			Map selMap = (Map) selectorMaps.get(node);
			selMap.put(Integer.valueOf(key), selector);
		} else {
			Map selMap = new LinkedHashMap();
			selMap.put(Integer.valueOf(key), selector);
			selectorMaps.put(node, selMap);
		}
	}

	/**
	 * Returns null when either the node or the key is absent; hasSelector answers the same
	 * question without fetching.
	 */
	public INodeSelector getSelector(NavigationNode node, int key) {
		if (selectorMaps.containsKey(node)) {
			Map selMap = (Map) selectorMaps.get(node);
			if (selMap.containsKey(Integer.valueOf(key))) {
				return (INodeSelector) selMap.get(Integer.valueOf(key));
			}
		}
		return null;
	}

	public boolean hasSelector(NavigationNode node, int key) {
		if (selectorMaps.containsKey(node)) {
			Map selMap = (Map) selectorMaps.get(node);
			if (selMap.containsKey(Integer.valueOf(key))) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Keys carry a position suffix: node i is stored under keyNode_i with its table under
	 * selectorMap_i, and inside a table, entry j is keyValue_j plus selector_j.
	 */
	private final static String keyNodeCount = "keyNodeCount";
	private final static String keyNode = "keyNode_";
	private final static String selectorMap = "selectorMap_";

	private final static String keyValueCount = "keyValueCount";
	private final static String keyValue = "keyValue_";
	private final static String selector = "selector_";

	/**
	 * Positions follow insertion order. For example, two registered nodes give keyNodeCount 2 and
	 * the keys keyNode_0, selectorMap_0, keyNode_1 and selectorMap_1.
	 */
	public void saveState(Bundle outState) {
		Set nodes = selectorMaps.keySet();
		outState.putInt(keyNodeCount, nodes.size());
		int nodeNo = 0;
		for (Iterator iter = nodes.iterator(); iter.hasNext();) {
			NavigationNode node = (NavigationNode)iter.next();
			{
				String nodeKey = keyNode+nodeNo; Bundle nodeBundle = new Bundle();
				node.saveInstance(nodeBundle); outState.putBundle(nodeKey, nodeBundle);
			}
			{
				String mapKey = selectorMap+nodeNo; Bundle mapBundle = new Bundle();
				saveSelectors((Map)selectorMaps.get(node), mapBundle); outState.putBundle(mapKey, mapBundle);
			}
			nodeNo++;
		}
	}
	
	public final void saveSelectors(Map selectorMap, Bundle into) {
		Set values = selectorMap.keySet();
		into.putInt(keyValueCount, values.size());
		int valNo = 0;
		for (Iterator iter = values.iterator(); iter.hasNext();) {
			Integer val = (Integer)iter.next();
			into.putInt(keyValue+valNo, val);
			String selKey = selector+valNo; Bundle selBundle = new Bundle();
			((INodeSelector)selectorMap.get(val)).saveInstance(selBundle); into.putBundle(selKey, selBundle);
			valNo++;
		}
		
	}

	/**
	 * Puts restored entries into the existing map without clearing it first. An index whose node
	 * or table bundle is missing is skipped, and a table that restores empty is still stored.
	 */
	public void restoreState(Context ctx, SelectorFactory selFactory, Bundle inState) {
		int nodeCount = inState.getInt(keyNodeCount, 0);
		if (nodeCount == 0) return;
		List nodes = new ArrayList();
		for (int i=0; i<nodeCount; i++) {
			String nodeKey = keyNode+i; Bundle nodeBundle = inState.getBundle(nodeKey);
			NavigationNode node = null;
			if (nodeBundle != null) {
				NavigationNode nodeRecreated = new NavigationNode(EditorScreen.SCREEN_NONE);
				nodeRecreated.restoreInstance(ctx, nodeBundle);
				nodes.add(nodeRecreated);
				node = nodeRecreated;				
			}
			String mapKey = selectorMap+i; Bundle selectorMapBundle = inState.getBundle(mapKey);
			Map selectorMap = null;
			if (node != null && selectorMapBundle != null) {
				selectorMap = new LinkedHashMap();
				restoreSelectors(ctx, selectorMap, selectorMapBundle, selFactory);
			}
			if (node != null && selectorMap != null) {
				selectorMaps.put(node, selectorMap);
			}
		}
	}

	public final void restoreSelectors(Context ctx, Map selectorMap, Bundle inState, SelectorFactory selFactory) {
		int valCount = inState.getInt(keyValueCount, 0);
		if (valCount == 0) return;
		for (int i=0; i<valCount; i++) {
			// Integer.MIN_VALUE marks a missing key, so a saved action key equal to
			// Integer.MIN_VALUE is not restored. An entry is also dropped when its selector bundle
			// is absent or the factory returns null.
			String valKey = keyValue+i; int val = inState.getInt(valKey, Integer.MIN_VALUE);
			if (val != Integer.MIN_VALUE) {
				String selKey = selector+i; Bundle selBundle = inState.getBundle(selKey);
				if (selBundle != null) {
					INodeSelector sel = selFactory.createSelector(ctx, selBundle);
					if (sel != null) {
						selectorMap.put(val, sel);
					}					
				}
			}
		}		
	}
}
