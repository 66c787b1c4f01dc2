/*
 * Receives whether undo and redo are currently possible after each history change.
 */
package app.undo;

public interface UndoStateListener
{

	void onUndoStateChanged(boolean hasUndo, boolean hasRedo);

}
