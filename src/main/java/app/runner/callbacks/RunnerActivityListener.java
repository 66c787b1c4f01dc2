/*
 * Single-method callback that receives the runner activity instance.
 */
package app.runner.callbacks;

import com.alvovan.videokit.runner.AlvovanRunnerActivity;

public interface RunnerActivityListener {
    void onActivityReady(AlvovanRunnerActivity activity);
}
