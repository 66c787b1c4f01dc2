package com.core.media.video.exp;

/**
 * Checked exception for video gallery failures; the two-argument form keeps the underlying cause.
 */
public class VideoGalleryException extends Exception {
    /**
     * Constructor with message only
     */
    public VideoGalleryException(String message) {
        super(message);
    }

    /**
     * Constructor with message and a cause
     */
    public VideoGalleryException(String message, Throwable e) {
        super(message, e);
    }
}
