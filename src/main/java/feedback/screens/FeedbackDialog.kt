package feedback.screens

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.res2.FeedbackFlags
import com.dramenia.viewmodel.FeedbackDialogViewModel

/**
 * The feedback dialog the home shows while a feedback session runs: a subject category, the
 * text, and Send, which queues the mail (FeedbackWorker) and thanks the user.
 */
@Composable
fun FeedbackDialog(onDismiss: () -> Unit, handler: FeedbackDialogViewModel) {
    // onDismiss runs on back press or a tap outside the dialog.
    Dialog(onDismissRequest = onDismiss) {
        // The Surface gives the content the theme's background and content colour.
        Surface { FeedbackDialogContent(onDismiss, handler) }
    }
}

/** The dialog's content, also the feedback bottom sheet's (FeedbackDialogFragment): the project's screens. */
@Composable
fun FeedbackDialogContent(onDismiss: () -> Unit, handler: FeedbackDialogViewModel) {
    // Cleared by a send (SubmitFeedbackAction), set again when the thanks are dismissed.
    if (FeedbackFlags.getState().value == false) {
        // Only an explicit false shows the thanks. A null state falls to the feedback form.
        FeedbackDoneKt.FeedbackDone(onDismiss, currentComposer, 0)
    } else {
        FeedbackNotDoneKt.FeedbackNotDone(onDismiss, handler, currentComposer, 0)
    }
}
