/*
 * Checked exception built only through its single constructor, which takes a message.
 */
package com.core.exp;

public class OpenGLException extends Exception {

    public OpenGLException(String message) {
        super(message);
    }

}
