/*
 * Callable that also satisfies Kotlin's FunctionBase, adding no members of its own.
 */
package reflect.types;

import kotlin.jvm.internal.FunctionBase;

public interface Function extends Callable, FunctionBase {

}
