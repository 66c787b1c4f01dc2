package reflect.types;

import functions.NoArgFunction;

public interface ReadOnlyProperty extends Invocable, NoArgFunction {
    /**
     * No-argument read, matching NoArgFunction among the supertypes.
     */
    Object get();
}
