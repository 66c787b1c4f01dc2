package app.image2;

import app.image.options.DataSource;

/**
 * A factory class that produces {@link ImageTransition}s that cross-fade newly loaded drawables,
 * except for resources coming from the memory cache, which are shown without a transition.
 */
public class CacheStrategyFactory implements TransitionFactory {

    public final int duration;
    public final boolean crossFadeEnabled;
    public CrossFadeTransition fadeTransition;

    public CacheStrategyFactory(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public ImageTransition create(DataSource dataSource, boolean isFirstResource) {
        // Memory cache hits get the no-op transition, so cached images appear at once; every other
        // source cross-fades.
        ImageTransition cacheStrategy = dataSource == DataSource.MEMORY_CACHE ? NoOpTransition.getTransition() : getTransition();
        return cacheStrategy;
    }

    /**
     * The cross-fade transition is created lazily and reused for every later non-cache load of
     * this factory.
     */
    public final ImageTransition getTransition() {
        // Lazy creation has no locking, so concurrent first calls may each build an instance.
        if (fadeTransition == null) {
            fadeTransition = new CrossFadeTransition(duration, crossFadeEnabled);
        }
        return fadeTransition;
    }

    /**
     * A builder class for {@link CacheStrategyFactory}s.
     */
    public static class Builder {
        public final int duration;
        /**
         * Cross-fade stays off unless set, so the new drawable is drawn over the old one while it
         * fades in.
         */
        public boolean crossFadeEnabled = false;

        /**
         * Constructor for a {@code Builder} with the default cross fade duration.
         */
        public Builder() {
            // Default cross-fade duration is 300 ms.
            this(300);
        }

        /**
         * Constructor for a {@code Builder} that takes in a cross fade duration.
         *
         * @param duration The length of the animation.
         */
        public Builder(int duration) {
            this.duration = duration;
        }

        /**
         * Returns a newly created {@code CacheStrategyFactory}.
         */
        public CacheStrategyFactory build() {
            return new CacheStrategyFactory(duration, crossFadeEnabled);
        }
    }
}
