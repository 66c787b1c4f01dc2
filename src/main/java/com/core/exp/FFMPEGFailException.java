/*
 * Checked exception whose no-argument form passes an empty message rather than null.
 */
package com.core.exp;

public class FFMPEGFailException extends Exception{

    public FFMPEGFailException() {
        this("");
    }

    public FFMPEGFailException(String message) {
        super(message);
    }
}
