package app.resources5;

import components.ServiceScopedComponent;
import entrypoints.ServiceEntryPoints;
import generated.GeneratedComponent;

/**
 * Service-level component type combining the service-scoped interfaces with the generated marker.
 */
public abstract class ServiceComponent implements ServiceScopedComponent,
        ServiceEntryPoints.ServiceEntryPoint,
        GeneratedComponent {


}
