/*
 * Bridges VideoFailureCardView's feedback click to the editor: each click calls
 * AlvovanVideoEditorRunnerActivity.onFailureFeedbackClick with the activity stored at
 * construction, which stays referenced while the listener lives.
 */
package app.runner.callbacks;

import com.alvovan.videokit.runner.AlvovanVideoEditorRunnerActivity;
import com.zaldeto.VideoFailureCardView;

public final class RunnerFailureCardListener implements VideoFailureCardView.FeedbackListener {
    public final AlvovanVideoEditorRunnerActivity activity;

    public RunnerFailureCardListener(AlvovanVideoEditorRunnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFeedbackClick() {
        AlvovanVideoEditorRunnerActivity.onFailureFeedbackClick(this.activity);
    }
}
