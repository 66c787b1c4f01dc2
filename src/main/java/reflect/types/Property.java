/*
 * Read-only property that is also Invocable and declares nothing more.
 */
package reflect.types;

public interface Property extends ReadOnlyProperty, Invocable {

}
