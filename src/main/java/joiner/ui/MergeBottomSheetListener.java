/*
 * Callbacks the merge sheet fires when its action buttons are tapped.
 */
package joiner.ui;

public interface MergeBottomSheetListener {
    public abstract void onMerge();

    public abstract void onSelectResolution();

    public abstract void onUnlockAllFeatures();
}
