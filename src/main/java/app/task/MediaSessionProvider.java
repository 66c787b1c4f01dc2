/*
 * A controller provider that also supplies an IdlingResource through getSession.
 */
package app.task;

import app.idling.IdlingResource;
import app.player.host.ControllerProvider;

public interface MediaSessionProvider extends ControllerProvider {
    IdlingResource getSession();
}
