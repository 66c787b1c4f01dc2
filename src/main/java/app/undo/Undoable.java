/*
 * Declares an action that can be reversed with undo and reapplied with redo.
 */
package app.undo;

public interface Undoable {
    void undo();

    void redo();
}
