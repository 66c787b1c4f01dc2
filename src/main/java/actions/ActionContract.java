/*
 * Marker interface that adds no members to ActionBase and only gives it a name in this package.
 */
package actions;

import app.player.host.ActionBase;

public interface ActionContract extends ActionBase {
}
