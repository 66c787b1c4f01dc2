/*
 * Adds nothing to LegacyMediaWriter. It only forwards the context, media type, observer, job
 * builder and executor to that constructor, so all writing behavior comes from the superclass.
 */
package media2;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import app.media.job.MediaJobBuilder;
import app.media.writer.LegacyMediaWriter;
import app.media.writer.MediaObserver;
import app.media3.MediaType;

public class ScopedImageTask extends LegacyMediaWriter {
    public ScopedImageTask(Context context,
                           MediaType mediaType,
                           MediaObserver mediaObserver,
                           MediaJobBuilder mediaJobBuilder3A,
                           ExecutorService executorService){
        super(context,mediaType,mediaObserver,mediaJobBuilder3A,executorService);
    }
}
