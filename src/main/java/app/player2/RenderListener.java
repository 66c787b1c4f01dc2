/*
 * Callback for each rendered frame.
 */
package app.player2;

public interface RenderListener {
    void onRendered();
}
