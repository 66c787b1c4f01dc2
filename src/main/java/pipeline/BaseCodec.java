package pipeline;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.quavavio.utils.VideoEngineException;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Common state of the export pipeline's extractors, codecs and muxers (started, released,
 * finished, the last presentation time) and the stages their output is sent on to.
 */
public abstract class BaseCodec {
    public boolean started = false;
    public boolean released = false;
    public boolean finished = false;
    /** the last sample time handled, in microseconds */
    public long presentationTime = 0;

    public final List<PipelineStage> stages = new ArrayList<>();

    public abstract void release();

    public boolean isStarted() {
        return started;
    }

    public boolean isFinished() {
        return finished;
    }

    public long getPresentationTime() {
        return presentationTime;
    }

    public void attachStage(PipelineStage stage) throws VideoEngineException {
        // A stage already attached is ignored, so it never receives the same output twice.
        if (!stages.contains(stage)) {
            stages.add(stage);
        }
    }

    public void sendFormat(int sample, MediaFormat format) throws VideoEngineException {
        // Stages are told in the order they were attached. An exception from one stage stops the
        // rest.
        for (PipelineStage stage : stages) {
            stage.onOutputFormatChanged(sample, format);
        }
    }

    public void sendBuffer(int sample, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) throws VideoEngineException {
        for (PipelineStage stage : stages) {
            stage.onMediaDataAvailable(sample, buffer, bufferInfo);
        }
    }

    /**
     * Unlike the data calls, end of stream declares no checked exception.
     */
    public void signalEndOfStream(int sample) {
        for (PipelineStage stage : stages) {
            stage.onMediaProcessorEOS(sample);
        }
    }
}
