/*
 * Combines extension-property access with Invocable and declares no extra members.
 */
package reflect.types;

public interface MutableProperty extends ExtensionProperty, Invocable {

}
