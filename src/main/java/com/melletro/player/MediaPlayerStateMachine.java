package com.melletro.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melletro.action.ActionExecutor;
import com.melletro.action.IAction;
import com.melletro.action.IActionExecutionEventListener;
import com.melletro.action.ITimeoutEventListener;
import com.melletro.util.Log;

/*
 * This class implements a state-machine on top of the video view's media player.
 * 
 * This class role is to "serialize" all calls for the player. Callers of the play(), pause(), seek(), 
 * etc API do not call the player directly but instead execute a PlayerAction through the Action Executor object.
 */
public class MediaPlayerStateMachine implements IActionExecutionEventListener,ITimeoutEventListener, IMediaController
{
	/**
	 * Shared by every action below, so state changes made by one action are seen by the others.
	 */
	private PlayerData 					m_Data = null;
	
	// Player Action that the state-machine can handle (ordered in "natural" flow)
	private PlayerActionInitialize 		m_ActionInitialize = null;
	private PlayerActionStart			m_ActionStart = null;
	private PlayerActionPause			m_ActionPause = null;
	private PlayerActionStop			m_ActionStop = null;
	private PlayerActionSeek			m_ActionSeek = null;
	private PlayerActionFinalize		m_ActionFinalize = null;
	
	// Event handler and listener to signal player progress to registered listener
	private Handler						m_ProgressEventHandler = null;
	private IPlayerProgressListener		m_PlayerProgressListener = null;
	/**
	 * Last percentage sent, so progress is only posted when the whole-number percent changes.
	 */
	private int							m_PreviousMediaPosition = 0;

	// Flag to denote a view media playback is completed 
	private boolean						m_bIsCompleted = false;

	/**
	 * Leaves every field null; any use before the main constructor sets them will throw.
	 */
	protected MediaPlayerStateMachine()
	{
		/* intentionally blank */
	}
	
	/*
	 * Main constructor - the video view to control must be provided by "Dependency Injection"
	 */
	public MediaPlayerStateMachine( ZeoVideoView vView, int screenWidth )
	{
		// Construct class variables
		m_Data 								= new PlayerData();
		// Action constructors register listeners on the video view, so the view must be set before
		// they are built.
		m_Data.m_ScreenWidth				= screenWidth;
		m_Data.m_VideoView					= vView;
		
		// Construct all the actions allowed in the Player State-machine
		m_ActionInitialize 					= new PlayerActionInitialize(m_Data);
		m_ActionStart 					 	= new PlayerActionStart(m_Data);
		m_ActionPause 						= new PlayerActionPause(m_Data);
		m_ActionStop 						= new PlayerActionStop(m_Data);
		m_ActionSeek 						= new PlayerActionSeek(m_Data);
		m_ActionFinalize 					= new PlayerActionFinalize(m_Data);
		
		// Register the onCompletion callback event from the MediaPlayer
		m_Data.m_VideoView.setOnCompletionListener( new MediaPlayer.OnCompletionListener()
		{
			@Override
			public void onCompletion( MediaPlayer mp ) 
			{
				Log.d("AlvoVan", "onCompletion");
				// Completion leads to the IDLE state for which we must do reset and initialize
				
				m_Data.m_State = PlayerStateEnum.PLAYER_STATE_COMPLETED;
				// reset clears queued player actions and sets IDLE right after COMPLETED is
				// stored, so IDLE is the state that stays.
				reset();
			
				// Schedule the initialize action
				ActionExecutor.getInstance().scheduleAction(m_ActionInitialize);
				
			}
		});

		// Hands progress from the timeout thread to the thread that created this handler, so
		// listeners run there.
		m_ProgressEventHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg) 
			{
				// arg1 is the percent position and arg2 is 1 when the trimmed end was reached,
				// otherwise 0.
				int pos			= msg.arg1;
				int bComplete	= msg.arg2;
				
				// Signal the callback if it's been registered
				if( m_PlayerProgressListener != null )
				{
					if( bComplete == 0 )
					{
						m_PlayerProgressListener.onProgressChange(pos);
					}
					else
					{
						m_PlayerProgressListener.onComplete(pos);
					}
				}
			}
		};

	}

	public void registerPlayerProgressListener( IPlayerProgressListener listener )
	{
		m_PlayerProgressListener = listener;
	}
	
	@Override
	public void initialize()
	{
		Log.d("AlvoVan", "initialize");
		
		// Clearing queued actions first keeps stale ones from running against the new file.
		reset();
		ActionExecutor.getInstance().scheduleAction(m_ActionInitialize);
	}
	
	@Override
	public void finalize()
	{
		Log.d("AlvoVan", "finalize");
		// The collector also calls this method, from its own thread that has no looper; only
		// calls made from a looper thread schedule player actions.
		if( Looper.myLooper() == null )
		{
			return;
		}
		// Stop is queued ahead of finalize only when the state is PLAYING.
		if( m_Data.m_State == PlayerStateEnum.PLAYER_STATE_PLAYING )
		{
			ActionExecutor.getInstance().scheduleAction(m_ActionStop);
		}
		ActionExecutor.getInstance().scheduleAction(m_ActionFinalize);
	}

	/* (non-Javadoc)
	 * @see com.melletro.player.IMediaController#startPlaying(int)
	 */
	@Override
	public void startPlaying( int seekPoint )
	{
		Log.d("MediaPlayerStateMachine.startPlaying at time " + seekPoint + " Video Start Time: " + m_Data.m_VideoStartTime );

		// Zero means "from the trim start"; for example, with start time 2000, startPlaying(0)
		// seeks to 2000.
		if( seekPoint == 0 )
		{
			m_Data.m_VideoSeekPoint = m_Data.m_VideoStartTime;
		}
		else
		{
			m_Data.m_VideoSeekPoint = seekPoint;
		}
		
		// If playing then pause before seeking
		if( m_Data.m_State == PlayerStateEnum.PLAYER_STATE_PLAYING )
		{
			ActionExecutor.getInstance().scheduleAction(m_ActionPause);
		}
		// An unprepared view is initialized first, because the seek action does nothing on an
		// unprepared view.
		if( !m_Data.m_VideoView.isPrepared() )
		{
			Log.d("MediaPlayerStateMachine.startPlaying - Video not prepared, initializing.");
			ActionExecutor.getInstance().scheduleAction(m_ActionInitialize);
		}
		
		// Seek then play
		ActionExecutor.getInstance().scheduleAction(m_ActionSeek);
		ActionExecutor.getInstance().scheduleAction(m_ActionStart);

		// Start listening to messages to track player position
		ActionExecutor.getInstance().registerTimeoutEventListener(this, false);

		// Cleared so the next resume continues instead of restarting from the start time.
		m_bIsCompleted = false;
	}
	
	/*
	 * Method to seek to a specific pos without interrupting playback
	 */
	public void seekTo( int pos )
	{
		m_Data.m_VideoSeekPoint = pos;
		if( !m_Data.m_VideoView.isPrepared() )
		{
			Log.d("MediaPlayerStateMachine.seekTo - Video not prepared, initializing.");
			ActionExecutor.getInstance().scheduleAction(m_ActionInitialize);
		}
		ActionExecutor.getInstance().scheduleAction(m_ActionSeek);
	}

	
	@Override
	public boolean isPlaying()
	{
		return m_Data.m_VideoView.isPlaying();
	}
	
	/* (non-Javadoc)
	 * @see com.melletro.player.IMediaController#resumePlaying()
	 */
	@Override
	public void resumePlaying()
	{
		Log.d("AlvoVan", "resumePlaying");
		
		// After the end point is reached, resume restarts from the trim start instead of the
		// current position.
		if( m_bIsCompleted )
		{
			startPlaying( 0 );
		}
		else
		{
			ActionExecutor.getInstance().scheduleAction(m_ActionStart);
		}
		
		ActionExecutor.getInstance().registerTimeoutEventListener(this, false);
	}

	/* (non-Javadoc)
	 * @see com.melletro.player.IMediaController#pausePlaying()
	 */
	@Override
	public void pausePlaying()
	{
		Log.d("AlvoVan", "pausePlaying");
		ActionExecutor.getInstance().scheduleAction(m_ActionPause);
		// Stops position polling while paused.
		ActionExecutor.getInstance().unregisterTimeoutEventListener(this, false);
	}
	
	/* (non-Javadoc)
	 * @see com.melletro.player.IMediaController#stopPlaying()
	 */
	@Override
	public void stopPlaying()
	{
		Log.d("MediaPlayerStateMachine.stopPlaying");
		ActionExecutor.getInstance().scheduleAction(m_ActionStop);
		
		ActionExecutor.getInstance().unregisterTimeoutEventListener(this, false);
	}
	
	/* (non-Javadoc)
	 * @see com.melletro.player.IMediaController#reset()
	 */
	@Override
	public void reset()
	{
		Log.d("MediaPlayerStateMachine.reset");
		
		// Drops queued player actions before forcing IDLE, so none of them runs against the reset
		// state.
		ActionExecutor.getInstance().cleanUpPlayerActions();
		m_Data.m_State = PlayerStateEnum.PLAYER_STATE_IDLE;

		ActionExecutor.getInstance().unregisterTimeoutEventListener(this, false);
	}

	public void setVideoStartTime( int videoStartTime )
	{
		Log.d("AlvoVan", String.format("setVideoStartTime : %d", videoStartTime));
		m_Data.m_VideoStartTime = videoStartTime;
	}
	
	public long getVideoStartTime()
	{
		return m_Data.m_VideoStartTime;
	}
	
	public void setVideoEndTime( int videoEndTime )
	{
		Log.d("MediaPlayerStateMachine.setVideoEndTime: " + videoEndTime );
		m_Data.m_VideoEndTime = videoEndTime;
	}
	
	public long getVideoEndTime()
	{
		return m_Data.m_VideoEndTime;
	}
	
	public void setFilePath( String filePath )
	{
		m_Data.m_FilePath = filePath;
	}
	
	public String getFilePath()
	{
		return m_Data.m_FilePath;
	}
	
	public int getVideoWidth()
	{
		return m_Data.m_VideoWidth;
	}
	
	public int getVideoHeight()
	{
		return m_Data.m_VideoHeight;
	}
	
	@Override
	public void executionFailed( IAction action )
	{
		Log.w("MediaPlayerStateMachine.executionFailed - " + action.getActionType() );
	}

	@Override
	public void executionStarted( IAction action )
	{
		/* ignore */
	}
	
	@Override
	public void executionCompleted( IAction action )
	{
		Log.d("MediaPlayerStateMachine.executionCompleted - " + action.getActionType() );
	}

	@Override
	public void executionCanceled(IAction action) 
	{
		/* ignore */
	}

	/**
	 * Polled while registered; checks the trim end and reports progress.
	 */
	@Override
	public void sleepPeriodTimeout()
	{
		if( m_Data.m_VideoView.isPlaying() )
		{
			try 
			{
				// check for end of video
				if( m_Data.m_State == PlayerStateEnum.PLAYER_STATE_PLAYING &&
					m_Data.m_VideoView.getCurrentPosition() >= m_Data.m_VideoEndTime )
				{
					Log.d("AlvoVan", String.format("End of video reached. Current pos: %d Video End: %d", 
															m_Data.m_VideoView.getCurrentPosition(), m_Data.m_VideoEndTime));
					pausePlaying();
					m_bIsCompleted = true;
				}

				// Update progress and notify listener if the position changed
				int pos = getMediaPercentPosition();
				// Posts only when the percent changed and the state is PLAYING, which limits the
				// messages sent to the handler.
				if( m_PreviousMediaPosition != pos && m_Data.m_State == PlayerStateEnum.PLAYER_STATE_PLAYING )
				{
					Message	msg = Message.obtain(m_ProgressEventHandler);
					
					msg.arg1 = pos;
					msg.arg2 = ( (m_bIsCompleted == true) ? 1 : 0 );
					msg.sendToTarget();
				}
				m_PreviousMediaPosition = pos;
			}
			catch( IllegalStateException e )
			{
				e.printStackTrace();
				Log.e("AlvoVan", "MediaPlayer.sleepPeriodTimeout invalid state: " + m_Data.m_State);
			}
		}
	}
	
	/**
	 * Percent through the trimmed range, clamped to 0 to 100; for example, start 1000, end 5000,
	 * position 3000 gives 50. Equal start and end divide by zero in double arithmetic, which the
	 * clamps then bound.
	 */
	private int getMediaPercentPosition()
	{
		int ratio = (int)( (m_Data.m_VideoView.getCurrentPosition()-m_Data.m_VideoStartTime)
							/ (double)(m_Data.m_VideoEndTime-m_Data.m_VideoStartTime) * 100);

		if (ratio < 0)  {
			ratio = 0;
		}
		if (ratio > 100) {
			ratio = 100;
		}

		return ratio;
	}

	@Override
	public boolean isPaused()
	{
		return m_Data.m_State == PlayerStateEnum.PLAYER_STATE_PAUSED;
	}
	
	public void registerPlayerStateChangeListener( IPlayerStateChangeListener listener )
	{
		m_Data.m_StateChangeListener = listener;
	}
	
	@Override
	public boolean requiresInitialization()
	{
		// These states need a fresh initialize before playing can start.
		if( m_Data.m_State == PlayerStateEnum.PLAYER_STATE_ERROR ||
			m_Data.m_State == PlayerStateEnum.PLAYER_STATE_COMPLETED ||
			m_Data.m_State == PlayerStateEnum.PLAYER_STATE_IDLE ||
			m_Data.m_State == PlayerStateEnum.PLAYER_STATE_STOPPED )
		{
			return true;
		}
		return false;
	}

}
