package reflect.types;

import base.FunctionBase;

/**
 * Combines Callable with FunctionBase and declares no members of its own.
 */
public interface Function extends Callable, FunctionBase {

}
