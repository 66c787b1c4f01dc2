/*
 * Callback that receives the FeedbackDialogFragment whose feedback changed.
 */
package feedback.screens;

public interface FeedbackListener {
    void onFeedbackChanged(FeedbackDialogFragment fb);
}
