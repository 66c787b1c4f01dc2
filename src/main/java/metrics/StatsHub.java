/*
 * Groups the seven per-stage reporters behind one object that is itself a StatsWriter. Callers can
 * fetch a stage reporter or write hub-level values directly.
 */
package metrics;

public interface StatsHub extends StatsWriter {

    MuxerStatsReporter audioMuxer();

    ExtractorStatsReporter extractorVideo();

    EncoderVideoStatsReporter encoderVideo();

    DecoderAudioStatsReporter decoderAudio();

    DecoderVideoStatsReporter decoderVideo();

    EncoderAudioStatsReporter encoderAudio();

    ExtractorStatsReporter extractorAudio();

    @Override
    void reset();
}
