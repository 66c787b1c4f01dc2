/*
 * Starts waveform extraction for an audio source and reports results to the MediaCallback that was
 * set.
 */
package app.audio3;

import com.core.media.audio.data.IAudioSource;

public interface WaveformReader {

	void start( IAudioSource localSource );

	void setListener( MediaCallback listener );

}
