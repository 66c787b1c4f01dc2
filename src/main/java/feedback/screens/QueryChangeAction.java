package feedback.screens;

import com.dramenia.viewmodel.FeedbackDialogViewModel;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import tx.w_2;

/**
 * Change callback for the feedback field. Every edit is written straight into the view model.
 */
public final class QueryChangeAction extends q_2 implements l_2 {
    public final FeedbackDialogViewModel viewModel;

    public QueryChangeAction(FeedbackDialogViewModel $viewModel) {
        super(1);
        this.viewModel = $viewModel;
    }

    @Override // gy.l_2
    public Object invoke(Object obj) {
        // The generic entry point casts to String; any other argument type fails here.
        invoke((String) obj);
        return w_2.a;
    }

    public final void invoke(String it) {
        // Rejects a null value before it reaches the view model.
        p_2.h(it, "it");
        this.viewModel.setFeedbackText(it);
    }
}
