package reflect.types;

import functions.SingleArgFunction;

public interface ExtensionProperty extends Invocable, SingleArgFunction {
    Getter getGetter();

    /**
     * Reads the value using its single argument, matching SingleArgFunction.
     */
    Object get(Object o);

    public interface Getter extends Function, SingleArgFunction {

    }
}
