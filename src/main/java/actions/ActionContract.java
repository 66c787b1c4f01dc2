package actions;

import actionapi.ActionBase;

/**
 * Marker type adding nothing to ActionBase.
 */
public interface ActionContract extends ActionBase {
}
