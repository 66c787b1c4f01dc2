/*
 * A checked exception that carries either nothing or a message together with its underlying cause.
 */
package com.core.media.image.info.cursor;

public class ImageCursorException extends Exception {
	public ImageCursorException() {
		super();
	}

	public ImageCursorException(String message, Throwable cause) {
		super(message, cause);
	}
}
