package reflect.types;

/** A classifier: a class or a type parameter, as a type names it. */
public interface Classifier {
}
