/*
 * Builds one ItemSet from the container's set of ItemSet.Builder bindings, which is the type that
 * BindingFactory produces.
 */
package app.di;

import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.items.ItemSet;

public final class SetBasedFactory implements ComponentFactory {

    public static final SetBasedFactory INSTANCE = new SetBasedFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ItemSet(componentContainer.setOf(ItemSet.Builder.class));
    }
}
