/*
 * Decides at each launch whether to show a rating prompt or an offer to try the pro features,
 * using counters kept in the "apprater" shared preferences. app_launched first checks for a
 * version change, which zeroes the crash count. It then bumps the launch count and shows at most
 * one of the two dialogs. incrementCrashCount and incrementFileProcessCount feed the counters from
 * elsewhere, and resetAll clears them. The dialog buttons write the don't-show flags, and the
 * trial dialogs switch Version.IS_PRO and m_IsTrialInProgress on and back off.
 */
package com.melletro.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melletro.videokit.ConfigurationManager;
import com.melletro.videokit.Version;

public class AppRater
{
	/**
	 * Turned into milliseconds in app_launched: 3 * 24 * 60 * 60 * 1000 = 259,200,000, which still
	 * fits in an int.
	 */
	private final static int DAYS_UNTIL_PROMPT = 3;//Min number of days
	/**
	 * Used as a modulus, not a threshold, so the rate prompt is considered on launches 7, 14, 21
	 * and so on.
	 */
	private final static int LAUNCHES_UNTIL_PROMPT = 7;//Min number of launches
	private final static int MIN_FILE_PROCESS_COUNT = 5;
	/**
	 * Also a modulus on the launch count, so the trial offer is considered on launches 5, 10, 15
	 * and so on.
	 */
	private final static int PRO_VERSION_TRIAL_PERIOD = 5;
	
	private static String LABEL_LAUNCH_COUNT = "launch_count";
	private static String LABEL_CRASH_COUNT = "crash_count";
	private static String LABEL_FILE_PROCESS_COUNT = "file_process_count";
	private static String LABEL_VERSION_CODE = "version_code";
	private static String LABEL_DATE_FIRST_LAUNCHED = "date_firstlaunch";
	private static String LABEL_DONT_SHOW_AGAIN = "dontshowagain";
	private static String LABEL_NEVER_TRY_PRO_VERSION = "never_try_pro_version";
	
	/**
	 * Replaced in app_launched when Version.IS_PRO is set, so the rate dialog shows the pro title
	 * and store id only after app_launched has run.
	 */
	private static String APP_TITLE = "AlvoVan";	
	private static String APP_PNAME = "com.alvovan";
	
	private static long m_ProcessCount = 0;
	public static boolean m_IsTrialInProgress = false;	
	
	
	public static void app_launched(Activity mContext) 
	{
		if(Version.IS_PRO)
		{
			APP_TITLE = "AlvoVan Pro";
			APP_PNAME = "com.melletro";
		}
		
		SharedPreferences prefs = mContext.getSharedPreferences("apprater",  
				Context.MODE_PRIVATE);
			//If version of app changed, reset the crash count
			checkVersionChange(mContext, prefs);
			// checkVersionChange commits its own edit before these reads, so a crash count reset
			// on upgrade is already visible here.
			boolean bRateDialogProhibited = prefs.getBoolean(LABEL_DONT_SHOW_AGAIN, false);
			boolean bProTrialDialogProhibited = prefs.getBoolean(LABEL_NEVER_TRY_PRO_VERSION, false);
			// Returning here leaves the launch count unchanged, so counting stops once both
			// dialogs are turned off.
			if(bRateDialogProhibited && bProTrialDialogProhibited)
			{
				Log.i("AppRater - dontshowagain selected");
				return;
			}		
		SharedPreferences.Editor editor = prefs.edit();
		//Increment launch counter
		long launch_count = prefs.getLong(LABEL_LAUNCH_COUNT, 0) + 1;
		editor.putLong(LABEL_LAUNCH_COUNT, launch_count);
		Log.i("AppRater - launch_count: "+launch_count);
		
		m_ProcessCount=prefs.getLong(LABEL_FILE_PROCESS_COUNT, 0);
		Log.i("AppRater - file process count: "+m_ProcessCount);
		
		long crash_count=prefs.getLong(LABEL_CRASH_COUNT, 0);
		Log.i("AppRater - crash count: "+crash_count);
		
		//Get date of first launch
		Long date_firstLaunch = prefs.getLong(LABEL_DATE_FIRST_LAUNCHED, 0);
		// 0 means no first-launch time is stored yet; resetAll stores the current time instead,
		// which restarts the three-day wait.
		if (date_firstLaunch == 0) 
		{
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong(LABEL_DATE_FIRST_LAUNCHED, date_firstLaunch);
		}
		// The rate prompt needs all of these: not refused, a launch count divisible by 7, no crash
		// since the last version change, at least 5 processed files and 3 days since first launch.
		// Example: launch 14 on day 4 with 6 files and no crashes shows it; launch 15 does not.
		boolean rateDialogDisplayed = false;
		//Wait at least n days before opening
		if (!bRateDialogProhibited && (launch_count > 0) && (launch_count%LAUNCHES_UNTIL_PROMPT == 0) && 
		    (crash_count == 0) && (m_ProcessCount >= MIN_FILE_PROCESS_COUNT) &&		
			(System.currentTimeMillis() >= date_firstLaunch + 
				(DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)))
		{
			showRateDialog(mContext, editor);
			rateDialogDisplayed = true;			
		}
		
		// Considered only in the non-pro build and only if the rate prompt was not shown this
		// launch; at launch 35, which both 5 and 7 divide, the rate prompt wins when its other
		// conditions hold.
		if(!Version.IS_PRO && !rateDialogDisplayed && !bProTrialDialogProhibited &&
				(crash_count == 0) && (launch_count > 0) && (launch_count%PRO_VERSION_TRIAL_PERIOD == 0))
		{
			showProVersionTrialDialog(mContext, editor);			
		}
		// dialog.show does not block, so this commit runs before any button press; the buttons
		// commit again through the same editor.
		editor.commit();
	}
	


			/*
			 * Reset everything
			 */
			public static void resetAll(Activity context){
				SharedPreferences prefs = context.getSharedPreferences("apprater",  
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putLong(LABEL_CRASH_COUNT, 0);
				editor.putLong(LABEL_LAUNCH_COUNT, 0);
				editor.putLong(LABEL_FILE_PROCESS_COUNT, 0);			
				editor.putLong(LABEL_DATE_FIRST_LAUNCHED, System.currentTimeMillis());
				editor.putBoolean(LABEL_DONT_SHOW_AGAIN, false);
				editor.putBoolean(LABEL_NEVER_TRY_PRO_VERSION, false);
				editor.commit();
			}

			public static void incrementCrashCount(Context mContext)
			{
				SharedPreferences prefs = mContext.getSharedPreferences("apprater",  
							Context.MODE_PRIVATE);
				// A missing key counts as 0, so the first crash stores 1; any nonzero count blocks
				// both dialogs until the version code changes.
				long crashCount = prefs.getLong(LABEL_CRASH_COUNT, 0) + 1;
				
				Log.i("AppRater.incrementCrashCount - crashCount: "+ crashCount); 
				SharedPreferences.Editor editor = prefs.edit();
				editor.putLong(LABEL_CRASH_COUNT, crashCount);
				editor.commit();
			}

		public static void incrementFileProcessCount(Activity mContext)
		{
			//Increment process counter after every file process
			if(m_ProcessCount <= MIN_FILE_PROCESS_COUNT+1)
			{
				SharedPreferences prefs = mContext.getSharedPreferences("apprater",  
						Context.MODE_PRIVATE);
				long processCount = prefs.getLong(LABEL_FILE_PROCESS_COUNT, 0) + 1;
				
				Log.i("AppRater.incrementFileProcessCount - processCount: "+processCount);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putLong(LABEL_FILE_PROCESS_COUNT, processCount);
				editor.commit();
			}
		}
		
	


		//App versions changes on every upgrade
		private static void checkVersionChange(Activity context, SharedPreferences prefs)
	{
		PackageInfo pInfo = null;
		try 
		{
			pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			int currentVersionCode = pInfo.versionCode;
			// Holds the versionCode last seen, stored as a long; 0 means none stored yet.
			long lastVersionCode = prefs.getLong(LABEL_VERSION_CODE, 0);
			// The int version code is compared with the stored long; on first run the 0 default
			// differs, so the code is saved and the crash count reset.
			if(currentVersionCode != lastVersionCode)
			{
				Log.i("Version change detected...");
				SharedPreferences.Editor editor = prefs.edit();
				editor.putLong(LABEL_VERSION_CODE, currentVersionCode);
				//On version change, crash count will reset for that version
				editor.putLong(LABEL_CRASH_COUNT, 0);
				editor.commit();
			}
		} 
		catch (PackageManager.NameNotFoundException e) 
		{
			Log.e(e.toString());
		}
	}

	/**
	 * Builds the dialog in code as a message and three stacked buttons, with the text at 85% of
	 * ConfigurationManager's screen width; the listeners keep app_launched's editor.
	 */
	private static void showRateDialog(final Activity context, final SharedPreferences.Editor editor)
	{
		final Dialog dialog = new Dialog(context);
		dialog.setOwnerActivity(context);
		dialog.setTitle("Rate " + APP_TITLE);
		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);
		TextView tv = new TextView(context);
		tv.setText("Five star reviews help us improve the application. If you enjoy using " + APP_TITLE +
			", please take a moment to rate it. Thanks for your support!");
		tv.setWidth((int) (ConfigurationManager.getInstance().getScreenWidth() * 0.85));
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);		
		Button b1 = new Button(context);
		b1.setText("Rate " + APP_TITLE);
		b1.setOnClickListener(new OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				try
				{
					// If no activity handles the market link, the error is logged and the dialog
					// is still dismissed and the flag still set.
					context.startActivity(new Intent(Intent.ACTION_VIEW, 
						Uri.parse("market://details?id=" + APP_PNAME)));
				}
				catch(ActivityNotFoundException e)
				{
					Log.e("AppRater.rate Exception: "+e.getMessage());
				}
				dialog.dismiss();
				editor.putBoolean(LABEL_DONT_SHOW_AGAIN, true);
				editor.commit();
			}
		});
		ll.addView(b1);
		
		Button b2 = new Button(context);
		b2.setText("Remind me later");
		b2.setOnClickListener(new OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				// Sets no flag, so the prompt can come back at the next qualifying launch, seven
				// launches later.
				dialog.dismiss();
			}
		});
		ll.addView(b2);
		
		Button b3 = new Button(context);
		b3.setText("No, thanks");
		b3.setOnClickListener(new OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				if (editor != null) 
				{
					editor.putBoolean(LABEL_DONT_SHOW_AGAIN, true);
					editor.commit();
				}
				try
				{
					dialog.dismiss();
				} 
				catch(Throwable e)
				{
					Log.e("AppRater.dissmiss Exception: "+e.getMessage());
				}
			}
		});
		ll.addView(b3);
		
		dialog.setContentView(ll);
		dialog.show();
	}
	
	//Pro Version Try Dialogue------------------------------------------------------------------------------
	private static void showProVersionTrialDialog(final Activity context, final SharedPreferences.Editor editor)
	{		
		final Dialog dialog = new Dialog(context);
		dialog.setOwnerActivity(context);
		dialog.setTitle("Try AlvoVan Pro Now ?");
		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);
		TextView tv = new TextView(context);
		tv.setText("You can see AlvoVan Pro version featues now within this application.");
		tv.setWidth((int) (ConfigurationManager.getInstance().getScreenWidth() * 0.85));
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);		
		Button b1 = new Button(context);
		b1.setText("YES Try Now");
		b1.setOnClickListener(new OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				// Turns the pro features on for the rest of the process through the shared
				// Version.IS_PRO flag; the never-try flag keeps the offer from coming back.
				Version.IS_PRO = true;				
				m_IsTrialInProgress = true;
				dialog.dismiss();				
				editor.putBoolean(LABEL_NEVER_TRY_PRO_VERSION, true);				
				editor.commit();
			}
		});
		ll.addView(b1);
		
		Button b2 = new Button(context);
		b2.setText("Maybe Later");
		b2.setOnClickListener(new OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				dialog.dismiss();
			}
		});
		ll.addView(b2);
		
		Button b3 = new Button(context);
		b3.setText("NO, Never");
		b3.setOnClickListener(new OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				if (editor != null) 
				{					
					editor.putBoolean(LABEL_NEVER_TRY_PRO_VERSION, true);
					editor.commit();
				}
				try
				{
					dialog.dismiss();
				} 
				catch(Throwable e)
				{
					Log.e("AppRater.dissmiss Exception: "+e.getMessage());
				}
			}
		});
		ll.addView(b3);
		
		dialog.setContentView(ll);
		dialog.show();
	}
	
	/**
	 * Both buttons clear the trial state and Version.IS_PRO; only the refusal also finishes the
	 * calling activity.
	 */
	public static void showAfterProTrialDialog(final Activity context)
	{
		final Dialog dialog = new Dialog(context);
		dialog.setOwnerActivity(context);
		dialog.setTitle("BUY ALVOVAN PRO?");
		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);
		TextView tv = new TextView(context);
		tv.setText("You have tried Alvovan Pro. If you enjoy using it you can go for Pro version. Thanks.");
		tv.setWidth((int) (ConfigurationManager.getInstance().getScreenWidth() * 0.85));
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);		
		Button b1 = new Button(context);
		b1.setText("BUY Pro Version");
		b1.setOnClickListener(new OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				Utility.buyProVersion(context);				
	            dialog.dismiss();
	            m_IsTrialInProgress = false;
	            Version.IS_PRO = false;
			}
		});
		ll.addView(b1);
		
		Button b3 = new Button(context);
		b3.setText("No, thanks");
		b3.setOnClickListener(new OnClickListener() 
		{			
			@Override
			public void onClick(View v) 
			{
				dialog.dismiss();
				m_IsTrialInProgress = false;
				Version.IS_PRO = false;
				context.finish();
			}
		});
		ll.addView(b3);
		
		dialog.setContentView(ll);
		dialog.show();
	}
}
