/*
 * Waveform layout pair: bar width in dips and seconds of audio per bar.
 */
package app.ffmpeg;

public class WaveformSettings {

    public int barWidth;

    public int stepDuration;

}
