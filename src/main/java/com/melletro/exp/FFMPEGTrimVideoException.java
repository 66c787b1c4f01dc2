/*
 * Checked exception carrying no message or cause; callers catch it by type.
 */
package com.melletro.exp;

public class FFMPEGTrimVideoException  extends Exception{

	public FFMPEGTrimVideoException() {
		super();	
	}	
}
