/*
 * Declares a member callable with any arguments, exposing its name and return type.
 */
package reflect.types;

public interface Callable {
    Object call(Object... args);

    TypeInfo getReturnType();

    String getName();
}
