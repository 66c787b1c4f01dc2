package app.diagnostics;

/**
 * Interface resolving a package through a given class loader and package name.
 */
public interface PackageResolver
{
    /**
     * Looks the package up through the given class loader, not the caller's own.
     */
    public Package getPackage(final ClassLoader classLoader, final String packageName);
}
