/*
 * Creates a fresh ConfigHolder with no dependencies; WrapperFactory reaches it through the
 * container's ConfigHolder provider.
 */
package app.di;

import app.common.ConfigHolder;
import app.components.ComponentContainer;
import app.components.ComponentFactory;

public final class DefaultStoreFactory implements ComponentFactory {

    public static final DefaultStoreFactory INSTANCE = new DefaultStoreFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The container argument is ignored here.
        return new ConfigHolder();
    }
}
