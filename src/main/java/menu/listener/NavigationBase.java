/*
 * Empty abstract class with no fields or methods, so it cannot be instantiated.
 */
package menu.listener;

public abstract class NavigationBase {
}
