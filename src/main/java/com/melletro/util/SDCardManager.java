package com.melletro.util;

import android.os.Environment;
import android.os.StatFs;

/**
 * 
 * A Utility class to obtain the following information
 * on SDCard usage:
 * 		1. Is external SDCard present ?
 * 		2. What is the mount path of external SDCard ?
 * 		3. What is the free space on Internal/External SDCard  ?
 * 
 *
 */
public class SDCardManager 
{	
	/**
	 * 
	 * @return true, if Internal/Default SDCard is present
	 * and false, otherwise.
	 */
	public static boolean isInternalSdcardMounted()
	{
		// The result is used without a null check, unlike the other lookups in this class.
		String s = ReflectionCollector.getStaticMethodResult(android.os.Environment.class, "getExternalStorageState");
		if(s.equals(Environment.MEDIA_MOUNTED))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * 
	 * @return true, if external SDCard is present
	 * and false, otherwise.
	 */
	public static boolean isExternalSdcardMounted()
	{
		// getExternalStorageStateSd is not a standard Environment method; on devices without it
		// the result is treated as not mounted.
		String s  = ReflectionCollector.getStaticMethodResult(android.os.Environment.class, 
				"getExternalStorageStateSd");
		
		if(s != null && s.equals(Environment.MEDIA_MOUNTED))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * 
	 * @return a <b>String</b> denoting the directory
	 * path of external SDCard if external SDCard is
	 * present else return null 
	 */
	public static String getExternalSdcardDirectory()
	{
		String s = ReflectionCollector.getStaticMethodResult(android.os.Environment.class, 
				"getExternalStorageDirectorySd");
		return s;
	}
	
	/**
	 * 
	 * @return free space(in bytes) on external sdcard
	 * if external sdcard is present else return -1. 
	 */
	public static long getExternalSdcardFreeSpace()
	{
		String s = ReflectionCollector.getStaticMethodResult(android.os.Environment.class, 
				"getExternalStorageDirectorySd");
		if (s == null)
		{
			return -1;
		}
		StatFs stat = new StatFs(s);
		stat.restat(s);
		
		// Casting before the multiplication keeps large cards from overflowing int, e.g. 1,000,000
		// blocks * 4096 bytes is about 4.1 GB.
		long bytesAvailable = (long)stat.getAvailableBlocks() * (long)stat.getBlockSize();
		
		return bytesAvailable;
	}
	
	
	/**
	 * 
	 * @return free space(in bytes) on internal/default sdcard 
	 */
	public static long getInternalSdcardFreeSpace()
	{					
		// The "internal" card here is the primary external storage directory that Environment
		// reports.
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
		stat.restat(Environment.getExternalStorageDirectory().getAbsolutePath());
		
		long bytesAvailable = (long)stat.getAvailableBlocks() * (long)stat.getBlockSize();
		return bytesAvailable;
	}		
}
