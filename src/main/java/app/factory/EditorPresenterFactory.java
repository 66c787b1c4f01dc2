/*
 * Factory that builds an EditorPresenter from the EditorSession and ConfigWrapper held by the
 * ServiceLocator. INSTANCE is shared and stateless, and each create call returns a new presenter.
 */
package app.factory;

import app.core.ConfigWrapper;
import app.di.Factory;
import app.di.ServiceLocator;
import app.collage.EditorSession;

public final class EditorPresenterFactory implements Factory {

    public static final EditorPresenterFactory INSTANCE = new EditorPresenterFactory();

    @Override
    public Object create(ServiceLocator serviceLocator) {
        return new EditorPresenter(
                serviceLocator.get(EditorSession.class),
                serviceLocator.get(ConfigWrapper.class));
    }
}
