/*
 * Runnable that stores the activity, progress dialog, file list, output destination and request
 * entry, so the post-merge step can run later through ZalneNiaActivity.runPostMergeTask.
 */
package zalnenia.ui;

import android.app.ProgressDialog;

import app.io.OutputDestination;
import app.request.RequestEntry;

import com.alvovan.videokit.joiner.ZalneNiaActivity;

import java.util.List;

public final class PostMergeTask implements Runnable {
    public final ZalneNiaActivity activity;
    public final List files;
    public final ProgressDialog progress;
    public final OutputDestination info;
    public final RequestEntry options;

    /**
     * The progress dialog comes before the file list, the reverse of MergeTask's constructor, so
     * callers must not swap these two arguments.
     */
    public PostMergeTask(
            final ZalneNiaActivity activity,
            final ProgressDialog progress,
            final List files,
            final OutputDestination info,
            final RequestEntry options) {
        this.activity = activity;
        this.progress = progress;
        this.files = files;
        this.info = info;
        this.options = options;
    }

    @Override
    public final void run() {
        ZalneNiaActivity.runPostMergeTask(activity, progress, files, info, options);
    }
}
