/*
 * Holds four integer settings for rating and feedback prompts and converts the two day counts to
 * milliseconds. parseRemoteConfig reads a pipe-separated string in the order min rating count,
 * positive threshold, feedback delay days, rating delay days. toString writes the fields in that
 * same order, so its output parses back to equal values.
 */
package rating;

import java.util.Locale;

import app.core.CrashReporter;
import app.core.Logger;

public class RatingFeedbackConfig   {

    /**
     * These defaults stay in force when parsing fails or when the string does not split into
     * exactly four fields.
     */
    public int ratingDelayDays = 30;
    public int minRatingCount = 7;
    public int positiveThreshold = 5;
    public int feedbackDelayDays = 3;

    public long getRatingDelayMillis() {
        // Computed in long arithmetic: 30 days gives 2,592,000,000 ms, more than an int holds.
        return ratingDelayDays * 24L * 60 * 60 * 1000;
    }

    public long getFeedbackDelayMillis() {
        // Same long arithmetic as the rating delay: 3 days gives 259,200,000 ms.
        return feedbackDelayDays * 24L * 60 * 60 * 1000;
    }

    public int getPositiveThreshold() {
        return positiveThreshold;
    }

    public int getMinRatingCount() {
        return minRatingCount;
    }

    public void setRatingDelayDays(int daysCount) {
        ratingDelayDays = daysCount;
    }

    public void setFeedbackDelayDays(int daysCount) {
        feedbackDelayDays = daysCount;
    }

    public void setPositiveThreshold(int threshold) {
        positiveThreshold = threshold;
    }

    public void setMinRatingCount(int countAccess) {
        minRatingCount = countAccess;

    }

    /**
     * Parses rating config parameters from configuration string
     */
    public static RatingFeedbackConfig parseRemoteConfig(String configString) {

        Logger.debug("RatingFeedbackConfig.createFromRemoteConfigString: " + configString);

        RatingFeedbackConfig configObj = new RatingFeedbackConfig();

        // A null configString throws inside this try, so it is reported and also yields the
        // defaults.
        try {
            // "7|5|3|30"
            String[] values =  configString.split("\\|");

            Logger.debug("RatingFeedbackConfig.createFromRemoteConfigString, values length: " + values.length);

            // Any other field count leaves all four defaults untouched; for example, "7|5|3"
            // splits into three values and is ignored.
            if (values.length == 4) {

                Logger.debug("RatingFeedbackConfig.createFromRemoteConfigString: " + values[0] + "|" + values[1] + "|" + values[2] + "|" + values[3]);

                // The setters run one after another, so "7|5|x|30" sets min count 7 and threshold
                // 5 and then throws, leaving the two delays at their defaults.
                configObj.setMinRatingCount(Integer.parseInt(values[0]));
                configObj.setPositiveThreshold(Integer.parseInt(values[1]));
                configObj.setFeedbackDelayDays(Integer.parseInt(values[2]));
                configObj.setRatingDelayDays(Integer.parseInt(values[3]));

            }

        } catch (Throwable t) {
            CrashReporter.reportException(t);
            Logger.error("RatingFeedbackConfig.createFromRemoteConfigString: " + t);
        }

        return configObj;

    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%d|%d|%d|%d", minRatingCount, positiveThreshold, feedbackDelayDays, ratingDelayDays);
    }
}
