/*
 * Screen-level actions on a FragmentActivity: open a video or the picker, set looping, share a
 * video, and close an Activity.
 */
package media2;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.core.media.video.info.IVideoInfo;

public interface LayerManager {
    void closeActivity(Activity activityInstance);

    void openVideo(FragmentActivity fragmentActivity, IVideoInfo videoInfo);

    void openPicker(FragmentActivity fragmentActivity);

    void setLooping(FragmentActivity fragmentActivity, boolean enableLooping);

    void shareVideo(FragmentActivity fragmentActivity, IVideoInfo videoInfo);
}
