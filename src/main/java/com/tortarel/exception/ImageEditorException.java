package com.tortarel.exception;

/**
 * An image editor failure reported with the editor's state at the time.
 */
public class ImageEditorException extends RuntimeException {

    /**
     * Unchecked, so it passes through methods that declare no exceptions.
     */
    public ImageEditorException(String message, Throwable cause) {
        super(message, cause);
    }
}
