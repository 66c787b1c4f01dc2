package com.melletro.util;

import android.net.Uri;

/**
 * 
 * Interface for Clients registering to the
 * SingleMediaScanner
 *
 */
public interface ISingleMediaScanCompletionListener 
{
	/**
	 * Receives the scanned file path and the Uri it was given once its single scan ends.
	 */
	public void onScanCompleted(String path, Uri uri);
}
