/*
 * Empty abstract class with no members; nothing can call it.
 */
package app.resources5;

public abstract class ReservedMarkerThree {
}
