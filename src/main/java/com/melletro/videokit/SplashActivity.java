package com.melletro.videokit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

import com.melletro.R;
import com.melletro.gui.SplashGraphics;

/**
 * Shows an animated splash for up to _splashTime ms, then opens the video list.
 */
public class SplashActivity extends Activity
{
	SplashGraphics graphics;

	protected boolean _active = true;
	protected int _splashTime = 2000;
	AnimationSet rootSet;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// full screen, no title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);

		graphics = (SplashGraphics) findViewById(R.id.graphics);
		rootSet = getAnimation();

		// start a new thread to wait for some time -
		// also catch touch events to stop the delay loop faster than 2 seconds
		Thread splashTread = new Thread()
		{
			@Override
			public void run() 
			{
				graphics.startAnimation(rootSet);
				int waited = 0;
				try
				{
					// Polls every 100 ms so a touch, which clears _active, ends the wait within
					// one tick.
					while (_active && (waited < _splashTime))
					{
						sleep(100);
						if (_active)
						{
							waited += 100;
						}
					}
				} 
				catch (InterruptedException e)
				{
					// do nothing
				} 
				finally
				{
					_active = false;
					finish();
					goToNextScreen();
				}
			}
		};
		splashTread.start();
	}

	protected void goToNextScreen()
	{
		Intent intent = new Intent(this, VideoThumbnailList.class);
		startActivity(intent);
	}

	/**
	 * Fade in then fade out. trans2 starts once trans1 has finished.
	 */
	private AnimationSet getAnimation()
	{
		rootSet = new AnimationSet(true);

		AlphaAnimation trans1 = new AlphaAnimation(0, 1);
		trans1.setStartOffset(0);
		trans1.setDuration(800);
		rootSet.addAnimation(trans1);

		AlphaAnimation trans2 = new AlphaAnimation(1, 0);
		trans2.setStartOffset(trans1.getDuration());
		trans2.setDuration(800);
		rootSet.addAnimation(trans2);
		return rootSet;
	}

	@Override
	public boolean onTouchEvent(MotionEvent evt)
	{
		if (evt.getAction() == MotionEvent.ACTION_DOWN)
		{
			_active = false;
		}
		return true;
	}
}
