/*
 * Handles the send button. With empty feedback text it shows a long Toast asking for input;
 * otherwise it sets FeedbackFlags disabled and asks the view model to send the feedback with the
 * given Context.
 */
package feedback.screens;

import android.content.Context;
import android.widget.Toast;

import com.dramenia.viewmodel.FeedbackDialogViewModel;

import app.res2.FeedbackFlags;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubmitFeedbackAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final FeedbackDialogViewModel viewModel;
    public final Context context;

    public SubmitFeedbackAction(FeedbackDialogViewModel $viewModel, Context $context) {
        super(0);
        this.viewModel = $viewModel;
        this.context = $context;
    }

    public final void invoke$submitFeedback() {
        if (this.viewModel.getFeedbackText().length() == 0) {
            Toast.makeText(this.context, "Please enter your feedback and click a problem type or if you want to get out click Dismiss.", Toast.LENGTH_LONG).show();
        } else {
            FeedbackFlags.Companion.setEnabled(false);
            this.viewModel.sendFeedback(this.context);
        }
        // Runs on both branches after sendFeedback has returned, so the text is still set during
        // that call and the field is emptied afterwards.
        this.viewModel.setFeedbackText("");
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        invoke$submitFeedback();
        return Unit.INSTANCE;
    }
}
