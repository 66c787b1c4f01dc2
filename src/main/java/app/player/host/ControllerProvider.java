/*
 * Supplies a Controller to callers through a single getter.
 */
package app.player.host;

import control.Controller;

public interface ControllerProvider {

    Controller getController();
}
