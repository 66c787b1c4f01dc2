/*
 * Lets the user pick a time range of one video on a range seek bar, preview it in a player, and
 * start trim, trim-in, transcode or audio-conversion jobs on that range. onCreate loads the
 * VideoInfo, builds the two-item trim menu, wires the seek bar and player together, then calls
 * setupTimeline to reset the selection to the whole clip. Trim and audio actions first ask
 * AudioConversionStarter to read media info; its callback, onAVInfoReadingCompleted, receives a
 * tag string that picks the next step. The selection fields m_VideoStartTime and m_VideoEndTime
 * feed every job. menuItemCompleted links a started trim job to onMediaScanCompleted, which closes
 * the activity.
 */
package com.melletro.videokit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.Toast;

import com.melletro.AlvovanApplication;
import com.melletro.R;
import com.melletro.command.AudioConvertParamsBuilder;
import com.melletro.gui.IconContextMenu;
import com.melletro.gui.IconContextMenuListener;
import com.melletro.gui.RangeSeekBar;
import com.melletro.gui.RangeSeekBarWithButtons;
import com.melletro.player.VideoPlayerController;
import com.melletro.player.ZeoVideoView;
import com.melletro.task.ExportJob;
import com.melletro.task.ProgressTask;
import com.melletro.util.ActivityActions;
import com.melletro.util.ActivityInitializer;
import com.melletro.util.AnalyticsTracker;
import com.melletro.util.AppLog;
import com.melletro.util.AudioConversionStarter;
import com.melletro.util.AudioFormatListener;
import com.melletro.util.MediaScanListener;

import java.util.Locale;

public class VideoTrimActivity extends AppCompatActivity implements IconContextMenuListener, AudioFormatListener, MediaScanListener, AVInfoListener
{	
	private final int modeOne 		 = 1;
	private final int modeTwo 		 = 2;
	private final int modeThree 	 = 3;
	
	/**
	 * Stays -1 until a trim or trim-in job starts and sets it to modeOne; onMediaScanCompleted
	 * acts only on that value, and audio conversion leaves it unchanged.
	 */
	private int menuItemCompleted 	 = -1;
	
	private IconContextMenu iconMenu = null;
	/**
	 * Both ids are passed to iconMenu.addItem and compared against menuPosition in
	 * onIconContextMenuClick, so they must stay distinct.
	 */
	private final int trimOutMenuId	 = 100;
	private final int trimInMenuId	 = 101;
	
	VideoPlayerController m_VideoPlayer           			= null;
	private RangeSeekBar m_RangeSeekBar         			= null;
	int m_VideoDuration               						= 0;
	int m_VideoStartTime              						= 0;
	int m_VideoEndTime                						= 0;
	/**
	 * setupTimeline sets this to the same value as m_VideoDuration; onRestoreInstanceState divides
	 * by this field but compares against m_VideoDuration.
	 */
	int m_VideoDurationFull                 				= 0;
	
	private ZeoVideoView m_VideoView        				= null;
	
	private VideoInfo m_VideoInfo             				= null;
	private ActionBar m_ToolBar             				= null;
	
	/**
	 * Cleared each time a trim, trim-in or audio-conversion task is launched.
	 */
	private boolean m_TrimEnabled                    		= true; 
	
	/**
	 * Trims the source to the current selection and keeps the selected part; it is reached
	 * directly from the trim flow or from the trim-out menu entry.
	 */
	private void performTrimAction()
	{
		if (m_VideoInfo == null)
		{
			Toast.makeText(this, "No video selected!", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}	
		
		//extra 0.2 is for better estimation of output file size
		final int requiredSpace = (int) ( (float)m_VideoInfo.fileSize * (float) ( (float)(m_VideoEndTime - m_VideoStartTime) / (float)m_VideoDuration + 0.2  ) );
		
		//stop player if it is running
		m_VideoPlayer.pause();			
					
		com.melletro.command.TrimParamsBuilder paramsBuilder = new com.melletro.command.TrimParamsBuilder();
		// build also fills paramsBuilder.outputPath, so the output path may only be read after
		// this call.
		String [] params = paramsBuilder.build(m_VideoStartTime, m_VideoEndTime, m_VideoInfo, null);
		
		ProgressTask trimTask = new ProgressTask(170);
		trimTask.setCommand(params);
		trimTask.setSourcePath(m_VideoInfo.filePath);
		trimTask.setOutputPath(paramsBuilder.outputPath);
		trimTask.setCancelable(false);
		trimTask.setReplaceSource(false);
		trimTask.setAudioOnly(false);
		// Dialog id 19 is the same one onMediaScanCompleted removes when the job's output has been
		// scanned.
		trimTask.setProgressDialogId(19);
		trimTask.setProgressMessage(getString(R.string.TRIM_PROGRESS));
		
		//is there enough space for the operation
		if ( ActivityInitializer.hasEnoughSpace(requiredSpace, ActivityInitializer.getFreeSpace(m_VideoInfo.filePath)) )
		{	
			// Set before the task starts so that the media-scan callback for the output finishes
			// this activity.
			menuItemCompleted = modeOne;
			m_VideoInfo.markProcessing("VideoTrimActivity.performTrimAction");		
			m_TrimEnabled = false;
			// Trim and trim-in both use 100 here, while audio conversion uses 110.
			ActivityActions.startTask(this, trimTask, 100);
		}
		else
			ActivityInitializer.showMessage(this, getString(R.string.NO_ENOUGH_SPACE) );
	}
	
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    	// Restores only the ends that onSaveInstanceState stored. A missing end key defaults to
    	// m_VideoDuration, which fails the check below and keeps the full end. The seek bar takes
    	// fractions, so a start of 15000 over a full length of 60000 gives 0.25. This callback
    	// runs after onStart, so m_RangeSeekBar was already created in onCreate.
    	boolean invalidate = false;
    	int savedStartTime = savedInstanceState.getInt("m_VideoStartTime", 0);
    	if (savedStartTime > 0) {
    		m_VideoStartTime = savedStartTime;
        	m_RangeSeekBar.setNormalizedMinValue((float)m_VideoStartTime / (float)m_VideoDurationFull);
        	invalidate = true;
    	}
    	
    	int savedEndTime = savedInstanceState.getInt("m_VideoEndTime", m_VideoDuration);
    	if (savedEndTime < m_VideoDuration) {
    		m_VideoEndTime = savedEndTime;
        	m_RangeSeekBar.setNormalizedMaxValue((float)m_VideoEndTime / (float)m_VideoDurationFull);
        	invalidate = true;
    	}
    	if (invalidate) {
    		m_RangeSeekBar.invalidate();
    	}
    	super.onRestoreInstanceState(savedInstanceState);
    }
    
    @Override    
    protected void onSaveInstanceState(Bundle outState)
    {
    	// Writes a key only for an end the user has moved, which pairs with the default values
    	// read in onRestoreInstanceState.
    	if (m_VideoStartTime > 0) {
    		outState.putInt("m_VideoStartTime", m_VideoStartTime);
    	}
    	if (m_VideoEndTime < m_VideoDuration) {
    		outState.putInt("m_VideoEndTime", m_VideoEndTime);	
    	}
    	
      	super.onSaveInstanceState(outState);
    }
	
	@Override
	protected void onResume() 
	{
		AppLog.trace("VideoTrimActivity.onResume");
		// When the stored FailedToShowDialog flag is set, dialog 13 is shown once and the flag is
		// cleared with a synchronous commit so it does not appear again.
		SharedPreferences settings = getPreferences(MODE_PRIVATE);
		
		//show the dialog that could not be shown before and clear the flag
		if (settings != null)
		{
			if ( settings.getBoolean("FailedToShowDialog", false) )
			{	
				showDialog(13);
				settings.edit().putBoolean("FailedToShowDialog", false).commit();
			}
		}
		
		// Redraws the range seek bar each time the activity returns to the foreground.
		RangeSeekBarWithButtons seekBar = (RangeSeekBarWithButtons)findViewById(R.id.rangeseekbar_with_buttons);
		seekBar.invalidate();
		
		super.onResume();
	}
	
	/**
	 * Resets the selection to the whole clip and points the player at the file. A duration of 0
	 * starts a media-info read tagged "initialize", whose callback calls this method again with
	 * false, so the rescan cannot repeat.
	 */
	private void setupTimeline(boolean scanIfNeeded)
	{
		if (m_VideoInfo == null)
		{
			finish();
			return;
		}
		
		//start from the beginning
		m_VideoDuration 		= m_VideoInfo.getDuration();
		m_VideoStartTime 		= 0;	
		m_VideoEndTime 	 		= m_VideoDuration;
		m_VideoDurationFull     = m_VideoDuration;
		
		m_RangeSeekBar.setDuration(m_VideoDuration);
		// The player receives its start and end bounds before the path is set and prepare is
		// called.
		m_VideoPlayer.setStartTime(m_VideoStartTime);
		m_VideoPlayer.setEndTime(m_VideoEndTime);
		
		m_VideoPlayer.setVideoPath( m_VideoInfo.filePath);
		m_VideoPlayer.prepare();
		
		//duration is unknown, read the media info and initialize again afterwards
		if ( m_VideoDuration == 0 && scanIfNeeded)
		{
			AudioConversionStarter conversionStarter = new AudioConversionStarter();			
			conversionStarter.readAVInfo(this, m_VideoInfo, this, "initialize");
		}
	}
	
	/**
	 * Called when the activity is first created. 
	 */
	@Override    
	public void onCreate(Bundle savedInstanceState) 
	{
	    AppLog.trace("VideoTrimActivity.onCreate");
	    super.onCreate(savedInstanceState);    
	    ActivityInitializer.initActivity(this);		
		getWindow().getAttributes().format = PixelFormat.RGBA_8888;	
		
		
		setContentView(R.layout.trim_activity_main);
		m_VideoInfo = ActivityActions.loadVideoInfo(this);

		//leave if the video could not be loaded
		if (m_VideoInfo == null)
		{
			Toast.makeText( this, getString(R.string.CANNOT_LOAD_VIDEO), Toast.LENGTH_SHORT).show();
			this.finish();
		}	
		else 
		{
			ActivityActions.setupActionBar(this, R.string.TRIM_OUT);
			iconMenu = new IconContextMenu();			
			iconMenu.addItem(R.string.TRIM_OUT_MENU_SELECTION, R.drawable.menu_icon_trim_selection_out, trimOutMenuId);
			iconMenu.addItem(R.string.TRIM_IN_MENU_SELECTION, R.drawable.menu_icon_trim_selection_in, trimInMenuId);
			// Dialog id 20 is the id onIconContextMenuClick checks before it handles a menu
			// choice.
			iconMenu.createMenu( getString(R.string.TRIM_OPTIONS), 20,  null, false);
			
			RangeSeekBarWithButtons seekBarWithButton   = (RangeSeekBarWithButtons) findViewById(R.id.rangeseekbar_with_buttons);
			m_RangeSeekBar = seekBarWithButton.getRangeSeekBar();
			// The listener is given this activity, the same object that owns the selection fields
			// the trim jobs read.
			m_RangeSeekBar.setOnRangeSeekBarChangeListener( new SeekBarListener(this) );
				
			m_VideoView = (ZeoVideoView) findViewById(R.id.videoview);    		
			m_VideoView.setVideoViewListener(this);
			
			Display display = getWindowManager().getDefaultDisplay();
			// The player is sized from the width of the default display.
			m_VideoPlayer = new VideoPlayerController(m_VideoView, display.getWidth() );
			m_VideoPlayer.videoNameText = m_RangeSeekBar;
			m_VideoPlayer.setSeekBarWithButtons(seekBarWithButton);
			seekBarWithButton.setVideoPlayer(m_VideoPlayer);
			
			// Must run after the player and seek bar are created, because setupTimeline configures
			// both.
			setupTimeline(true);
			
			if ( AppConfig.VERBOSE )
				AppLog.info( String.format(Locale.US, "From main activity width: %d height: %d", m_VideoPlayer.viewSize.width, m_VideoPlayer.viewSize.height) );		
			
			if ( !AppConfig.DISABLE_EXTRAS)
				ActivityActions.onActivityCreated(this);
		}
	}	
	
	@Override
	public void onStart() 
	{
		AppLog.trace("VideoTrimActivity.onStart");
		super.onStart();
		
		RangeSeekBarWithButtons seekBar = (RangeSeekBarWithButtons)findViewById(R.id.rangeseekbar_with_buttons);
		seekBar.invalidate();
		
		// Each time the activity becomes visible, playback restarts from the beginning of the
		// clip.
		m_VideoPlayer.seekTo(0);			
		AnalyticsTracker.trackActivity(this, "VideoTrimActivity");
		
		// The ffmpeg helper is initialized with the application context so it does not hold this
		// activity.
		AlvovanApplication.getFfmpegHelper().initialize(getApplicationContext());
	}
	
	@Override
	public void onBackPressed() 
	{
		if ( AppConfig.VERBOSE )
			AppLog.debug("VideoTrimActivity::onbackPressed");
		
		// The player is stopped and finalized and the view's player is released before super
		// finishes the activity.
		m_VideoPlayer.stop();
		m_VideoPlayer.finalize();
		m_VideoView.releasePlayer();
		super.onBackPressed();
	}
	
	@Override
	protected void onPause() 
	{	
		AppLog.trace("VideoTrimActivity::onPause");			
		super.onPause();
	}


	@Override
	protected void onStop() 
	{
		AppLog.trace("VideoTrimActivity.onStop");
		super.onStop();
	}
	
	@Override
	protected void onDestroy()
	{
		AppLog.trace("VideoTrimActivity.onDestroy");
			
		if ( !AppConfig.DISABLE_EXTRAS)
			ActivityActions.onActivityDestroyed(this);		
		
		super.onDestroy();
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.video_trim_menu, menu);
        
        return true;
    }
    
    
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) 
    {
    	return super.onPrepareOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {                	
    	// The tag strings passed to readAVInfo must match the ones onAVInfoReadingCompleted
    	// compares. Transcode takes the current selection directly, without a media-info read.
    	final AudioConversionStarter conversionStarter = new AudioConversionStarter();    	
    	
    	switch (item.getItemId()) 
    	{          	
	        case android.R.id.home:
	            // Respond to the action bar's Up/Home button
	        	Intent intent = new Intent(this, HomeActivity.class);
	        	// CLEAR_TOP returns to an existing HomeActivity and removes the activities above
	        	// it in the stack.
	        	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	startActivity( intent );
	        	break;
        	case R.id.option_trim_video:
        		conversionStarter.readAVInfo(this, m_VideoInfo, this, "performTrimOperation");        		
        		break;        	
        	case R.id.option_transcode:
        		ActivityActions.startTranscode(this, m_VideoInfo, m_VideoStartTime, m_VideoEndTime);        		             	
                break;
        	case R.id.option_help:
        		ActivityActions.showHelp(this);
        		break;
        	case R.id.option_convert_audio:
        		conversionStarter.readAVInfo(this, m_VideoInfo, this, "performConvertAudioOperation");        		
        		break;
        	default:
        		return super.onOptionsItemSelected(item);      
        }
    	
        // Every handled item also reaches the superclass handler, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public final void onVideoTouch(MotionEvent event) 
	{		        		
		// A tap on the video toggles playback: it pauses when playing and plays otherwise.
		if ( m_VideoView.isVideoPlaying() )
			m_VideoPlayer.pause();
		else
			m_VideoPlayer.play();
	}
    

    @Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		super.onConfigurationChanged(newConfig);		
	}
    
    
	@Override
	public final void onMediaScanCompleted(String path, Uri uri) 
	{
		if ( AppConfig.VERBOSE )
			AppLog.debug("VideoTrimActivity.onScanCompleted, PATH: " + path + " m_MenuItemCompleted: " + menuItemCompleted );
			
		// Only after a trim or trim-in job, the media store entry for the scanned uri is updated,
		// progress dialog 19 is removed and the activity closes.
		if ( menuItemCompleted == modeOne )
		{			
			MediaStoreUpdater mediaUpdater = MediaStoreUpdater.getInstance(this);
			mediaUpdater.update(uri);
			
			removeDialog(19);
			finish();	
		}
	}

	@Override
	public final void onIconContextMenuClick(int dialogId, int menuPosition, ExportJob exportJob) 
	{
		//user wants to trim out part of video
		if ( dialogId ==  20 && menuPosition == trimOutMenuId )
		{			
			performTrimAction();
		}
		else if ( dialogId ==  20 && menuPosition == trimInMenuId )
		{
			//trim time of video
			if ( m_VideoInfo == null)
			{
				Toast.makeText(this, "No video selected!", Toast.LENGTH_SHORT).show();
				finish();
				return;
			}	
			
			//extra 0.2 is for better estimation of output file size
			final int requiredSpace = (int) ( (float)m_VideoInfo.fileSize * (float) ( (float)(m_VideoEndTime - m_VideoStartTime) / (float)m_VideoDuration + 0.2  ) );
			
			//stop player if it is running
			m_VideoPlayer.pause();
		
			//prepare trim-in task
			final ExportJob trimInTask = com.melletro.command.TrimInParamsBuilder.createTask(m_VideoStartTime, m_VideoEndTime, m_VideoInfo, getString(R.string.TRIM_PROGRESS));
			// Uses the same progress dialog id as the trim task, so onMediaScanCompleted removes
			// it the same way.
			trimInTask.setProgressDialogId(19);
			
			//is there enough space for the operation
			if ( ActivityInitializer.hasEnoughSpace( requiredSpace, ActivityInitializer.getFreeSpace(trimInTask.getFilePath())) )
			{	
				menuItemCompleted = modeOne;
				m_VideoInfo.markProcessing("VideoTrimActivity.performTrimInAction");		
				m_TrimEnabled = false;
				ActivityActions.startTask(this, trimInTask, 100);				
			}
			else
				ActivityInitializer.showMessage( this, getString(R.string.NO_ENOUGH_SPACE) );
		}
		else
			AppLog.error("VideoTrimActivity.onIconContextMenuClick, unhandled dialog id: " + dialogId + " menuId: " + menuPosition);
	}


	@Override
	public void onSeekBarPressed() {}

	@Override
	public void onSeekBarReleased() {}

	@Override
	public final void onAVInfoReadingCompleted(String methodName) 
	{					
		AppLog.debug("VideoTrimActivity.onAVInfoReadingCompleted");
		
		if ( methodName.equals("performTrimOperation") )
		{
			//stop player if it is running
			m_VideoPlayer.pause();
			
			//if both ends of the selection were moved show the list of operations
			if ( m_VideoStartTime != 0 && m_VideoEndTime != m_VideoDuration )
				iconMenu.show(this);
			else
				performTrimAction();
		}
		else if ( methodName.equals("performConvertAudioOperation") )
		{				
			m_VideoPlayer.pause();		
			// Audio is assumed present unless the media info is known and reports zero or fewer
			// audio streams, so a null AVInfo still starts the conversion.
			boolean audioExist = true;
			VideoInfo videoInfo = this.m_VideoInfo;
			
			//is there an audio stream available
			if ( videoInfo.getAVInfo() != null && videoInfo.getAVInfo().m_NumOfAudioStreams <= 0 )
			{	
				ActivityInitializer.showMessage( this, getString(R.string.VIDEO_NOT_CONTAIN_AUDIO) );
				audioExist = false;
			}
			
			//if audio exists show progress dialog to the user and call audio conversion
			if ( audioExist == true )
			{
				AudioConvertParamsBuilder audioConvertBuilder = new AudioConvertParamsBuilder();
				ProgressTask task = new ProgressTask(180);
				
				// The mp3 command covers only the selected range, and outputPath is read after
				// build has set it.
				task.setCommand( audioConvertBuilder.build(m_VideoInfo, "mp3", m_VideoStartTime, m_VideoEndTime) );
				task.setSourcePath(m_VideoInfo.filePath);
				task.setOutputPath(audioConvertBuilder.outputPath);
				task.setReplaceSource(false);
				task.setAudioOnly(true);
				task.setCancelable(false);
				task.setProgressMessage(getString(R.string.CONVERTING_TO_AUDIO_PROGRESS_MSG));
				
				this.m_TrimEnabled = false;
				ActivityActions.startTask(this, task, 110);
			}				
		}
		else if ( methodName.equals("initialize"))
			setupTimeline(false);			
	}
}
