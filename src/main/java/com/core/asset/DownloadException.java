/*
 * Checked exception that keeps its text in a public field, so getMessage stays null.
 */
package com.core.asset;

public class DownloadException extends Exception {

    public final String errorMessage;

    public DownloadException(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
