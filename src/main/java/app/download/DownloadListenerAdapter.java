/*
 * Passes each download event on to two optional receivers, a TransferCallback and a
 * TransferListener, and tags the second with the asset name. A receiver that is null is skipped.
 */
package app.download;

import com.core.asset.DownloadException;

import app.transfer.TransferCallback;
import app.transfer.TransferListener;
import app.download2.DownloadListener;

import java.io.File;

public class DownloadListenerAdapter implements DownloadListener {

    private final TransferCallback listener;
    private final TransferListener callback;
    private final String assetName;

    public DownloadListenerAdapter(String assetName, TransferCallback listener, TransferListener callback) {
        this.assetName = assetName;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * The TransferCallback is told only that the download succeeded. Only the TransferListener
     * receives the asset name and the resulting file.
     */
    @Override
    public void onComplete(File file) {
        if(listener != null) {
            listener.onSuccess();
        }
        if(callback != null) {
            callback.onSuccess(assetName, file);
        }
    }

    @Override
    public void onProgress(int progress, long downloadedBytes, long totalBytes) {
        // The percentage reaches both receivers unchanged, but the byte counts are not passed on.
        if(listener != null) {
            listener.onProgress(progress);
        }
        if(callback != null) {
            callback.onProgressUpdate(assetName, progress);
        }
    }

    @Override
    public void onFailed(String errorMessage) {
        // Each receiver gets its own new exception instance.
        if(listener != null) {
            listener.onFailure(new DownloadException(assetName));
        }
        // The asset name travels as the exception's message, which is how receivers find the
        // failed item.
        if(callback != null) {
            callback.onFailure(new DownloadException(assetName));
        }
    }
}
