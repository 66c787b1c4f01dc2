/*
 * Stores typed key-value entries in one Android Bundle, and getBundle hands out that same live
 * instance. Each put replaces any earlier value under the same key, and reset clears the bundle,
 * so anyone holding it sees later puts and the clear.
 */
package metrics;

import android.os.Bundle;

public class BundleStatsWriter implements StatsWriter {

    public final Bundle bundle = new Bundle();

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public void putInt(String key, int value) {
        bundle.putInt(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        bundle.putLong(key, value);
    }

    @Override
    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    @Override
    public void reset() {
        bundle.clear();
    }
}
