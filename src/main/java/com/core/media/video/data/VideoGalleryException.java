/*
 * A checked exception that carries nothing beyond an optional message and cause.
 */
package com.core.media.video.data;

public class VideoGalleryException extends Exception {
    public VideoGalleryException() {
    }

    public VideoGalleryException(String message, Throwable cause) {
        super(message, cause);
    }
}
