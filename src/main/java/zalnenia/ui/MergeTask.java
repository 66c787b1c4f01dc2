/*
 * Runnable that holds everything a merge needs: the activity, input file list, progress dialog,
 * output destination and request entry. The call can then be deferred to whatever executes it, and
 * run() passes them unchanged to ZalneNiaActivity.runMergeTask.
 */
package zalnenia.ui;

import android.app.ProgressDialog;

import app.io.OutputDestination;
import app.request.RequestEntry;

import com.alvovan.videokit.joiner.ZalneNiaActivity;

import java.util.List;

public final class MergeTask implements Runnable {

    public final ZalneNiaActivity activity;
    public final List files;
    public final ProgressDialog progress;
    public final OutputDestination info;
    public final RequestEntry options;

    public MergeTask(
            final ZalneNiaActivity activity,
            final List files,
            final ProgressDialog progress,
            final OutputDestination info,
            final RequestEntry options) {
        this.activity = activity;
        this.files = files;
        this.progress = progress;
        this.info = info;
        this.options = options;
    }

    @Override
    public final void run() {
        // The fields are final, so every run passes the same references, though the list's
        // contents may differ by then.
        ZalneNiaActivity.runMergeTask(activity, files, progress, info, options);
    }
}
