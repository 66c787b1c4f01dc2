/*
 * Supplies the container with an ItemSet.Builder keyed to Key.class, which is the builder type
 * SetBasedFactory asks the container for.
 */
package app.di;

import app.cache.Cache2;
import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.items.ItemSet;
import app.image.options.Key;

public final class BindingFactory implements ComponentFactory {

    public static final BindingFactory INSTANCE = new BindingFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Hands over the container's provider for Cache2, which CacheFactory builds, rather than a
        // Cache2 fetched with get.
        return new ItemSet.Builder(Key.class, componentContainer.getProvider(Cache2.class));
    }
}
