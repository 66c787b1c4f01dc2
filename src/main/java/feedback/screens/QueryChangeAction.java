/*
 * Adapts the text field's change callback into a Function1 that stores each edited value in the
 * feedback view model, so the text lives only there.
 */
package feedback.screens;

import com.dramenia.viewmodel.FeedbackDialogViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class QueryChangeAction extends Lambda implements Function1 {
    public final FeedbackDialogViewModel viewModel;

    public QueryChangeAction(FeedbackDialogViewModel $viewModel) {
        super(1);
        this.viewModel = $viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object query) {
        invoke((String) query);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // A null value throws here before the view model is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        this.viewModel.setFeedbackText(it);
    }
}
