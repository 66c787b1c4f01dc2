package entrypoints;

/**
 * Entry points of the service component ({@code app.resources5.ServiceComponent}); the injectors of
 * services that take injected fields extend {@link ServiceEntryPoint}.
 */
public final class ServiceEntryPoints {
    /**
     * Only holds nested types and is never instantiated.
     */
    private ServiceEntryPoints() {
    }

    /** Installed in the service component. */
    public interface ServiceEntryPoint {
    }
}
