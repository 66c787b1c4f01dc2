/*
 * Declares a host that Undoable objects can be attached to and detached from.
 */
package app.undo;

public interface UndoableHost {
    void attach(Undoable undoable);

    void detach(Undoable undoable);
}
