/*
 * Declares the state a playback controller exposes on top of PlayerAction. This covers queue and
 * track ids, current index and position, shuffle and repeat settings, speed, volume and mute, and
 * metadata such as title, artist, album and artwork. It also covers saving state to and restoring
 * it from a Bundle.
 */
package app.playback;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import app.player.action.PlayerAction;

public interface PlaybackController extends PlayerAction {

	public String getMediaId();

	/**
	 * Set mute status
	 */
	public void setMuted(boolean b);
	/**
	 * Mute status
	 */
	public boolean isMuted();
	

	public String getTitle();


	public void restoreState(Bundle savedInstanceState);

	public void setTitle(String title);

	public void setArtist(String artist);

	public Uri getArtworkUri();

	public List getQueue();

	public void setAlbum(String album);

	public int getSessionId();

	public boolean isShuffleEnabled();


	public void setIndex(int i);

	public void setSpeed(double less);

	public String getAlbum();

	public int[] getShuffleOrder();

	public double getSpeed();

	public void setTrackIds(String[] strings);

	public int getIndex();

	public void setShuffleEnabled(boolean shuffleEnabled);


	public void setArtworkUri(Uri artworkUri);

	int getVolume();

	void setVolume(int currentVolume);

	void setLooping(boolean b);

	String getArtist();

	String getSubtitle();

	void setPosition(int pos);

	void setRepeatMode(int mode);

	int getRepeatMode();

	Bundle getExtras();

	void saveInstance(Bundle state);

	int getPosition();

	void setPlaybackMode(int repeat);

	String[] getTrackIds();

	boolean isRunning();

	/**
	 * Redeclared from PlayerAction, so implementations provide it through this interface as well.
	 */
	@Override
	boolean isCompleted();
}
