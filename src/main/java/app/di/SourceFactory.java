/*
 * Creates a new Handler2 around the container's ContextProvider, the same dependency that
 * CacheFactory passes to Cache2.
 */
package app.di;

import app.common.ContextProvider;
import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.handler.Handler2;

public final class SourceFactory implements ComponentFactory {

    public static final SourceFactory INSTANCE = new SourceFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // ContextProvider is the only value looked up in the container for the handler.
        return new Handler2((ContextProvider) componentContainer.get(ContextProvider.class));
    }
}
