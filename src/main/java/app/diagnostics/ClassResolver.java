package app.diagnostics;

/**
 * Interface encapsulating class loading by class name.
 */
public interface ClassResolver
{
    /**
     * Returns the class for a fully qualified name; results for unknown names are left to the
     * implementation.
     */
    public Class resolveClass(final String className);
}
