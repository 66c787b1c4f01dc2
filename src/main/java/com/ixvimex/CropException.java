/*
 * Checked exception that passes an optional detail message unchanged to Exception.
 */
package com.ixvimex;

@SuppressWarnings("serial")
public class CropException extends Exception {
    public CropException() {
        super();
    }

    public CropException(String detailMessage) {
        super(detailMessage);
    }
}
