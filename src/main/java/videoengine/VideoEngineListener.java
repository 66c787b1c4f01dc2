package videoengine;

import android.net.Uri;

/**
 * Receives start, progress, finish, error and output-URI events from processing.
 */
public interface VideoEngineListener {

    public void onOutputReady(Uri outputVideoUri);

    public void onStarted();

    public void onFinished();

    public void onProgress(final int progress);

    public void onError();

}
