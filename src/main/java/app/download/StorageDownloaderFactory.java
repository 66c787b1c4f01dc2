/*
 * Returns a new StorageDownloader on each call. The context argument is not passed on.
 */
package app.download;

import android.content.Context;

import app.transfer.FileTransfer;
import app.transfer.TransferFactory;

public class StorageDownloaderFactory implements TransferFactory {
    @Override
    public FileTransfer create(Context context) {
        return new StorageDownloader();
    }
}
