package com.melletro;

import android.app.Activity;

import com.melletro.ffmpeg.NativeWrapper;
import com.melletro.util.TempFileManager;
import com.melletro.videokit.AudioListManager;
import com.melletro.videokit.ConfigurationManager;
import com.melletro.videokit.FileProcessManager;
import com.melletro.videokit.ImageListManager;
import com.melletro.videokit.VideoListManager;

/**
 * This class initializes various objects and services of Alvovan.
 *
 */
public class AlvovanInitializer {
	/**
	 * Set only after every manager below has been initialized, so a call that throws part way
	 * leaves this false and the next call repeats the whole sequence.
	 */
	private static boolean m_bInitialized = false;



	/**
	 * Initializes various Alvovan objects
	 */
	public static void init(Activity activity) {
		if (!m_bInitialized) {
			// refresh the ConfigurationManager and initialize it

			ConfigurationManager.getInstance().refresh(activity);
			// Refresh runs before initialize; the managers set up below are initialized only after
			// the configuration is in place.
			ConfigurationManager.getInstance().initialize(activity);
			// initialize the TempFileManager

			TempFileManager.getInstance().initialize();
			// initialize ffmpeg
			NativeWrapper.getInstance().initFFMPEG(activity.getApplicationContext());
			FileProcessManager.getInstance().setContext(activity);
			// initialize the video, image and audio list managers

			VideoListManager.getInstance(activity).initialize(null);

			ImageListManager.getInstance(activity).initialize(null);

			AudioListManager.getInstance(activity).initialize(
					null);
			m_bInitialized = true;
		}

	}



}
