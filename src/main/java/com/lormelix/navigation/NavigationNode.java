package com.lormelix.navigation;

import android.content.Context;
import android.os.Bundle;

import com.lormelix.EditorScreen;

import persist.Persistable;

import navigation.EditorAction;
import navigation.IdGenerator;
import navigation.NodeActionRegistry;
import navigation.SelectorRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Navigation tree node
 *
 */
public class NavigationNode implements Persistable {
    public static final String BUNDLE_NAME = "NavigationNode";
    /*
     * Next The node to advance for the specified action
     */
    private final Map<Integer, NavigationNode> actionNextScreenMap;
    /**
     * Action ids that may be skipped; a list, so marking the same action twice stores it twice and
     * saves both entries.
     */
    private final List<Integer> conditionallyAvailableScreenActions;

    /**
     * The action that cancel current screen ... defaults to -1
     */
    private int    cancelScreenAction;
    /**
     * Screen action to continue to next screen (if any).
     */
    private int    applyScreenAction;
    /**
     * If true the screen is cancelled on backspace
     */
    private boolean cancelScreenOnBackspace;
    /**
     * Return to the root node on apply instead of following the chain of onApply's
     */
    private boolean returnToRootOnApply;
    /**
     * Return to the root node on cancel instead of following the chain of onCancel's
     */
    private boolean returnToRootOnCancel;
    /**
     * If set allow back key in the device to be processed, default true
     */
    private boolean processBackPress;


    /**
     * Unique node id
     */
    private int uid;
    /**
     * Menu list view resource id or Integer.MIN_VALUE
     */
    private int menuListViewResId;
    /**
     * Menu resource id or Integer.MIN_VALUE
     */
    private int menuResId;
    /**
     * Optional parent for onApply or onCancel
     */
    private NavigationNode parent;
    /**
     * The node to go to, if any on save, default is parent
     */
    private NavigationNode nodeOnApply;
    /**
     * The node to go to, if any, on cancel, default is parent
     */
    private NavigationNode nodeOnCancel;
    /**
     * The node to launch the target screen
     */
    private EditorScreen   screen;
    /**
     * Optional configuration fragment
     */
    private Bundle nodeConfig;
    /**
     * Optional node parameter, not premitive !
     */
    private Object nodeParam;
    /**
     * Constructor
     *
     * @param screen EditorScreen enum
     */
    public NavigationNode(EditorScreen screen) {
        // Integer.MIN_VALUE marks "no resource"; hasMenuList tests > 0, so any non-positive id
        // counts as absent.
        menuListViewResId = Integer.MIN_VALUE;
        menuResId = Integer.MIN_VALUE;
        parent = null;
        nodeConfig = null;
        nodeParam = null;
        actionNextScreenMap = new LinkedHashMap<>();
        nodeOnApply = null;
        nodeOnCancel = null;
        // -1 means no cancel or apply action; hasCancelScreenAction and hasApplyScreenAction treat
        // any value <= 0 as unset, so 0 is not a usable action id.
        cancelScreenAction = -1;
        applyScreenAction = -1;
        cancelScreenOnBackspace = true;
        returnToRootOnApply     = false;
        returnToRootOnCancel    = false;
        processBackPress        = true;
        conditionallyAvailableScreenActions = new ArrayList<>();
        this.screen = screen;
    }

    /**
     * This constructor is used when restoring node from saved instance
     *
     * @param parent node
     */
    public NavigationNode(NavigationNode parent) {
        // Restore path: screen and uid stay unset here and are filled by restoreInstance, which
        // must be called right after this constructor.
        menuListViewResId = Integer.MIN_VALUE;
        menuResId = Integer.MIN_VALUE;
        nodeConfig = null;
        nodeParam = null;
        actionNextScreenMap = new LinkedHashMap<>();
        nodeOnApply = null;
        nodeOnCancel = null;
        cancelScreenAction = -1;
        applyScreenAction =  -1;
        cancelScreenOnBackspace = true;
        returnToRootOnApply     = false;
        returnToRootOnCancel    = false;
        processBackPress        = true;

        conditionallyAvailableScreenActions = new ArrayList<>();
        this.parent = parent;
    }


    /**
     * Attach next node in the screen chain for the specified action
     * @param node  to attach to
     * @param actionId Nav action, used as key
     * @param nextNode The new (next) node
     */
    public static void attachNext(NavigationNode node, int actionId, NavigationNode nextNode) {
        node.addNext(actionId, nextNode);
    }

    /**
     * Adds a next screen action
     * @param actionId The Nav action
     * @param nextNode The next node
     */
    private void addNext(int actionId, NavigationNode nextNode) {
        // Every attached child records this node as parent, so getNodeOnApply and getNodeOnCancel
        // fall back to it when no explicit target was set.
        nextNode.setParent(this);
        // LinkedHashMap keeps insertion order, which fixes the child_N order in saveInstance and
        // the search order of findScreenActionFor; reusing an action id replaces the earlier
        // child.
        actionNextScreenMap.put(actionId, nextNode);
    }

    /**
     * Mark specified action as "conditional", i.e this action will be avoided if not needed
     *
     * @param actionId  to mark
     */
    public static void markConditional(NavigationNode node, int actionId) {
        node.markActionAsConditionallyAvailable(actionId);
    }

    /**
     * Assigns a resource id to a node
     *
     * @param node      to assign resId to
     * @param resId     menu resource id
     */
    public static void assignMenuResId(NavigationNode node, int resId) {
        node.setMenuResId(resId);
    }

    /**
     * Assign a node to follow at completion of this node on apply
     *
     * @param node      to assign to
     * @param onApply   node
     */
    public static void assignNodeOnApply(NavigationNode node, NavigationNode onApply) {
        node.setNodeOnApply(onApply);
    }

    /**
     * After reaching this node get back to root node and not continue using the returnToRootOnApply
     *
     * @param node      to process
     * @param value     on or off
     */
    public static void assignReturnToRootOnApply(NavigationNode node, boolean value) {
        node.setReturnToRootOnApply(value);
    }

    /**
     * After reaching this node get back to root node and not continue using the returnToRootOnCancel
     *
     * @param node      to process
     * @param value     on or off
     */
    public static void assignReturnToRootOnCancel(NavigationNode node, boolean value) {
        node.setReturnToRootOnCancel(value);
    }

    /**
     * Set node uid
     *
     * @param node      to process
     * @param uid       for node
     */
    public static void assignUid(NavigationNode node, int uid) {
        node.setUid(uid);
    }

    /**
     * Mark specified action as "conditional", i.e this action will be avoided if not needed
     *
     * @param actionId  to mark
     */
    private void markActionAsConditionallyAvailable(int actionId) {
        conditionallyAvailableScreenActions.add(actionId);
    }

    /**
     * Assign a menu resource id
     *
     * @param menuResId menu resource id
     */
    private void setMenuResId(int menuResId) {
        this.menuResId = menuResId;
    }

    private void setNodeOnApply(NavigationNode node) {
        // The apply target becomes a child of this node, so its own apply and cancel fall back
        // here rather than to its former parent; node must not be null.
        node.setParent(this);
        nodeOnApply = node;
    }

    private void setNodeOnCancel(NavigationNode node) {
        node.setParent(this);
        nodeOnCancel = node;
    }

    private void setParent(NavigationNode parent) {
        this.parent = parent;
    }

    private void setProcessBackPress(boolean value) {
        processBackPress = value;
    }

    private void setReturnToRootOnApply(boolean value) {
        returnToRootOnApply = value;
    }

    private void setReturnToRootOnCancel(boolean value) {
        returnToRootOnCancel = value;
    }

    private void setScreen(EditorScreen screen) {
        this.screen = screen;
    }

    private void setUid(int uid) {
        this.uid = uid;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        NavigationNode that = (NavigationNode) o;
        // Linked nodes are compared only by uid and only when both sides have them set; a null on
        // either side is not treated as a difference.
        if (nodeOnApply != null && that.nodeOnApply != null && nodeOnApply.uid != that.nodeOnApply.uid)
            return false;
        if (nodeOnCancel != null && that.nodeOnCancel != null && nodeOnCancel.uid != that.nodeOnCancel.uid)
            return false;
        if (parent != null && that.parent != null && parent.uid != that.parent.uid)
            return false;
        // Children and conditional actions are compared by count only, not content.
        return menuListViewResId == that.menuListViewResId
                && menuResId == that.menuResId
                && uid == that.uid
                && cancelScreenAction == that.cancelScreenAction
                && applyScreenAction == that.applyScreenAction
                && cancelScreenOnBackspace == that.cancelScreenOnBackspace
                && returnToRootOnApply == that.returnToRootOnApply
                && returnToRootOnCancel == that.returnToRootOnCancel
                && actionNextScreenMap.size() == that.actionNextScreenMap.size()
                && conditionallyAvailableScreenActions.size() == that.conditionallyAvailableScreenActions.size()
                && screen == that.screen;
    }

    public int findScreenActionFor(EditorScreen screen) {
        int screenAction = -1;
        // Returns the first action in insertion order whose child shows the given screen, or -1 if
        // none; onApply and onCancel nodes are not searched.
        for (int action : actionNextScreenMap.keySet()) {
            NavigationNode node = actionNextScreenMap.get(action);
            if (node.getScreen() == screen) {
                screenAction = action;
                break;
            }
        }
        return screenAction;
    }

    public int getApplyScreenAction() {
        return applyScreenAction;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public int getCancelScreenAction() {
        return cancelScreenAction;
    }

    /**
     *
     * @return list of valid child nodes
     */
    public List<NavigationNode> getChildNodes() {
        // Order is apply node, cancel node, then action children in insertion order.
        List<NavigationNode> nodes = new ArrayList<>();
        if (nodeOnApply != null) {
            nodes.add(nodeOnApply);
        }

        if (nodeOnCancel != null) {
            nodes.add(nodeOnCancel);
        }

        if ( !actionNextScreenMap.isEmpty()) {
            nodes.addAll(actionNextScreenMap.values());
        }
        return nodes;
    }

    public int getMenuListViewResId() {
        return menuListViewResId;
    }

    public int getMenuResId() {
        return menuResId;
    }

    public Bundle getNodeConfig() {
        return nodeConfig;
    }

    /**
     * Returns a node associated with specified action or null, if none
     * @param action to search for
     * @return The node or null if none found
     */
    public NavigationNode getNodeForAction(int action) {
        NavigationNode node;
        // Cancel is checked before apply, so if both actions share an id the cancel node wins;
        // with both at -1, asking for -1 returns the cancel node or parent.
        if (action == cancelScreenAction) {
            node = getNodeOnCancel();
        } else if (action == applyScreenAction) {
            node = getNodeOnApply();
        } else {
            node = actionNextScreenMap.get(action);
        }
        return node;
    }

    public NavigationNode getNodeOnApply() {
        // Falls back to parent; for the root node with no explicit target this returns null.
        return nodeOnApply != null ? nodeOnApply : parent;
    }

    public NavigationNode getNodeOnCancel() {
        return nodeOnCancel != null ? nodeOnCancel : parent;
    }

    /**
     *
     * @return object param if any
     */
    public Object getNodeParam() {
        return nodeParam;
    }

    public NavigationNode getParent() {
        return parent;
    }

    public EditorScreen getScreen() {
        return screen;
    }

    /**
     *
     * @return List of valid next actions served by this node
     */
    public List<Integer> getScreenActionList() {
        List<Integer> actions = new ArrayList<>();
        actions.addAll(actionNextScreenMap.keySet());
        return actions;
    }

    /**
     *
     * @return unique node id
     */
    public int getUid() {
        return uid;
    }

    public boolean hasApplyScreenAction() {
        return (applyScreenAction > 0);
    }

    public boolean hasCancelScreenAction() {
        return (cancelScreenAction > 0);
    }

    public boolean hasMenuList() {
        return (menuListViewResId > 0);
    }

    @Override
    public int hashCode() {
        // Hashes only uid and screen, both of which equals also compares, so equal nodes hash
        // alike; screen must be non-null.
        return Objects.hash(uid, screen.ordinal());
    }

    /**
     *
     * @param action    to check
     * @return  true if conditionally available
     */
    public boolean isActionConditionallyAvailable(int action) {
        return conditionallyAvailableScreenActions.contains(action);
    }

    public boolean isCancelScreenOnBackspace() {
        return cancelScreenOnBackspace;
    }

    /**
     *
     * @return true if this node is the root of the navigation tree
     */
    public boolean isRootNode() {
        return parent == null;
    }

    /**
     * Detailed log, for debugging
     *
     * @param prefix    Indentation prefix
     */
    public void log(String prefix, StringBuilder logStringBuilder) {
        logStringBuilder.append(prefix).append("SCREEN: ").append(screen.name()).append(" [")
                        .append(String.format(Locale.US, "%x", uid)).append("]").append(System.lineSeparator());
        if (returnToRootOnCancel) {
            logStringBuilder.append(prefix).append("returnToRootOnCancel: TRUE").append(System.lineSeparator());
        }

        if (returnToRootOnApply) {
            logStringBuilder.append(prefix).append("returnToRootOnApply: TRUE").append(System.lineSeparator());
        }

        if (nodeOnApply != null) {
            logStringBuilder.append(prefix).append("NodeOnApply: ").append(nodeOnApply.getScreen().name())
                            .append(System.lineSeparator());
            // Recurses into linked nodes with one more tab of indent; the tree must be acyclic or
            // this never ends.
            nodeOnApply.log(prefix + "\t", logStringBuilder);
        } else {
            logStringBuilder.append(prefix).append("NodeOnApply: None").append(System.lineSeparator());
        }

        if (nodeOnCancel != null) {
            logStringBuilder.append(prefix).append("NodeOnCancel: ").append(nodeOnCancel.getScreen().name())
                            .append(System.lineSeparator());
            nodeOnCancel.log(prefix + "\t", logStringBuilder);
        } else {
            logStringBuilder.append(prefix).append("NodeOnCancel: None").append(System.lineSeparator());
        }

        int actionCount = actionNextScreenMap.size();
        if (actionCount > 0) {
            Integer[] actionArray = new Integer[actionCount];
            actionNextScreenMap.keySet().toArray(actionArray);

            for (int i = 0; i < actionCount; i++) {
                NavigationNode childNode = actionNextScreenMap.get(actionArray[i]);
                childNode.log(prefix + "\t", logStringBuilder);
            }
        }
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        menuResId =
                b.getInt("menuResId",Integer.MIN_VALUE);
        menuListViewResId =
                b.getInt("menuListResId",Integer.MIN_VALUE); // resource id of list view object
        // The screen is stored as its ordinal, so reordering EditorScreen constants breaks restore
        // of saved bundles.
        screen = EditorScreen.fromIndex(b.getInt("screen")); // Editor screen to launch
        uid = b.getInt("uid"); //Node uid
        cancelScreenAction =
                b.getInt("cancelScreenAction", -1);
        applyScreenAction =
                b.getInt("applyScreenAction", -1);
        returnToRootOnApply =
                b.getBoolean("returnToRootOnApply", false);
        returnToRootOnCancel =
                b.getBoolean("returnToRootOnCancel", false);
        cancelScreenOnBackspace =
                b.getBoolean("cancelScreenOnBackspace", true);

        processBackPress =
                b.getBoolean("processBackPress", true);

        nodeConfig = b.getBundle("nodeConfig");

        Bundle onApplyNodeBundle = b.getBundle("nodeOnApply");

        if (onApplyNodeBundle != null) {
            // Restored linked nodes take this node as parent, rebuilding the parent links that
            // saveInstance does not store.
            nodeOnApply = new NavigationNode(this);
            nodeOnApply.restoreInstance(context, onApplyNodeBundle);
        }

        Bundle onCancelNodeBundle = b.getBundle("nodeOnCancel");

        if (onCancelNodeBundle != null) {
            nodeOnCancel = new NavigationNode(this);
            nodeOnCancel.restoreInstance(context, onCancelNodeBundle);
        }

        int childCount = b.getInt("childCount");
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                Bundle childBundle = b.getBundle("child_" + i);
                // Assumes every child_0 to child_(childCount-1) bundle exists; a missing one
                // throws a NullPointerException here.
                int actionId = childBundle.getInt("actionId");

                NavigationNode child = new NavigationNode(this);
                child.restoreInstance(context, childBundle);
                // addNext re-sets the child's parent to this node and appends it in saved order,
                // so restored iteration order matches the saved one.
                addNext(actionId, child);
            }
        }

        // Older or foreign bundles without this entry restore with no conditional actions;
        // restoring into a used node appends to existing entries.
        Bundle conditionalBundle = b.getBundle("conditionalBundle");

        if (conditionalBundle != null) {
            int conditionalCount = conditionalBundle.getInt("conditionalCount", 0);

            if (conditionalCount > 0) {
                for (int i = 0; i < conditionalCount; i++) {
                    String name = "conditional_" + i;
                    conditionallyAvailableScreenActions.add(conditionalBundle.getInt(name));
                }
            }
        }
    }

    /**
     *
     * @return true if node has no nodeOnApply nodes and parent node is to be used
     */
    public boolean returnsToParentOnApply() {
        return nodeOnApply == null;
    }

    /**
     *
     * @return true if node has no nodeOnCancel nodes and parent node is to be used
     */
    public boolean returnsToParentOnCancel() {
        return nodeOnCancel == null;
    }

    @Override
    public void saveInstance(Bundle b) {
        b.putInt("menuResId", menuResId);
        b.putInt("menuListResId", menuListViewResId); // resource id of list view object
        // Paired with EditorScreen.fromIndex on restore; uid is saved as is, so IdGenerator is not
        // advanced by restore.
        b.putInt("screen", screen.ordinal()); // Editor screen to launch
        b.putInt("cancelScreenAction", cancelScreenAction);
        b.putInt("applyScreenAction", applyScreenAction);
        b.putInt("uid", uid); //Node uid
        b.putBoolean("returnToRootOnApply", returnToRootOnApply);
        b.putBoolean("returnToRootOnCancel", returnToRootOnCancel);
        b.putBoolean("cancelScreenOnBackspace", cancelScreenOnBackspace);
        b.putBoolean("processBackPress", processBackPress);

        if (nodeOnApply != null) {
            Bundle nodeOnApplyBundle = new Bundle();
            nodeOnApply.saveInstance(nodeOnApplyBundle);
            b.putBundle("nodeOnApply", nodeOnApplyBundle);
        }

        if (nodeOnCancel != null) {
            Bundle nodeOnCancelBundle = new Bundle();
            nodeOnCancel.saveInstance(nodeOnCancelBundle);
            b.putBundle("nodeOnCancel", nodeOnCancelBundle);
        }

        if (nodeConfig != null) {
            // The config bundle is stored by reference, not deep-copied here.
            b.putBundle("nodeConfig", nodeConfig);
        }

        int actionCount = actionNextScreenMap.size();
        // Always written, so restore sees 0 rather than a missing count for leaf nodes.
        b.putInt("childCount", actionCount); //save node child count
        if (actionCount > 0) {
            Integer[] actionArray = new Integer[actionCount];
            actionNextScreenMap.keySet().toArray(actionArray);

            for (int i = 0; i < actionCount; i++) {
                String childNodeName = "child_" + i;
                Bundle childNodeBundle = new Bundle();
                // The action id goes into the child's own bundle alongside its fields; a child
                // field named actionId would clash with it.
                childNodeBundle.putInt("actionId", actionArray[i]);
                NavigationNode childNode = actionNextScreenMap.get(actionArray[i]);
                childNode.saveInstance(childNodeBundle);
                b.putBundle(childNodeName, childNodeBundle);
            }
        }

        Bundle conditionalBundle = new Bundle();

        int conditionalCount = conditionallyAvailableScreenActions.size();
        conditionalBundle.putInt("conditionalCount",conditionalCount);

        if (conditionalCount > 0) {
            for (int i = 0; i < conditionalCount; i++) {
                String name = "conditional_" + i;
                conditionalBundle.putInt(name, conditionallyAvailableScreenActions.get(i));
            }
        }

        // Always written, even when empty, so restore finds the bundle and reads a count of 0.
        b.putBundle("conditionalBundle", conditionalBundle);
    }

    public void setApplyScreenAction(int applyScreenAction) {
        this.applyScreenAction = applyScreenAction;
    }

    public void setCancelScreenAction(int cancelScreenAction) {
        this.cancelScreenAction = cancelScreenAction;
    }

    public void setCancelScreenOnBackspace(boolean cancelScreenOnBackspace) {
        this.cancelScreenOnBackspace = cancelScreenOnBackspace;
    }

    public void setMenuListViewResId(int menuListViewResId) {
        this.menuListViewResId = menuListViewResId;
    }

    public void setNodeConfig(Bundle nodeConfig) {
        this.nodeConfig = nodeConfig;
    }

    /**
     * Optional node param
     * @param param to assign
     */
    public void setNodeParam(Object param) {
        this.nodeParam = param;
    }

    /**
     *
     * @return  true if back key processing is active for the node (default) else false
     */
    public boolean shouldProcessBackPress() {
        return processBackPress;
    }

    /**
     *
     * @return true if this node should return to root node on apply, see setReturnToRootOnApply
     */
    public boolean shouldReturnToRootOnApply() {
        return returnToRootOnApply;
    }

    /**
     *
     * @return true if this node should return to root node on cancel, see setReturnToRootOnCancel
     */
    public boolean shouldReturnToRootOnCancel() {
        return returnToRootOnCancel;
    }

    @Override
    public String toString() {
        return "NavigationNode{" + "screen=" + screen + '}';
    }

    /**
     * Builder object for creating a node
     */
    public static class NodeBuilder {
        /**
         * The node being built
         */
        public final NavigationNode node;

        public NodeBuilder(EditorScreen screen) {
            node = new NavigationNode(screen);
            // Each built node gets a fresh id from IdGenerator; equals and hashCode rely on uid to
            // tell nodes apart.
            assignUid(node, IdGenerator.nextId());
        }

        /**
         *
         * @return The created node
         */
        public NavigationNode getNode() {
            return node;
        }

        public NodeBuilder withApplyScreenAction(int applyScreenAction) {
            node.setApplyScreenAction(applyScreenAction);
            return this;
        }

        public NodeBuilder withCancelScreenAction(int cancelScreenAction) {
            node.setCancelScreenAction(cancelScreenAction);
            return this;
        }

        public NodeBuilder withCancelScreenOnBackspace(boolean value) {
            node.setCancelScreenOnBackspace(value);
            return this;
        }

        public NodeBuilder withMenu(int menuListResId, int menuResId) {
            node.setMenuListViewResId(menuListResId);
            // A menuListResId <= 0 leaves hasMenuList false even if menuResId is set.
            assignMenuResId(node, menuResId);
            return this;
        }

        /**
         * Adds Node selector for specified action. The NodeSelctor must at least one viable possible node to
         * return
         *
         * @param onActionId    action to add selector for
         * @param selector      to register
         * @return builder
         */
        public NodeBuilder withNodeSelector(int onActionId, INodeSelector selector) {
            // The selector is held by SelectorRegistry keyed on this node and action, not by the
            // node itself, so it is not included in saveInstance.
            SelectorRegistry.getInstance().register(node, onActionId, selector);
            return this;
        }

        /**
         * Assign a node for a specific action
         *
         * @param actionId  to assign node to
         * @param nextNode  the node to assign to the action
         * @return builder
         */
        public NodeBuilder withNextScreen(int actionId, NavigationNode nextNode) {
            attachNext(node, actionId, nextNode);
            return this;
        }

        /**
         * Assign a node for a specific action and optionally mark it as conditionally available i.e. one
         * that may be skipped according to some logic where it is implemented.
         *
         * @param actionId    to assign node to
         * @param nextNode    the node to assign to the action
         * @param conditional set as conditionally available
         * @return builder
         */
        public NodeBuilder withConditionalNextScreen(int actionId, NavigationNode nextNode, boolean conditional) {
            // Attach before marking, so the conditional flag refers to an action that has a child
            // node.
            attachNext(node, actionId, nextNode);

            if (conditional) {
                markConditional(node, actionId);
            }
            return this;
        }

        public NodeBuilder withNodeConfig(Bundle bundle) {
            node.setNodeConfig(bundle);
            return this;
        }

        public NodeBuilder withNodeOnApply(NavigationNode nodeOnApply) {
            assignNodeOnApply(node, nodeOnApply);
            return this;
        }

        /**
         * Assign callback invoked when apply event invoked from a node
         *
         * @param editorAction to register
         * @return builder
         */
        public NodeBuilder withApplyCallback(EditorAction editorAction) {
            // Callbacks live in NodeActionRegistry, not in the node, so they are not part of the
            // saved bundle.
            NodeActionRegistry.getInstance().registerPrimary(node, editorAction);
            return this;
        }

        /**
         * Assign callback invoked when cancel event invoked from a node
         *
         * @param editorAction to register
         * @return  builder
         */
        public NodeBuilder withCancelCallback(EditorAction editorAction) {
            NodeActionRegistry.getInstance().registerSecondary(node, editorAction);
            return this;
        }

        public NodeBuilder withReturnToRootOnApply(boolean value) {
            assignReturnToRootOnApply(node, value);
            return this;
        }

        public NodeBuilder withReturnToRootOnCancel(boolean value) {
            assignReturnToRootOnCancel(node, value);
            return this;
        }


    }
}
