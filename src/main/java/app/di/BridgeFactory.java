/*
 * Wraps the container's Registry2, which StaticFactory supplies, in a new RegistryWrapper each
 * time create runs.
 */
package app.di;

import app.common.Registry2;
import app.common.RegistryWrapper;
import app.components.ComponentContainer;
import app.components.ComponentFactory;

public final class BridgeFactory implements ComponentFactory {

    public static final BridgeFactory INSTANCE = new BridgeFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // If the Registry2 key yields an object of another type, this cast throws
        // ClassCastException.
        return new RegistryWrapper((Registry2) componentContainer.get(Registry2.class));
    }
}
