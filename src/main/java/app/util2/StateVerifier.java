package app.util2;

import androidx.annotation.NonNull;

/**
 * Tracks whether a pooled object currently sits in its pool, so misuse after release fails fast.
 */
public abstract class StateVerifier {
    public StateVerifier() {
    }

    @NonNull
    public static StateVerifier create() {
        return new DefaultStateVerifier();
    }

    /**
     * Throws an {@link IllegalStateException} if the object has been released.
     *
     * <p>Users of {@link FactoryPools.Poolable} objects should check this method before performing
     * any operations on an object that should not be accessed after being returned to the pool.
     */
    public abstract void throwIfReleased();

    /**
     * Sets whether or not the {@link FactoryPools.Poolable} object is released.
     *
     * <p>Users of {@link FactoryPools.Poolable} objects must call this method with false when they
     * take an object out of a pool and with true when they return an object to a pool.
     *
     * @param isReleased True if the object is in the pool.
     */
    public abstract void setReleased(boolean isReleased);

    public static class DefaultStateVerifier extends StateVerifier {
        /**
         * volatile so a release on one thread is seen by a check on another.
         */
        public volatile boolean isReleased;

        @Override
        public void setReleased(boolean isReleased) {
            this.isReleased = isReleased;
        }

        @Override
        public void throwIfReleased() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
