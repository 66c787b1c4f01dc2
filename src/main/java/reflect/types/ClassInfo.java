/*
 * Describes a class by instance test, qualified and simple names, and supertypes.
 */
package reflect.types;

public interface ClassInfo extends HasSupertypes, Classifier {
    boolean isInstance(Object value);

    String getQualifiedName();

    String getSimpleName();
}
