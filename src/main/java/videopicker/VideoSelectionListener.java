package videopicker;

import android.app.Activity;

import com.core.media.video.info.IVideoInfo;

import java.util.List;

/**
 * Receives the videos chosen in the video picker with the action the user picked them for.
 */
public interface VideoSelectionListener {
    void onVideosSelected(Activity activity, List<? extends IVideoInfo> videoInfoList, int actionId);
}
