/*
 * Checked base exception for the video engine, which the other engine exceptions extend; its four
 * constructors pass straight through to Exception.
 */
package com.quavavio.utils;

public class VideoEngineException extends Exception {
    public VideoEngineException() {
        super();
    }

    public VideoEngineException(String message) {
        super(message);
    }

    public VideoEngineException(String message, Throwable cause) {
        super(message, cause);
    }

    public VideoEngineException(Throwable cause) {
        super(cause);
    }
}
