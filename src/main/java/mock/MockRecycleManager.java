package mock;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.core.media.video.data.VideoSelection;
import com.core.media.video.info.IVideoInfo;

import app.core.Logger;
import app.request.RequestRegistry;
import recycle.RecycleBin;

public class MockRecycleManager implements RecycleBin {
    @Override
    public int restoreAll(FragmentActivity activity, VideoSelection selection, RequestRegistry registry) {
        Logger.error("MockRecycleManager is used!!");
        // Zero restored for any selection, and the registry is never touched.
        return 0;
    }

    @Override
    public void checkUriAsync(Context context, Uri uri) {
        Logger.error("MockRecycleManager is used!!");
    }

    @Override
    public void moveToRecycleBinAsync(String path) {
        // Async in name only: it logs on the calling thread and starts no work.
        Logger.error("MockRecycleManager is used!!");
    }

    @Override
    public boolean copyToRecycleBin(String path) {
        Logger.error("MockRecycleManager is used!!");
        // False for copy, move and restore alike, which callers read as the operation not
        // succeeding, and the path is never touched.
        return false;
    }

    @Override
    public boolean moveToRecycleBin(String path) {
        Logger.error("MockRecycleManager is used!!");
        return false;
    }

    @Override
    public boolean restoreFile(FragmentActivity activity, IVideoInfo imageInfo, RequestRegistry registry) {
        Logger.error("MockRecycleManager is used!!");
        return false;
    }

    @Override
    public void release() {
        // release and init hold no resources, so they may be called in any order or more than
        // once.
        Logger.error("MockRecycleManager is used!!");
    }

    @Override
    public void init() {
        Logger.error("MockRecycleManager is used!!");
    }
}
