/*
 * Declares an empty class whose only role is to implement SaveManager; it adds no members.
 */
package navdrawer;

import editing.SaveManager;

public class ComponentModule implements SaveManager {
}
