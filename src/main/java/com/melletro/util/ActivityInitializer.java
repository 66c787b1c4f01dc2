package com.melletro.util;

import android.app.Activity;

import com.melletro.videokit.ConfigurationManager;

/**
 * Start of a plain-version screen: the configuration (folders, screen size, display constants)
 * is set up for the activity that opens.
 */
public class ActivityInitializer
{
	public static void initialize(Activity activity)
	{
		// Runs on every screen start, so the configuration follows the activity that is opening.
		ConfigurationManager.getInstance().refresh(activity);
	}
}
