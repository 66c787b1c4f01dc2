/*
 * Checked exception that can be created empty or with a code string as its message.
 */
package com.util.exp;

public class MediaFailException extends Exception {
    public MediaFailException() {
    }

    public MediaFailException(String code) {
        super(code);
    }

}
