package feedback.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.resources5.StringResourceIds
import com.dramenia.viewmodel.FeedbackDialogViewModel

/**
 * The feedback dialog the home shows while a feedback session runs: a subject category, the
 * text, and Send, which queues the mail (FeedbackWorker) and thanks the user.
 */
@Composable
fun FeedbackDialog(onDismiss: () -> Unit, handler: FeedbackDialogViewModel) {
    Dialog(onDismissRequest = onDismiss) {
        Surface { FeedbackDialogContent(onDismiss, handler) }
    }
}

/** The dialog's content, also the feedback bottom sheet's (FeedbackDialogFragment). */
@Composable
fun FeedbackDialogContent(onDismiss: () -> Unit, handler: FeedbackDialogViewModel) {
    val context = LocalContext.current
    val sent = remember { mutableStateOf(false) }
    Column(Modifier.padding(16.dp)) {
        if (sent.value) {
            Text(stringResource(StringResourceIds.FEEDBACK_THANK_YOU))
            TextButton(onClick = onDismiss) { Text(stringResource(StringResourceIds.FEEDBACK_DONE)) }
        } else {
            Text(stringResource(StringResourceIds.FEEDBACK_QUESTION))
            Row {
                for (category in listOf(StringResourceIds.FEEDBACK_GENERAL, StringResourceIds.FEEDBACK_BUG,
                    StringResourceIds.FEEDBACK_MISSING_FEATURE, StringResourceIds.FEEDBACK_OTHER)) {
                    val label = stringResource(category)
                    TextButton(onClick = { handler.selectSubjectCategory(label) }) { Text(label) }
                }
            }
            OutlinedTextField(value = handler.feedbackText, onValueChange = { handler.feedbackText = it })
            Row {
                TextButton(onClick = onDismiss) { Text(stringResource(StringResourceIds.CANCEL)) }
                TextButton(onClick = {
                    handler.sendFeedback(context)
                    sent.value = true
                }) { Text(stringResource(StringResourceIds.SEND)) }
            }
        }
    }
}
