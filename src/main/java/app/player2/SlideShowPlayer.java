/*
 * Plays a linked source as a clock with no decoder: public calls queue commands, and a
 * HandlerThread started by the first setSource runs renderLoop every 33 ms. Each tick first drains
 * the queue in order, then, when READY and playing, moves the position forward by the wall-clock
 * time since the last update. PlayerState posts its changes to the main thread, where this class,
 * as its listener, forwards them to PlayerListeners and to liveState. Commands queued before
 * setSource wait until the thread's loop starts.
 */
package app.player2;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;

import java.util.LinkedList;
import java.util.Queue;

import app.core.Logger;

public class SlideShowPlayer extends BasePlayer implements PlayerStateListener {
	/**
	 * Started only by setSource; once its looper is ready it calls initialise.
	 */
	public final PlayerThread thread = new PlayerThread("SlideShowPlayer");
	public final PlayerState playerState = new PlayerState();
	/**
	 * Guarded by synchronizing on the queue itself: callers on any thread add, the render loop
	 * drains.
	 */
	public final Queue<PlayerCommand> commandQueue = new LinkedList<>();
	/**
	 * Lets seekTo drop earlier pending seeks.
	 */
	public static boolean isSeekCommand(PlayerCommand command) {
		return command.getAction() == PlayerAction.PLAYER_ACTION_SEEK;
	};
	/**
	 * Set in initialise on the player thread's looper; null before that.
	 */
	public Handler handler;
	/**
	 * Receives each new current piece; set from onSourceChanged, which runs on the main thread.
	 */
	public MutableLiveData<IVideoSource> liveState

		= new MutableLiveData<>();

	public SlideShowPlayer() {
		// Registers itself so PlayerState changes come back through the listener methods below.
		playerState.addListener(this);
	}

	//render loop
	public final Runnable renderLoop = new Runnable() {
		@Override
		public void run() {
			// The whole queue is drained while its lock is held, so callers adding commands wait
			// until every queued command has run.
			synchronized (commandQueue) {
				while (!commandQueue.isEmpty()) {
					PlayerCommand cmd = commandQueue.poll();
					if (cmd != null) {
						cmd.run();
					}
				}
			}

			// BUFFERING renders nothing, but the loop still reschedules.
			if (playerState.getState() == PlaybackState.STATE_IDLE) {
				renderIdleState();
			} else if (playerState.getState() == PlaybackState.STATE_READY) {
				if (playerState.isPlaying()) {
					renderReadyPlaying();
				} else {
					renderReadyPaused();
				}
			} else if (playerState.getState() == PlaybackState.STATE_ENDED) {
				renderEndedState();
			}
			// The 33 ms delay counts from the end of this tick's work, so ticks come somewhat less
			// often than 30 a second.
			handler.postDelayed(renderLoop, 33);
		}

		public final void renderEndedState() {

		}

		// Position is last position plus elapsed time: stored 2000 stamped at T, now T+33, gives
		// 2033, which advance stores with the new stamp.
		public final void renderReadyPlaying() {
			long now = System.currentTimeMillis();
			long time = playerState.getPositionMs() + (now - playerState.getUpdateTimeMs());
			playerState.advance(time, now);
			if(videoSurfaceHolder !=null){
				videoSurfaceHolder.onRendered();
			}
		}

		public final void renderReadyPaused() {

		}

		public final void renderIdleState() {
			Logger.logVerbose("SlideShowPlayer", "renderIdleState: ");
		}
	};

	/**
	 * One shared instance; does nothing while IDLE.
	 */
	public final PlayerCommand pauseCommand = new PlayerCommand() {

		@Override
		public void run() {
			if (playerState.getState() == PlaybackState.STATE_IDLE) {
				return;
			}
			playerState.setPlaying(false);
		}

		@Override
		public PlayerAction getAction() {
			return PlayerAction.PLAYER_ACTION_PAUSE;
		}

	};

	/**
	 * Does nothing in IDLE or when already playing. From ENDED it restarts at zero; any other
	 * state, such as BUFFERING, only logs a warning.
	 */
	public final PlayerCommand resumeCommand = new PlayerCommand() {

		@Override
		public void run() {
			if (playerState.getState() == PlaybackState.STATE_IDLE) {
				return;
			}

			if (playerState.getState() == PlaybackState.STATE_READY
				&& playerState.isPlaying()) {
				return;
			}

			if (playerState.getState() == PlaybackState.STATE_ENDED) {
				// Moving to 0 first also switches back to the piece at the start and posts the
				// position.
				playerState.advance(0, System.currentTimeMillis());
				playerState.setState(PlaybackState.STATE_READY);
				playerState.setPlaying(true);
			} else if (playerState.getState() == PlaybackState.STATE_READY
				&& !playerState.isPlaying()) {
				// Re-stamping the time keeps paused time out of the next tick: paused at 3000 for
				// 10 s, the next tick would otherwise compute about 13000.
				playerState.advance(playerState.getPositionMs(), System.currentTimeMillis());
				playerState.setPlaying(true);
			} else {
				Logger.logWarn("SlideShowPlayer",
					"resume not processed in state: " + playerState);
			}
		}
		@Override
		public PlayerAction getAction() {
			return PlayerAction.PLAYER_ACTION_RESUME;
		}
	};

	/**
	 * onLooperPrepared runs on the new thread before its loop starts, so the handler exists before
	 * any render tick is posted.
	 */
	public class PlayerThread extends HandlerThread {
		public PlayerThread(String name) {
			super(name);
		}

		@Override
		public void onLooperPrepared() {
			super.onLooperPrepared();
			startPlayback(SlideShowPlayer.this);
		}
	}

	public static void startPlayback(SlideShowPlayer player) {
		player.initialise();
	}

	/**
	 * Loads the source, then reports index 0 to PlayerListeners on the player thread rather than
	 * the main thread.
	 */
	public class SetSourceCommand implements PlayerCommand {
		public final ILinkedVideoSource source;

		public SetSourceCommand(ILinkedVideoSource source) {
			this.source = source;
		}

		@Override
		public void run() {
			playerState.load(source);
			notifyIndexChanged(0);
		}

		@Override
		public PlayerAction getAction() {
			return PlayerAction.PLAYER_ACTION_SET_SOURCE;
		}
	}

	public class SeekCommand implements PlayerCommand {
		public final long positionMs;

		public SeekCommand(long positionMs) {
			this.positionMs = positionMs;
		}

		/**
		 * From ENDED it returns to READY and paused before moving; advance still clamps, so
		 * seeking to 9000 with duration 5000 ends again at 5000.
		 */
		@Override
		public void run() {
			if (playerState.getState() == PlaybackState.STATE_ENDED) {
				playerState.setState(PlaybackState.STATE_READY);
				playerState.setPlaying(false);
			}
			playerState.advance(positionMs, System.currentTimeMillis());
		}

		@Override
		public PlayerAction getAction() {
			return PlayerAction.PLAYER_ACTION_SEEK;
		}

	}

	/**
	 * This and the other PlayerStateListener methods run on the main thread, since PlayerState
	 * posts them there.
	 */
	@Override
	public void onPlayingChanged(boolean isPlaying){
		notifyPlayingChanged(isPlaying);
	}

	@Override
	public void onVideoSourceUpdated(ILinkedVideoSource videoSource) {
		notifyVideoSourceUpdated(videoSource);
	}

	@Override
	public void onPositionChanged(long positionMs) {

	}

	@Override
	public void onSourceChanged(IVideoSource videoSource) {
		liveState.setValue(videoSource);
	}

	@Override
	public void clearVideoSurface() {

	}

	@Override
	public void onStateChanged(PlaybackState state) {
		notifyStateChanged(state);
	}

	@Override
	public void setSource(ILinkedVideoSource videoSource) {
		Logger.logDebug("SlideShowPlayer", "setSource: ");
		// Only the first call starts the thread; later calls just queue the load.
		if (thread.getState() == Thread.State.NEW) {
			thread.start(); // thread will post initialise()
		}
		synchronized (commandQueue) {
			commandQueue.add(new SetSourceCommand(videoSource));
		}
	}

	@Override
	public void seekTo(long positionMs) {
		Logger.logDebug("SlideShowPlayer", "seekTo: " + positionMs);
		synchronized (commandQueue) {
			if (!commandQueue.isEmpty()) {
				// Only the latest seek is kept: with [pause, seek 1000] queued, seekTo(2000)
				// leaves [pause, seek 2000]. The new seek goes to the end, after anything queued
				// behind the old one.
				commandQueue.removeIf(SlideShowPlayer::isSeekCommand);
			}
			commandQueue.add(new SeekCommand(positionMs));
		}
	}



	@Override
	public void resume() {
		Logger.logDebug("SlideShowPlayer", "resume: ");
		synchronized (commandQueue) {
			// Queues the shared resume command; a repeated one does nothing once playing.
			commandQueue.add(resumeCommand);
		}
	}

	@Override
	public LiveData getPlaybackLiveData() {
		return liveState;
	}

	@Override
	public long getPositionMs() {
		return playerState.getPositionMs();
	}

	@Override
	public PlaybackState getPlaybackState() {
		return playerState.getState();
	}

	@Override
	public boolean isPlaying() {
		return playerState.isPlaying();
	}

	@Override
	public void setVolume(float volume) {
	}

	@Override
	public void setPlaybackSpeed(float speed) {

	}

	@Override
	public void setVideoSurface(Surface surface) {

	}

	@Override
	public int getCurrentIndex() {
		// Returns 0 until a source is loaded.
		if (playerState.getCurrentSource() != null) {
			return playerState.getCurrentSource().getIndex();
		}
		return 0;
	}

	@Override
	public int getAudioSessionId() {
		return 0;
	}

	/**
	 * Pause rendering.
	 */
	@Override
	public void pause() {
		Logger.logDebug("SlideShowPlayer", "pause: ");
		synchronized (commandQueue) {
			commandQueue.add(pauseCommand);
		}
	}

	/**
	 * Stop rendering and release resources.
	 */
	public void release() {
		// Clears pending commands; quitSafely lets messages already due run and drops later ones,
		// such as the next delayed render tick.
		synchronized (commandQueue) {
			commandQueue.clear();
		}
		thread.quitSafely();
	}

	public final void initialise() {
		Logger.logDebug("SlideShowPlayer", "initialise: ");
		// Runs on the player thread; the first tick comes 33 ms later.
		handler = new Handler(thread.getLooper());
		handler.postDelayed(renderLoop, 33);
	}
}
