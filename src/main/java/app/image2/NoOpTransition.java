/*
 * Supplies one shared transition whose load does nothing and returns false, plus a shared factory
 * that hands back that same instance whatever data source or first-resource flag it is given.
 */
package app.image2;

import app.image.options.DataSource;

public class NoOpTransition implements ImageTransition {

    public static final NoOpTransition TRANSITION = new NoOpTransition();
    public static final TransitionFactory FACTORY = new NoOpFactory();

    public static ImageTransition getTransition() {
        return TRANSITION;
    }

    public static TransitionFactory getFactory() {
        return FACTORY;
    }

    @Override
    public boolean load(Object currentResource, TransitionTarget target) {
        return false;
    }

    public static class NoOpFactory implements TransitionFactory {

        @Override
        public ImageTransition create(DataSource dataSource, boolean isFirstResource) {
            return TRANSITION;
        }
    }
}
