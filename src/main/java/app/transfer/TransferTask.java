/*
 * Starts a transfer of an input file into an output directory, reporting to a listener by session
 * id.
 */
package app.transfer;

import java.io.File;

public interface TransferTask {
    void setListener(TransferListener listener);

    void start(File inputFile, File outputDir, String filename, boolean isMp4, String sessionId);
}
