/*
 * Hilt service-level component type that adds the ServiceEntryPoints entry point to Hilt's own
 * ServiceComponent interface.
 */
package app.resources5;

import entrypoints.ServiceEntryPoints;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent,
        ServiceEntryPoints.ServiceEntryPoint,
        GeneratedComponent {


}
