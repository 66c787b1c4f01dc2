/*
 * Shows the settings from the preferences XML and, from onStart, lets MediaStoreUpdater and a
 * PreferenceChangeHandler react to changed values.
 */
package com.melletro.videokit;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.melletro.R;
import com.melletro.util.AppLog;

public class AppPreferencesActivity extends PreferenceActivity 
{
	private SharedPreferences m_prefs = null;

	@Override
	protected void onCreate(Bundle bundle) {
		AppLog.info("AppPreferencesActivity.onCreate");
	    
		super.onCreate(bundle);
		addPreferencesFromResource(R.xml.preferences);

		// Set in onCreate, which runs before onStart and onDestroy, so both can use it without a
		// null check.
		m_prefs = PreferenceManager.getDefaultSharedPreferences(this);
	}
	
	@Override
	protected void onDestroy() {
	    
	    if (AppConfig.VERBOSE)
	        AppLog.verbose("AppPreferencesactivity onDestroy");
	    
	    // Calls MediaStoreUpdater.getInstance again to find the listener that onStart registered.
	    m_prefs.unregisterOnSharedPreferenceChangeListener(MediaStoreUpdater.getInstance(this));
	    
	    super.onDestroy();
	}

	@Override
	protected void onStart() {
	    
	    if (AppConfig.VERBOSE)
	        AppLog.verbose("AppPreferencesactivity onStart");
	    
	    m_prefs.registerOnSharedPreferenceChangeListener(MediaStoreUpdater.getInstance(this));
	    
	    // Register for changes in shared preferences
	    m_prefs.registerOnSharedPreferenceChangeListener(new PreferenceChangeHandler(this));
	    
	    super.onStart();
	}
}
