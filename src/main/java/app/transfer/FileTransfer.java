/*
 * Contract for copying one file to another, reporting to a TransferCallback.
 */
package app.transfer;

import java.io.File;

public interface FileTransfer {
    void setCallback(TransferCallback cb);

    void copy(File src, File dst);
}
