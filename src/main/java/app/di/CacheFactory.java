/*
 * Builds a new Cache2 around the container's ContextProvider; BindingFactory later reaches this
 * cache through the container's Cache2 provider.
 */
package app.di;

import app.cache.Cache2;
import app.common.ContextProvider;
import app.components.ComponentContainer;
import app.components.ComponentFactory;

public final class CacheFactory implements ComponentFactory {

    public static final CacheFactory INSTANCE = new CacheFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new Cache2((ContextProvider) componentContainer.get(ContextProvider.class));
    }
}
