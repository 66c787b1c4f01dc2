/*
 * Checked exception for billing failures, with or without a message.
 */
package com.billing;

/**
 * 计费相关异常
 */
public class BillingException extends Exception {
    public BillingException() {
    }

    public BillingException(String message) {
        super(message);
    }
}
