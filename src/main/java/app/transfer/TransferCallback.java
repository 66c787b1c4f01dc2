/*
 * Receives a copy's progress percentage and its success or failure exception.
 */
package app.transfer;

public interface TransferCallback {
    void onProgress(float percent);
    void onSuccess();
    void onFailure(Exception error);
}
