/*
 * Unchecked exception that carries an underlying failure as its cause.
 */
package com.evlalor.svg;

public class SvgParseException extends RuntimeException {

    public SvgParseException(Throwable cause) {
        super(cause);
    }
}
