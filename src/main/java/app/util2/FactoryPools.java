package app.util2;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

/**
 * Builds object pools that allocate through a factory when the backing pool is empty and reset
 * entries on return.
 */
public abstract class FactoryPools {

    /**
     * Wraps the given pool so that the given factory allocates new entries when it is empty.
     *
     * @param thisPool The backing pool to use.
     * @param factory  The factory to use to allocate new entries.
     */
    public static Pool createPool(final Pool thisPool, final Factory factory) {
        return createPool(thisPool, factory, getNoopResetter());
    }

    /**
     * Wraps the given pool so that the given factory allocates new entries when it is empty and
     * the given resetter resets entries when they are returned to it.
     *
     * @param thisPool The backing pool to use.
     * @param factory  The factory to use to allocate new entries.
     * @param resetter The resetter to use to reset entries.
     */
    public static Pool createPool(final Pool thisPool, final Factory factory, final Resetter resetter) {
        return new FactoryPool(thisPool, factory, resetter);
    }

    /**
     * Creates a pool backed by a pool of the given size that uses the given factory to allocate
     * new entries when it is empty.
     *
     * @param thisSize The size of the backing pool to use.
     * @param factory  The factory to use to allocate new entries.
     */
    public static Pool createPoolOfSize(final int thisSize, final Factory factory) {
        return createPool(new SynchronizedPool(thisSize), factory);
    }

    public static Pool createDefaultPool() {
        // Default pool holds up to 20 recycled lists.
        return createListPool(20);
    }

    /**
     * Lists are cleared on return, so an acquired list is always empty, whether new or reused.
     */
    public static Pool createListPool(final int size) {
        return createPool(
                new SynchronizedPool(size),
                new Factory() {
                    @NonNull
                    @Override
                    public List create() {
                        return new ArrayList();
                    }
                },
                new Resetter() {
                    @Override
                    public void reset(Object object) {
                        ((List) object).clear();
                    }
                });
    }

    public static Resetter getNoopResetter() {
        return NO_OP_RESETTER;
    }

    public static final Resetter NO_OP_RESETTER =
            new Resetter() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    public static final class FactoryPool implements Pool {
        public final Pool pool;
        public final Factory factory;
        public final Resetter resetter;

        public FactoryPool(final Pool pool, final Factory factory, final Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public Object acquire() {
            // A null from the backing pool means it is empty, so a fresh object is created
            // instead; acquire therefore never hands back a pooled null.
            Object result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Marks the object live again so throwIfReleased passes for the new holder.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull final Object instance) {
            // Marked released before reset and return, so later use by the previous holder can be
            // detected through its verifier.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setReleased(true);
            }
            resetter.reset(instance);
            // Return value comes from the backing pool, which may decline the instance when full.
            return pool.release(instance);
        }
    }

    public interface Poolable {
        @NonNull
        StateVerifier getStateVerifier();
    }

    public interface Factory {
        Object create();
    }

    public interface Resetter {
        void reset(Object value);
    }
}
