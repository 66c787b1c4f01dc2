package feedback.screens;

import com.dramenia.viewmodel.FeedbackDialogViewModel;

import h1.d2_2;

import hy.q_2;

import q0.u0_2;

import theme.AppColors;

import tx.w_2;

/**
 * Click action for the Missing Feature button. It shares the same four color states as the other
 * category actions.
 */
public final class SelectMissingFeatureAction extends q_2 implements gy.a_2 {
    public final u0_2 bugColor$delegate;
    public final u0_2 generalColor$delegate;
    public final u0_2 missingFeatureColor$delegate;
    public final u0_2 otherColor$delegate;
    public final FeedbackDialogViewModel viewModel;

    public SelectMissingFeatureAction(FeedbackDialogViewModel $viewModel, u0_2 $generalColor$delegate, u0_2 $bugColor$delegate, u0_2 $missingFeatureColor$delegate, u0_2 $otherColor$delegate) {
        super(0);
        this.viewModel = $viewModel;
        this.generalColor$delegate = $generalColor$delegate;
        this.bugColor$delegate = $bugColor$delegate;
        this.missingFeatureColor$delegate = $missingFeatureColor$delegate;
        this.otherColor$delegate = $otherColor$delegate;
    }

    /**
     * Highlights Missing Feature and resets the others, so only one category looks selected. It
     * then records "Missing Feature", a two-word name with a space.
     */
    public final void invoke$selectMissingFeature() {
        FeedbackNotDoneKt.writeGeneralColor(this.generalColor$delegate, AppColors.surfaceColor());
        FeedbackNotDoneKt.writeBugColor(this.bugColor$delegate, AppColors.surfaceColor());
        FeedbackNotDoneKt.writeMissingFeatureColor(this.missingFeatureColor$delegate, d2_2.b.i());
        FeedbackNotDoneKt.writeOtherColor(this.otherColor$delegate, AppColors.surfaceColor());
        // This passes a fixed English literal, not a localized string.
        this.viewModel.selectSubjectCategory("Missing Feature");
    }

    @Override // gy.a_2
    public Object invoke() {
        invoke$selectMissingFeature();
        return w_2.a;
    }
}
