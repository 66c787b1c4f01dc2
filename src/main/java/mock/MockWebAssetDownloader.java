package mock;

import java.io.File;

import app.core.Logger;
import app.transfer.TransferListener;
import app.transfer.TransferTask;

public class MockWebAssetDownloader implements TransferTask {
    @Override
    public void setListener(TransferListener listener) {
        Logger.error("MockWebAssetDownloader is used!!");
    }

    @Override
    public void start(File srcFile, File targetFile, String action, boolean isMorphing, String type) {
        // Start returns at once; the listener is never notified.
        Logger.error("MockWebAssetDownloader is used!!");
    }
}
