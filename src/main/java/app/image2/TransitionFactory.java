package app.image2;

import app.image.options.DataSource;

/**
 * A factory class that produces {@link ImageTransition}s used to animate between two resources
 */
public interface TransitionFactory {

    /**
     * Gets a transition to go from the current transition to the next transition.
     *
     * @param dataSource        The {@link loading.DataSource} that the data represents.
     * @param isFirstResource Whether or not this transition is for the first resource to be set.
     * @return The transition that will be performed.
     */
    ImageTransition create(DataSource dataSource, boolean isFirstResource);
}
