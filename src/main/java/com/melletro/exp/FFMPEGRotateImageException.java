/*
 * Checked exception with empty constructor; no message or cause is stored.
 */
package com.melletro.exp;

public class FFMPEGRotateImageException  extends Exception{

	public FFMPEGRotateImageException() {
		super();	
	}
}
