/*
 * Names a parameter; the nested enum lists three kinds: instance, extension receiver, value.
 */
package reflect.types;

public interface Parameter {
    String getName();

    enum ParameterKind {
        INSTANCE,
        EXTENSION_RECEIVER,
        VALUE
    }
}
