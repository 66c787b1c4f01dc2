/*
 * Two argument-free callbacks, one for a show event and one for a hide event.
 */
package app.listener;

public interface PlaybackStateListener  {
    void onShow();
    void onHide();
}
