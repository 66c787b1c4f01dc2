package reflect.types;

import kotlin.jvm.functions.Function1;

public interface ExtensionProperty extends Invocable, Function1 {
    Getter getGetter();

    /**
     * Reads the value using its single argument, matching Function1.
     */
    Object get(Object o);

    public interface Getter extends Function, Function1 {

    }
}
