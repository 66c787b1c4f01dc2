/*
 * Checked exception for codec configuration failures; it can be built empty or from a message and
 * a cause.
 */
package com.quavavio.utils;

public class VideoEngineCodecConfigureException extends VideoEngineException {
    public VideoEngineCodecConfigureException() {
        super();
    }

    public VideoEngineCodecConfigureException(String message, Throwable cause) {
        super(message, cause);
    }
}
