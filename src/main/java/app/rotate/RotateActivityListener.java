/*
 * Single-method callback that receives a VideoRotateActivity instance.
 */
package app.rotate;

import com.alvovan.videokit.rotate.VideoRotateActivity;

public interface RotateActivityListener {
    public abstract void onRotate(VideoRotateActivity activity);
}
