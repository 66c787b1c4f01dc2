/*
 * Holds one day in milliseconds, 86,400,000, computed once at class load.
 */
package app.work;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {

    public static final long oneDayMillis = TimeUnit.DAYS.toMillis(1);

    public static final long getOneDayMillis() {
        return oneDayMillis;
    }
}
