/*
 * Formats epoch milliseconds with Date.toString, falling back to the plain number if that throws.
 */
package app.billing2;

import java.util.Date;

 public abstract class DateFormatter {

    public static String formatTime(long millis) {
        String formatted;
        try {
            formatted = new Date(millis).toString();
        } catch (Throwable e) {
            formatted = String.valueOf(millis);
        }
        return formatted;
    }

}
