/*
 * Produces the slideshow's video frames without decoding any stream. Each decodeNextFrame advances
 * a timestamp by one frame interval and asks the FrameSupplier which times to emit. It renders the
 * slideshow at that time through a SlideShowDecoderSurface and submits the result to the encoder's
 * input surface with its presentation time. When the timestamp passes the source duration, it is
 * clamped to the duration and the encoder's input is ended. The started, released and finished
 * flags come from BaseCodec.
 */
package app.slideshow;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;

import com.core.media.video.data.ILinkedVideoSource;

import app.core.Logger;
import app.video.config.RenderOptions;

import media.audio.transcode.InputSurface;
import media.audio.transcode.EncoderVideoSample;
import media.audio.transcode.FrameSupplier;
import media.audio.transcode.MediaSourceFormat;
import media.audio.transcode.VideoFrame;

import pipeline.BaseCodec;

public class VideoDecoder extends BaseCodec
{

    private final EncoderVideoSample videoEncoder;
    private final ILinkedVideoSource source;


    /**
     * Offset added to every frame time; it is always 0 here.
     */
    private final long basePts;
    private final long frameDurationUs;
    private SlideShowDecoderSurface decoderSurface;

    private final InputSurface encoderInput;
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    private final FrameSupplier frameSupplier;

    public VideoDecoder(Context context, ILinkedVideoSource source,
                        MediaSourceFormat videoInfo, EncoderVideoSample videoEncoder,
                        FrameSupplier frameSupplier, RenderOptions renderOptions)
    {
        super();
        this.basePts = 0;

        this.decoderSurface = new SlideShowDecoderSurface(context, renderOptions, source);

        this.encoderInput = videoEncoder.getInputSurface();

        this.videoEncoder = videoEncoder;
        this.source = source;
        this.frameSupplier = frameSupplier;


        int frameRate = videoInfo.getVideoFormat().getInteger(MediaFormat.KEY_FRAME_RATE);
        // Integer division, so 30 fps gives 33,333 us. The format must carry a non-zero frame
        // rate.
        frameDurationUs = 1_000_000L / frameRate;

        // Initialize BufferInfo.presentationTimeUs to -1
        bufferInfo.presentationTimeUs = -1;


        started = true;
    }


    public void drainSurface()
    {
        decoderSurface.drainRenderer();
    }


    @Override
    public void release()
    {
        // A second call only logs a warning.
        if(!released)
        {
            Logger.logDebug("VideoDecoder", "release: ");
            if(this.decoderSurface != null)
            {
                Logger.logDebug("VideoDecoder", "release: releasing decoderSurface");
                this.decoderSurface.release();
                this.decoderSurface = null;
            }
            released = true;
        }
        else
        {
            Logger.logWarn("VideoDecoder","already released!");
        }
    }


    public int decodeNextFrame()
    {
        if(finished)
            return 0;

        // Update frame pts
        if (bufferInfo.presentationTimeUs < 0) {
            bufferInfo.presentationTimeUs = 0;
        } else {
            bufferInfo.presentationTimeUs += frameDurationUs;
        }

        // Clamp pts to video duration and signal EOS
        if (bufferInfo.presentationTimeUs > source.getDurationUs()) {
            // For example, with a 1,000,000 us duration and 33,333 us steps, the 31st call lands
            // on 999,990. The next call would reach 1,033,323, so it is clamped to 1,000,000 and
            // becomes the final frame.
            bufferInfo.presentationTimeUs = source.getDurationUs();
            bufferInfo.flags |= MediaCodec.BUFFER_FLAG_END_OF_STREAM;
        }

        // Signal end of stream if needed
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            videoEncoder.signalEndOfInputStream();
            // Because finished is now set, later calls return 0 at once.
            finished = true;
        }


        VideoFrame frame = frameSupplier.frameAt(bufferInfo.presentationTimeUs);
        // With a frame count of 0, one frame is drawn at the first time. With 2, the slideshow is
        // drawn at the first time and submitted twice, stamped with the first and then the second
        // time. Any other count submits nothing.
        if(frame.getFrameCount() == 0)
        {
            decoderSurface.renderFrame(basePts + frame.getFirstTimeUs());
            // Frame times are in us and the encoder surface takes ns, hence the * 1000.
            encoderInput.setPresentationTimeNs((basePts + frame.getFirstTimeUs()) * 1000);
            encoderInput.swapBuffers();
        }
        else if(frame.getFrameCount() == 2)
        {
            decoderSurface.renderFrame(basePts + frame.getFirstTimeUs());
            encoderInput.setPresentationTimeNs((basePts + frame.getFirstTimeUs()) * 1000);
            encoderInput.swapBuffers();

            decoderSurface.renderFrame(basePts + frame.getFirstTimeUs());
            encoderInput.setPresentationTimeNs((basePts + frame.getSecondTimeUs()) * 1000);
            encoderInput.swapBuffers();
        }

        // Every call that gets past the finished check returns 2, which SlideShowTranscoder.pump
        // counts as work.
        return 2;
    }

    public boolean isSurfaceReady()
    {
        return decoderSurface.isReady();
    }
}
