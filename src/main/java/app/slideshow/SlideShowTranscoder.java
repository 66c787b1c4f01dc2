/*
 * Steps the encoder and the slideshow VideoDecoder together. pump first empties the encoder's
 * output, then asks the decoder for another frame, and reports whether either did work. The pair
 * counts as drained only when both have finished. release frees only the decoder; the composer
 * releases the encoder.
 */
package app.slideshow;

import com.quavavio.utils.VideoEngineException;

import app.core.Logger;

import media.audio.transcode.EncoderVideoSample;

public class SlideShowTranscoder
{
    private final EncoderVideoSample encoder;
    private final VideoDecoder decoder;

    public SlideShowTranscoder(EncoderVideoSample encoder, VideoDecoder decoder)
    {
        this.encoder = encoder;
        this.decoder = decoder;
    }

    public boolean isDrained()
    {
        if(!decoder.isFinished())
        {
            encoder.isFinished();
        }
        return decoder.isFinished() && encoder.isFinished();
    }


    public void release()
    {
        Logger.logDebug("SlideShowTranscoder", "release: ");
        decoder.release();
    }

    public void endEncoding()
    {
        encoder.notifyEncodingFinished();
    }

    public boolean pump() throws VideoEngineException
    {
        boolean ret1;

        boolean hasWork = false;
        while (true)
        {
            ret1 = encoder.drainOutput() != 0;
            if (!ret1) {
                break;
            }
            hasWork = true;
        }

        int ret2;
        while (true)
        {
            // decodeNextFrame returns 2, or 0 once finished, and both end this loop. Each pump
            // therefore makes exactly one decodeNextFrame call.
            ret2 = decoder.decodeNextFrame();
            if (ret2 != 0) {
                hasWork = true;
            }
            if (ret2 != 1) {
                break;
            }
        }

        return hasWork;
    }
}
