package app.media.pipeline;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import app.media.job.MediaJobBuilder;
import app.media.writer.LegacyMediaWriter;
import app.media.writer.MediaObserver;
import app.media3.MediaType;

/**
 * Writes audio through the legacy writer path (a file in the shared music directory, then a
 * media scan); everything comes from LegacyMediaWriter.
 */
public class LegacyPipelineTask extends LegacyMediaWriter {

    public LegacyPipelineTask(Context context,
                              MediaObserver callback,
                              MediaJobBuilder group,
                              ExecutorService executor) {
        // Only the media type is fixed to AUDIO; context, callback, job and executor go to
        // LegacyMediaWriter unchanged.
        super(context, MediaType.AUDIO, callback, group, executor);
    }
}
