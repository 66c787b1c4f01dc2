/*
 * Builds a ConfigWrapper over the container's ConfigHolder provider, whose holder
 * DefaultStoreFactory creates.
 */
package app.di;

import app.common.ConfigHolder;
import app.common.ConfigWrapper;
import app.components.ComponentContainer;
import app.components.ComponentFactory;

public final class WrapperFactory implements ComponentFactory {

    public static final WrapperFactory INSTANCE = new WrapperFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Unlike BridgeFactory's get followed by a cast, this passes the provider itself, uncast.
        return new ConfigWrapper(componentContainer.getProvider(ConfigHolder.class));
    }
}
