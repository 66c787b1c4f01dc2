package videopicker;

import android.app.Activity;

import com.core.media.video.info.IVideoInfo;

import java.util.List;

/** Takes the picker's selection and the chosen action id (a menu item's id, or the caller's user data). */
public interface VideoSelectionListener {
    /**
     * When the id comes from a menu item, it is that item's VideoAction itemId.
     */
    void onVideosSelected(Activity activity, List<? extends IVideoInfo> videoInfoList, int actionId);
}
