/*
 * Forwards each observed Boolean busy state unchanged, along with the activity held from
 * construction, to VideoTrimActivity.onTrimBusyChanged.
 */
package videotrim.wiring;

import androidx.lifecycle.Observer;

import com.alvovan.videokit.trim.VideoTrimActivity;

public final class TrimBusyObserver implements Observer<Boolean> {

    public final VideoTrimActivity activity;

    public TrimBusyObserver(VideoTrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean active) {
        VideoTrimActivity.onTrimBusyChanged(activity, active);
    }
}
