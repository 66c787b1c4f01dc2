/*
 * Checked video editor exception for session errors, also catchable as VideoEditorException.
 */
package com.pribelio.exception;

public class VideoEditorSessionException extends VideoEditorException {

    public VideoEditorSessionException() {
    }

    public VideoEditorSessionException(String message) {
        super(message);
    }
}
