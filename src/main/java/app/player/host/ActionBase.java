/*
 * Exposes active and visible state plus a ControllerProvider.
 */
package app.player.host;

public interface ActionBase {

    boolean isActive();
    
    boolean isVisible();
    
    ControllerProvider getControllerProvider();
}
