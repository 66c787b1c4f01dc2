package feedback.screens;

import com.dramenia.viewmodel.FeedbackDialogViewModel;

import h1.d2_2;

import hy.q_2;

import q0.u0_2;

import theme.AppColors;

import tx.w_2;

/**
 * Click action for the Bug button. It shares the same four color states as the other category
 * actions.
 */
public final class SelectBugAction extends q_2 implements gy.a_2 {
    public final u0_2 bugColor$delegate;
    public final u0_2 generalColor$delegate;
    public final u0_2 missingFeatureColor$delegate;
    public final u0_2 otherColor$delegate;
    public final FeedbackDialogViewModel viewModel;

    public SelectBugAction(FeedbackDialogViewModel $viewModel, u0_2 $generalColor$delegate, u0_2 $bugColor$delegate, u0_2 $missingFeatureColor$delegate, u0_2 $otherColor$delegate) {
        super(0);
        this.viewModel = $viewModel;
        this.generalColor$delegate = $generalColor$delegate;
        this.bugColor$delegate = $bugColor$delegate;
        this.missingFeatureColor$delegate = $missingFeatureColor$delegate;
        this.otherColor$delegate = $otherColor$delegate;
    }

    /**
     * Highlights Bug and resets the other three to the surface color, so only one category looks
     * selected. It then records "Bug" as the subject.
     */
    public final void invoke$selectBug() {
        FeedbackNotDoneKt.writeGeneralColor(this.generalColor$delegate, AppColors.surfaceColor());
        FeedbackNotDoneKt.writeBugColor(this.bugColor$delegate, d2_2.b.i());
        FeedbackNotDoneKt.writeMissingFeatureColor(this.missingFeatureColor$delegate, AppColors.surfaceColor());
        FeedbackNotDoneKt.writeOtherColor(this.otherColor$delegate, AppColors.surfaceColor());
        // This passes a fixed English literal, not a localized string.
        this.viewModel.selectSubjectCategory("Bug");
    }

    @Override // gy.a_2
    public Object invoke() {
        invoke$selectBug();
        return w_2.a;
    }
}
