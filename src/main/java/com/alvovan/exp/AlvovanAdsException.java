/*
 * Checked exception with no fields or behavior of its own; each constructor passes its arguments
 * to the matching Exception constructor, so callers must catch or declare it.
 */
package com.alvovan.exp;

public class AlvovanAdsException extends Exception {

    public AlvovanAdsException() {
    }

    public AlvovanAdsException(String message) {
        super(message);
    }

    public AlvovanAdsException(String message, Throwable cause) {
        super(message, cause);
    }

    public AlvovanAdsException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public AlvovanAdsException(Throwable cause) {
        super(cause);
    }

}
