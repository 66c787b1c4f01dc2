/*
 * Turns an asset request into a download job. start picks a URL and checks that it parses, then
 * hands the shared Downloader a request that may overwrite the target file and reports on the main
 * thread. A DownloadListenerAdapter built for each call passes progress, completion and failure on
 * to the listeners held here.
 */
package app.download;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.transfer.TransferCallback;
import app.transfer.TransferListener;
import app.transfer.TransferTask;

import app.download2.DownloadRequest;
import app.download2.Downloader;

public class AssetDownloader implements TransferTask {

    private final Handler handler;
    private Context mAppContext;
    private TransferCallback listener = null;
    private TransferListener callback = null;
    private final List<DownloadRequest> queue = new ArrayList<>();
    private final Map<Integer, DownloadListenerAdapter> registry = new HashMap<>();

    public AssetDownloader(Context context) {
        this.mAppContext = context;
        this.handler = new Handler();
    }

    @Override
    public void setListener(TransferListener listener) {
        this.callback = listener;
    }

    @Override
    public void start(File assetToDownload, File destFile, String downloadUrlBase, boolean append, String assetName) {
        String baseUrl = "https://www.videoapp.example/AssetStore";
        String downloadUrl;
        // The adapter copies the listener references as they stand now, so a later setListener
        // does not reach a download already started.
        DownloadListenerAdapter downloadListener = new DownloadListenerAdapter(assetName, listener, callback);
        // A non-null asset file has its absolute path appended to the store base. Only when it is
        // null is downloadUrlBase used unchanged.
        if(assetToDownload != null) {
            downloadUrl = baseUrl + assetToDownload.getAbsolutePath();
        } else {
            downloadUrl = downloadUrlBase;
        }

        URL url;
        try {
            url = new URL(downloadUrl);
        } catch (MalformedURLException e) {
            // A URL that fails to parse is reported through the same adapter, so listeners see it
            // like any other failure, and no request is made.
            downloadListener.onFailed(e.toString());
            return;
        }
        // This keeps only the scheme and host plus a trailing slash, so a path under the store
        // becomes just the site root. The full URL still goes to the Builder as its second
        // argument.
        baseUrl = url.getProtocol() + "://" + url.getHost() + "/";
        // allowOverwrite(true) lets the download replace an existing file at destFile; the listeners update
        // their screens, so they hear of it on the main thread.
        final DownloadRequest request = new DownloadRequest.Builder(baseUrl, downloadUrl, destFile.getAbsolutePath())
                .allowOverwrite(true).setRunOnMainThread(true).build();

        // Request for download
        Downloader.getInstance().download(request, downloadListener);
    }
}
