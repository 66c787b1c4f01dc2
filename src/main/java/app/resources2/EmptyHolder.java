/*
 * Abstract class with no fields or methods; it holds no state or behaviour.
 */
package app.resources2;

public abstract class EmptyHolder {
}
