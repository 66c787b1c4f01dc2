/*
 * Pairs a non-empty string key with a default value and a CacheKeyUpdater that writes a value into
 * a disk cache digest. Equality and hash use the key alone, so two options with the same key but
 * different defaults or updaters count as one entry in Options.
 */
package app.image.options;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * A named option with a default value, used as a key in {@link Options}.
 */
public final class Option {
    /**
     * Used by keyOnly and withValue, so options built through them add nothing to the disk cache
     * key.
     */
    public static final CacheKeyUpdater EMPTY_UPDATER = new CacheKeyUpdater() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    public final String key;
    public final Object value;
    public final CacheKeyUpdater updater;
    public volatile byte[] keyBytes;

    public Option(String key, Object value, CacheKeyUpdater updater) {
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    public static <T> Option of(
            String key, T value, CacheKeyUpdater updater) {
        return new Option(key, value, updater);
    }

    public static CacheKeyUpdater getEmptyUpdater() {
        return EMPTY_UPDATER;
    }

    public static Option keyOnly(String key) {
        return new Option(key, null, getEmptyUpdater());
    }

    public static Option withValue(String key,
            Object value) {
        return new Option(key, value, getEmptyUpdater());
    }

    public Object getValue() {
        return value;
    }

    /**
     * Converts the key to UTF-8 once and reuses the bytes; the field is volatile, so concurrent
     * first calls may each build the array, but all get equal bytes.
     */
    public final byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public void update(Object value, MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public interface CacheKeyUpdater {
        void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
    }
}
