/*
 * Callback interface reporting finish, cancellation, index changes and text messages.
 */
package app.audio3;

public interface MediaCallback {
    void onFinish();

    void onCancel();

    void onIndexChanged(int playbackState);

    void onMessage(String error);
}
