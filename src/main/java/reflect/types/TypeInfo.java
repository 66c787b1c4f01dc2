/*
 * Describes a type by its classifier and whether it is marked nullable.
 */
package reflect.types;

public interface TypeInfo {
    Classifier getClassifier();

    boolean isMarkedNullable();
}
