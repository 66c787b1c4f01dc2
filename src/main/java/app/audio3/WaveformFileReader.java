/*
 * Produces a waveform image for an audio source and reports results to one MediaCallback. start
 * builds a command with WavePicCommandGenerator. If the command's output file already exists, its
 * path is reported at once. Otherwise an FFmpegFileProcessAction is configured and run through the
 * AppSettings scheduler, with this reader registered as its listener. The scheduler's callbacks
 * relay progress, completion, cancellation or failure to the callback, and each terminal callback
 * unregisters the reader.
 */
package app.audio3;

import android.content.Context;

import app.core.Logger;
import app.ffmpeg.WavePicCommandGenerator;
import app.io.FileUtils;
import app.media.helpers.AppSettings;
import app.media.helpers.FFMPEGServiceListener;
import app.playback.PlaybackController;

import com.core.media.audio.data.IAudioSource;
import media.action.FFmpegFileProcessAction;

public class WaveformFileReader implements WaveformReader, FFMPEGServiceListener {

	@Override
	public void onActionFailed( PlaybackController action ) {
		Logger.debug( "FFMPEGWaveformFileReader.onActionFailed" );
		if ( listener != null ) {
			listener.onFinish();
		}
		// Unregistering here stops later actions' events from reaching this reader;
		// onActionProgress keeps the registration.
		scheduler.unregisterListener( this );
	}


	@Override
	public void onActionCanceled( PlaybackController action ) {
		Logger.debug( "FFMPEGWaveformFileReader.onActionCanceled" );
		if ( listener != null ) {
			listener.onCancel();
		}
		scheduler.unregisterListener( this );
	}


	@Override
	public void onActionCompleted( PlaybackController action ) {

		Logger.debug( "FFMPEGWaveformFileReader.onActionSuccessfullyCompleted" );

		// A result counts only when getArtist is non-null and the session id matches the current
		// waveformExtractor; anything else ends with onFinish and no path.
		if ( ( action.getArtist() != null ) && ( action.getSessionId() == waveformExtractor
				.getSessionId() ) ) { // Is an answer!
			if ( listener != null ) {
				listener.onMessage( action.getArtist() );
			}
		} else {
			if ( listener != null ) {
				listener.onFinish();
			}
		}

		scheduler.unregisterListener( this );
	}


	@Override
	public void onActionProgress( int position ) {
		if ( listener != null ) {
			listener.onIndexChanged( position );
		}
	}


	@Override
	public void setListener( MediaCallback listener ) {
		this.listener = listener;
	}


	@Override
	public void start( IAudioSource localSource ) {
		String tempAudioPath;

		waveformExtractor = new FFmpegFileProcessAction( 300 );
		waveformExtractor.setShuffleEnabled( true );

		final WavePicCommandGenerator commandGenerator = new WavePicCommandGenerator();
		final String[] cmd = commandGenerator
				.generateCommand( context, localSource, 80,
						45 );
		tempAudioPath = commandGenerator.getOutputPath();

		// Reuse an already generated waveform image
		if ( FileUtils.fileExists( tempAudioPath ) ) {
			if ( listener != null ) {
				listener.onMessage( tempAudioPath );
			}
		} else {
			waveformExtractor.setTrackIds( cmd );
			waveformExtractor.setArtist( localSource.getPath() );
			waveformExtractor.setAlbum( commandGenerator.getOutputPath() );
			// The long duration is narrowed to int, which wraps above Integer.MAX_VALUE, that is
			// 2147483647 ms or about 24.8 days.
			waveformExtractor.setPlaybackMode( ( int ) localSource.getDurationMs() );
			waveformExtractor.setPosition( 300 );
			// Registering before runAction lets events raised during the run reach this reader.
			scheduler.registerListener( this, true );
			scheduler.runAction( context, waveformExtractor );
		}
	}


	public WaveformFileReader( Context context, AppSettings scheduler ) {
		this.context = context;
		this.scheduler = scheduler;
	}


	public FFmpegFileProcessAction waveformExtractor = null;

	public MediaCallback listener = null;

	public final AppSettings scheduler;

	public final Context context;

}
