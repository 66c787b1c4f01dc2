package collections;

/**
 * Checks shared by the counting iterators of this package.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /**
     * Called when an element index has wrapped past Integer.MAX_VALUE.
     */
    public static void throwIndexOverflow() {
        // Always throws, so callers reach no code after it.
        throw new ArithmeticException("Index overflow has happened.");
    }
}
