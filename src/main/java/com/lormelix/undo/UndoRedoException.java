/*
 * Checked exception type, created either without a message or with one.
 */
package com.lormelix.undo;

/**
 * Undo or redo exception
 *
 */
public class UndoRedoException extends Exception {
    public UndoRedoException() {
    }

    public UndoRedoException(final String message) {
        super(message);
    }
}
