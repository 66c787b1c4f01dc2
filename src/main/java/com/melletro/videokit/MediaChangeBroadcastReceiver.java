package com.melletro.videokit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives media change broadcasts (a scan finished, media mounted or removed) and hands them to
 * its listener, e.g. AudioListManager, which then reloads its list.
 */
public class MediaChangeBroadcastReceiver extends BroadcastReceiver
{
	public interface IBroadcastReceiverListener
	{
		void onBroadcastReceive(Context context, Intent intent);
	}

	private final IBroadcastReceiverListener m_Listener;

	public MediaChangeBroadcastReceiver(IBroadcastReceiverListener listener)
	{
		m_Listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Every intent is passed on unfiltered; the IntentFilter used at registration decides
		// which actions arrive. By default this runs on the main thread.
		m_Listener.onBroadcastReceive(context, intent);
	}
}
