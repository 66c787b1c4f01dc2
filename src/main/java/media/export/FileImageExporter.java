/*
 * Media writer that adds nothing to LegacyMediaWriter: its only constructor passes the context,
 * media type, observer, job builder and executor straight to the parent, so all writing behavior
 * comes from there.
 */
package media.export;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import app.media.job.MediaJobBuilder;

import app.media.writer.LegacyMediaWriter;
import app.media.writer.MediaObserver;

import app.media3.MediaType;

public class FileImageExporter extends LegacyMediaWriter {

    /// Method(s)

    // <editor-fold defaultstate="collapsed" desc="LegacyMediaWriter">

    public FileImageExporter(Context context,
                      MediaType type,
                      MediaObserver callback,
                      MediaJobBuilder group,
                      ExecutorService executor) {
        super(context, type, callback, group, executor);
    }

    // </editor-fold>
}
