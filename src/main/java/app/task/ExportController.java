/*
 * An action that also exposes the provider of its media session.
 */
package app.task;

import app.player.host.ActionBase;

public interface ExportController extends ActionBase {
    MediaSessionProvider getSessionProvider();
}
