package com.telvivo;

/** Reported when the collage editor fails, e.g. to save the collage image. */
public class CollageEditorException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it.
     */
    public CollageEditorException(String message, Throwable cause) {
        super(message, cause);
    }
}
