/*
 * Checked exception that only passes the caller's message to Exception.
 */
package com.ads.rewarded.exp;

public class RewardedAdLoadException extends Exception {
    public RewardedAdLoadException(String message) {
        super(message);
    }
}
