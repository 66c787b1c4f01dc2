/*
 * Factory that builds a new EditorSession on each create call, using the ContextProvider held by
 * the ServiceLocator. INSTANCE is the shared, stateless instance.
 */
package app.factory;

import app.core.ContextProvider;
import app.di.Factory;
import app.di.ServiceLocator;
import app.collage.EditorSession;

public final class EditorSessionFactory implements Factory {

    public static final EditorSessionFactory INSTANCE = new EditorSessionFactory();

    @Override
    public Object create(ServiceLocator serviceLocator) {
        return new EditorSession(
                serviceLocator.get(ContextProvider.class));
    }
}
