package com.media.common.billing;

/**
 * @brief Base class for any Billing message.
 * 
 *        Can be used to describe any billing problem in simple message form.
 */
public class BillingException extends Exception {

	public BillingException() {

	}

	/**
	 * The message is optional; the no-argument constructor leaves it null.
	 */
	public BillingException(String message) {
		super(message);
	}

}
