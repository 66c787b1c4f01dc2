/*
 * Declares two no-argument callbacks, onApply and onDismiss, for implementers.
 */
package app.appcommon.listeners;

public interface ImageActionCallback {
    void onApply();

    void onDismiss();
}
