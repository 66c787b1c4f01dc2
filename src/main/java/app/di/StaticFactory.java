/*
 * Supplies Registry2 to the container, which BridgeFactory then looks up and wraps.
 */
package app.di;

import app.common.Registry2;
import app.components.ComponentContainer;
import app.components.ComponentFactory;

public final class StaticFactory implements ComponentFactory {

    public static final StaticFactory INSTANCE = new StaticFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Returns Registry2.getInstance() instead of constructing an object, so the container
        // argument goes unused.
        return Registry2.getInstance();
    }
}
