package reflect.types;

/**
 * What a type is made from: a class ({@link ClassInfo}) or a type parameter ({@link TypeParameter}).
 * {@link TypeInfo#getClassifier()} returns one. A marker with no members of its own.
 */
public interface Classifier {
}
