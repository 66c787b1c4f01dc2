/*
 * Checked exception without message or cause; only the type distinguishes it.
 */
package com.melletro.exp;

public class FFMPEGFailException extends Exception{
	public FFMPEGFailException() {
		super();
	}	
}
