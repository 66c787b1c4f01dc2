/*
 * Maps Option keys to values and acts as a Key itself: get falls back to the option's default, and
 * updateDiskCacheKey hands each stored pair to that option's updater, so only options that were
 * set can affect the digest.
 */
package app.image.options;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A lightweight mapping class used to hold a set of option values.
 */
public final class Options implements Key {
    public final ArrayMap values = new CachedHashCodeArrayMap();

    @Override
    @SuppressWarnings("unchecked")
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option key = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            update(key, value, messageDigest);
        }
    }

    public static void update(
            Option option, Object value, MessageDigest messageDigest) {
        option.update(value, messageDigest);
    }

    @SuppressWarnings("unchecked")
    public Object get(Option option) {
        // containsKey is checked instead of testing for null, so a value explicitly set to null is
        // returned as null rather than replaced by the default.
        return values.containsKey(option) ? values.get(option) : option.getValue();
    }

    public void putAll(Options other) {
        // Entries from other overwrite entries here with an equal Option, which means an Option
        // with the same key string.
        values.putAll((androidx.collection.SimpleArrayMap) other.values);
    }

    public Options set(Option option, Object value) {
        values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" +
                "values=" + values +
                '}';
    }
}
