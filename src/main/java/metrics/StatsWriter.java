/*
 * Typed key-value sink for int, long, string and boolean values, read back through getBundle;
 * BundleStatsWriter and StatsHubImpl implement it.
 */
package metrics;

import android.os.Bundle;

public interface StatsWriter {

    Bundle getBundle();
    void putInt(String key, int value);

    void putLong(String key, long value);

    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    void reset();
}
