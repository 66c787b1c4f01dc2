package app.billing;

import android.app.Activity;

import app.launcher.ActivityUtils;
import com.core.media.video.info.IVideoInfo;

/**
 * The video list's rotate action: keeps the selected video and hands it to the rotate screen,
 * whose own panel offers the rotation types.
 */
public class VideoRotationHandler {
    public final ActivityUtils activityUtils;
    public IVideoInfo videoInfo;

    public VideoRotationHandler(ActivityUtils activityUtils) {
        this.activityUtils = activityUtils;
    }

    /**
     * Must run before showRotationTypeDialog, or the rotate screen gets the last video set, or
     * null.
     */
    public void initialize(IVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    /**
     * Opens the rotate screen with the kept video; the rotation type is picked there.
     */
    public void showRotationTypeDialog(Activity activity) {
        activityUtils.openRotate(activity, videoInfo);
    }
}
