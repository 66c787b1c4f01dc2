/*
 * Checked exception that can be created empty, with a message, or wrapping an underlying cause.
 */
package com.core.exp;

public class MediaFailException extends Exception{

    public MediaFailException() {}

    public MediaFailException(String message) {
        super(message);
    }

    public MediaFailException(Throwable throwable) {
        super(throwable);
    }
}
