package navdrawer;

import persistence.SaveManager;

/**
 * Declares no members of its own.
 */
public class ComponentModule implements SaveManager {
}
