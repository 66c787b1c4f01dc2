/*
 * A static-only null check that returns the reference typed as Object, so callers cast it back to
 * their own type.
 */
package emoji;

/**
 * Argument null check.
 */
public abstract class Preconditions {

    /**
     * Throws IllegalArgumentException rather than NullPointerException, and returns the reference
     * so the check can be used inline.
     */
    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new IllegalArgumentException(message);
        }
        return reference;
    }

}
