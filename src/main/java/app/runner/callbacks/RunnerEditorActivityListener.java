/*
 * Single-method callback that receives the video editor runner activity.
 */
package app.runner.callbacks;

import com.alvovan.videokit.runner.AlvovanVideoEditorRunnerActivity;

public interface RunnerEditorActivityListener {
    void onEditorActivityReady(AlvovanVideoEditorRunnerActivity activity);
}
