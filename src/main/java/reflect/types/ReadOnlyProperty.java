package reflect.types;

import kotlin.jvm.functions.Function0;

public interface ReadOnlyProperty extends Invocable, Function0 {
    /**
     * No-argument read, matching Function0 among the supertypes.
     */
    Object get();
}
