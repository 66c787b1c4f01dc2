/*
 * Checked base exception for video editor errors, with an optional message.
 */
package com.pribelio.exception;

public class VideoEditorException extends Exception {

    public VideoEditorException() {
    }

    public VideoEditorException(String message) {
        super(message);
    }
}
