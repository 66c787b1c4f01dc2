/*
 * Declares the recycle-bin contract that RecycleManager implements: moving or copying files into
 * the bin, directly or in the background, restoring one or many videos, checking a URI, and
 * starting and ending background cleanup.
 */
package recycle;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.request.RequestRegistry;

import com.core.media.video.data.VideoSelection;
import com.core.media.video.info.IVideoInfo;

public interface RecycleBin
{
	int restoreAll(FragmentActivity activity, VideoSelection videoSelection, RequestRegistry requestRegistry);
	void checkUriAsync(Context context, Uri uri);
	void moveToRecycleBinAsync(String filePath);
	boolean copyToRecycleBin(String filePath);
	boolean moveToRecycleBin(String filePath);
	boolean restoreFile(FragmentActivity activity, IVideoInfo videoInfo, RequestRegistry requestRegistry);
	void release();
	void init();
}
