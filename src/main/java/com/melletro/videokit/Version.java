package com.melletro.videokit;

/**
 * Build flags checked at runtime to enable or disable features.
 */
public class Version
{
	// build flags used within the program
	// to check which features to enable/disable
	
	public static int MARKET_GOOGLE_PLAY = 0;
	public static int MARKET_AMAZON_APPSTORE = 1;
	public static boolean IS_PRO = true;
	public static int TARGET_MARKET = MARKET_GOOGLE_PLAY;
}
