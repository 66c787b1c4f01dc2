/*
 * Checked exception that only stores the given message through Exception.
 */
package com.ads.rewarded.exp;

public class RewardedAdShowException extends Exception {
    public RewardedAdShowException(String message) {
        super(message);
    }
}
