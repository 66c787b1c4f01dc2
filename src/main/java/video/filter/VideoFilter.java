/*
 * Contract for a video filter: it builds a View and an argument array from video info, creates an
 * IGPUImageFilter, binds previews, exposes a key and name, and reports to a VideoFilterListener.
 */
package video.filter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.core.gpu.IGPUImageFilter;
import com.core.media.video.info.IVideoInfo;

import java.util.List;

public interface VideoFilter {
    View createView(Activity activity, IVideoInfo videoInfo);

    String getKey();

    String getName();

    void release();

    void bindPreview(List samples, TextView textView);

    IGPUImageFilter createFilter();

    String[] buildArgs(IVideoInfo info, boolean logging);

    void setListener(VideoFilterListener callback);
}
