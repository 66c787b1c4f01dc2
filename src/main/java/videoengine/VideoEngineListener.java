/*
 * Callbacks a client receives from the video engine: connection, progress, and the job's
 * completion, cancellation or failure.
 */
package videoengine;

import android.net.Uri;

public interface VideoEngineListener {

    public void onVideoProcessingCompleted(Uri outputVideoUri);

    public void onServiceConnected();

    public void onVideoProcessingCanceled();

    public void onVideoProgressChanged(final int progress);

    public void onVideoProcessingFailed();

}
