/*
 * Reads and writes single boolean and long values in one named, private SharedPreferences file,
 * running every access on the supplied executor. Writes are fire-and-forget through
 * putBooleanAsync and putLongAsync. Reads return a SingleLiveEvent that does nothing until start()
 * is called, and then it posts the stored value or the default. Exceptions are logged and
 * swallowed, so a failed read posts no result at all.
 */
package app.prefs2;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import app.core.Logger;
import app.event.SingleLiveEvent;

public class SharedPrefManager
{
    private final Context context;
    private final String prefsName;
    private final ExecutorService executor;


    public SharedPrefManager(Context context, String prefsName, ExecutorService executor)
    {
        this.context = context;
        this.prefsName = prefsName;
        this.executor = executor;
    }

    private void writeBoolean(String key, boolean value)
    {
        try {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so this returns without waiting for storage.
            context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
        }
        catch (Exception e) {
            Logger.logError("SharedPrefDbManager", "putBoolean: " + e);
        }
    }

    private void writeLong(String key, long value)
    {
        try {
            context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
        }
        catch (Exception e) {
            Logger.logError("SharedPrefDbManager", "putLong: " + e);
        }
    }

    // The value is read on the executor and published through postResult
    public SingleLiveEvent getBooleanTask(String key, boolean defValue)
    {
        // A new event is built for every call, so each caller starts and observes its own read.
        return new SingleLiveEvent() {
            @Override
            public void start()
            {
                executor.execute(() -> readBoolean(key, defValue));
            }

            private void readBoolean (String key, boolean defValue)
            {
                try {
                    // defValue is posted when the key is missing. A key holding a value that is
                    // not a boolean makes getBoolean throw, and the error goes to the log instead
                    // of producing a result.
                    boolean value = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, defValue);
                    postResult(value);
                }
                catch (Exception e) {
                    Logger.logError("SharedPrefDbManager", "getBoolean: " + e);
                }
            }
        };
    }

    // The value is read on the executor and published through postResult
    public SingleLiveEvent getLongTask(String key, long defValue)
    {
        return new SingleLiveEvent() {
            @Override
            public void start()
            {
                executor.execute(() -> readLong(key, defValue));
            }

            private void readLong (String key, long defValue)
            {
                try {
                    long value = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getLong(key, defValue);
                    postResult(value);
                }
                catch (Exception e) {
                    Logger.logError("SharedPrefDbManager", "getLong: " + e);
                }
            }
        };
    }

    public void putBooleanAsync(String key, boolean value)
    {
        // Returns at once, and the write runs later on the executor.
        executor.execute(() -> writeBoolean(key, value));
    }

    public void putLongAsync(String key, long value)
    {
        executor.execute(() -> writeLong(key, value));
    }
}
