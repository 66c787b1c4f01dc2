/*
 * Passes each observed Boolean value unchanged, along with the activity captured at construction,
 * to VideoTrimActivity.onTrimProgressShown.
 */
package videotrim.wiring;

import androidx.lifecycle.Observer;

import com.alvovan.videokit.trim.VideoTrimActivity;

public final class TrimProgressObserver implements Observer<Boolean> {

    public final VideoTrimActivity activity;

    public TrimProgressObserver(VideoTrimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean shown) {
        VideoTrimActivity.onTrimProgressShown(activity, shown);
    }
}
