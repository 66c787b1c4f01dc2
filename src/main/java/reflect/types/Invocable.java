/*
 * Marker subtype of Callable that adds no members of its own.
 */
package reflect.types;

public interface Invocable extends Callable {

}
