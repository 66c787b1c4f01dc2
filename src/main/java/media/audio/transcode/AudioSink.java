/*
 * Decoded PCM buffers wait in a FIFO queue by decoder index. Each drain call takes the head buffer
 * and converts as much of it as fits into one encoder input buffer. It gives the decoder buffer
 * back only once that buffer is used up, so one decoder buffer can span several drain calls. Both
 * codecs must be set before drain, because it uses them directly. The encoder's and the decoder's
 * channel counts together pick the remixer, and it is chosen again each time either one changes.
 * The end of the stream is a queued -1 index, which becomes an empty encoder input carrying the
 * end-of-stream flag.
 */
package media.audio.transcode;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayDeque;

import metrics.DecoderAudioStatsReporter;

/**
 * Carries decoded 16-bit PCM from the audio decoder's output buffers into the audio encoder's
 * input buffers, remixing mono and stereo to the encoder's channel count ({@link PcmMixer}). The
 * decoder hands over each output buffer index with its time ({@link #writeBuffer}, -1 for the end
 * of the stream); {@link #drain} feeds the encoder and gives the buffers back to the decoder.
 */
public class AudioSink {
    public final DecoderAudioStatsReporter listener;
    /**
     * Decoder buffers not yet fully copied, oldest first; the head is the one drain is working
     * through.
     */
    public final ArrayDeque<Pending> pending = new ArrayDeque<>();
    public MediaCodec decoder;
    public MediaCodec encoder;
    public MediaFormat encoderFormat;
    /**
     * These three defaults hold until setOutputFormat or setEncoder reports real values.
     */
    public int inputChannels = 2;
    public int outputChannels = 2;
    /**
     * drain divides by this to time each chunk, so it must be positive.
     */
    public int sampleRate = 44100;
    public PcmMixer remixer = PcmMixer.passthrough;

    public static final class Pending {
        final int index;
        final long timeUs;
        /**
         * Made lazily by drain and kept between calls; its position records how many samples have
         * already gone to the encoder.
         */
        ShortBuffer data;

        Pending(int index, long timeUs) {
            this.index = index;
            this.timeUs = timeUs;
        }
    }

    public AudioSink(DecoderAudioStatsReporter listener) {
        this.listener = listener;
    }

    public void setDecoder(MediaCodec decoder) {
        this.decoder = decoder;
    }

    public void setEncoder(MediaCodec encoder, MediaFormat format) {
        this.encoder = encoder;
        this.encoderFormat = format;
        if (format != null && format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
            outputChannels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        }
        chooseRemixer();
    }

    /** The decoder's actual output format: its channel count and sample rate. */
    public void setOutputFormat(MediaFormat format) {
        if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
            inputChannels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        }
        if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
            sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        }
        chooseRemixer();
    }

    /**
     * Takes 2→1 to the mixer, 1→2 to the duplicator, and any other count with more input channels
     * to the lambda below. Equal counts, and any other case, pass samples through unchanged.
     */
    private void chooseRemixer() {
        if (inputChannels == 2 && outputChannels == 1) {
            remixer = PcmMixer.mixer;
        } else if (inputChannels == 1 && outputChannels == 2) {
            remixer = PcmMixer.duplicator;
        } else if (inputChannels > outputChannels) {
            // more channels than the encoder takes (e.g. 5.1 into stereo): keeps each frame's first ones
            final int in = inputChannels, out = outputChannels;
            remixer = (src, dest) -> {
                // Only whole frames limited by both buffers are copied. For example, with in=6 and
                // out=2, a source of 12 samples and room for 4: count=min(2,2)=2, and of i=0..11
                // only i%6 in {0,1} are kept, which gives 4 samples.
                int count = Math.min(src.remaining() / in, dest.remaining() / out);
                for (int i = 0; i < count * in; i++) {
                    short v = src.get();
                    if (i % in < out) dest.put(v);
                }
            };
        } else {
            remixer = PcmMixer.passthrough;
        }
    }

    /** Takes the decoder's output buffer {@code index} (time in microseconds); -1 ends the stream. */
    public void writeBuffer(int index, long timeUs) {
        pending.add(new Pending(index, timeUs));
    }

    /**
     * Moves one chunk of pending PCM into a free encoder input buffer.
     *
     * @return true when a chunk was queued to the encoder
     */
    public boolean drain(long timeoutUs) {
        Pending head = pending.peek();
        if (head == null) {
            return false;
        }
        // The encoder buffer is taken before the end-of-stream check, so the end marker also waits
        // for a free encoder buffer. With none free, the head stays queued for the next call.
        int encoderIndex = encoder.dequeueInputBuffer(timeoutUs);
        if (encoderIndex < 0) {
            return false;
        }
        // After queuing the end-of-stream input this returns false, so a caller looping while
        // drain returns true stops here.
        if (head.index < 0) {
            pending.poll();
            encoder.queueInputBuffer(encoderIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            return false;
        }
        if (head.data == null) {
            // The view is made once per pending entry, so a later call resumes at the position the
            // previous call left.
            head.data = decoder.getOutputBuffer(head.index).order(ByteOrder.nativeOrder()).asShortBuffer();
        }
        ShortBuffer src = head.data;
        // Samples already used, divided by channels, give frames, which are turned into
        // microseconds. Example: start 1,000,000 µs, stereo, position 4410 gives 2205 frames, and
        // 2205·1,000,000/44100 = 50,000, so the chunk time is 1,050,000 µs.
        long chunkTimeUs = head.timeUs + (long) (src.position() / Math.max(1, inputChannels)) * 1_000_000L / sampleRate;
        ShortBuffer dest = encoder.getInputBuffer(encoderIndex).order(ByteOrder.nativeOrder()).asShortBuffer();
        dest.clear();
        // only as many input samples as the encoder buffer can take after remixing
        int maxIn = dest.remaining() * inputChannels / outputChannels;
        // A duplicate shares the samples but has its own limit, so the remixer cannot read past
        // maxIn. Its end position is then copied back to src.
        ShortBuffer chunk = src.duplicate();
        chunk.limit(chunk.position() + Math.min(src.remaining(), maxIn));
        remixer.mix(chunk, dest);
        src.position(chunk.position());
        // The size is in bytes, two per 16-bit sample.
        encoder.queueInputBuffer(encoderIndex, 0, dest.position() * 2, chunkTimeUs, 0);
        // The decoder buffer is released only when empty; releasing it sooner would free memory
        // that head.data still reads.
        if (!src.hasRemaining()) {
            pending.poll();
            decoder.releaseOutputBuffer(head.index, false);
        }
        return true;
    }
}
