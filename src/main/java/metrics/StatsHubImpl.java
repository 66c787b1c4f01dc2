/*
 * Owns one instance of each stage reporter, plus a hub bundle for values written directly through
 * the put methods. getBundle merges every reporter's entries into the hub bundle and returns it,
 * so the result combines hub-level and per-stage values. reset acts on the reporters only.
 */
package metrics;

import android.os.Bundle;

public class StatsHubImpl implements StatsHub {

    public final Bundle bundle = new Bundle();

    public final ExtractorStatsReporter extractorAudio = new ExtractorAudioStats();

    public final ExtractorStatsReporter extractorVideo = new ExtractorVideoStats();

    public final DecoderAudioStatsReporter decoderAudio = new DecoderAudioStats();

    public final DecoderVideoStatsReporter decoderVideo = new DecoderVideoStats();

    public final EncoderAudioStatsReporter encoderAudio = new EncoderAudioStats();

    public final EncoderVideoStatsReporter encoderVideo = new EncoderVideoStats();

    public final MuxerStatsReporter muxer = new MuxerStats();

    @Override
    public Bundle getBundle() {
        // putAll copies entries, so later reporter changes appear only when getBundle runs again.
        // Reporters use distinct key prefixes, so merge order matters only if a hub-level key
        // matches a reporter key; then the reporter's value wins.
        bundle.putAll(extractorAudio.getBundle());
        bundle.putAll(extractorVideo.getBundle());
        bundle.putAll(decoderAudio.getBundle());
        bundle.putAll(decoderVideo.getBundle());
        bundle.putAll(encoderAudio.getBundle());
        bundle.putAll(encoderVideo.getBundle());
        bundle.putAll(muxer.getBundle());
        return bundle;
    }

    @Override
    public MuxerStatsReporter audioMuxer() {
        // Returns the single MuxerStats instance, which logs both audio and video keys.
        return muxer;
    }

    @Override
    public void putInt(String key, int value) {
        bundle.putInt(key, value);
    }

    @Override
    public ExtractorStatsReporter extractorVideo() {
        return extractorVideo;
    }

    @Override
    public void putLong(String key, long value) {
        bundle.putLong(key, value);
    }

    @Override
    public EncoderVideoStatsReporter encoderVideo() {
        return encoderVideo;
    }

    @Override
    public DecoderAudioStatsReporter decoderAudio() {
        return decoderAudio;
    }

    @Override
    public DecoderVideoStatsReporter decoderVideo() {
        return decoderVideo;
    }

    @Override
    public EncoderAudioStatsReporter encoderAudio() {
        return encoderAudio;
    }

    @Override
    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    @Override
    public ExtractorStatsReporter extractorAudio() {
        return extractorAudio;
    }

    @Override
    public void reset() {
        // Only the reporters' own bundles are cleared here; entries already merged into the hub
        // bundle stay.
        extractorAudio.reset();
        extractorVideo.reset();
        decoderAudio.reset();
        decoderVideo.reset();
        encoderAudio.reset();
        encoderVideo.reset();
        muxer.reset();
    }
}
