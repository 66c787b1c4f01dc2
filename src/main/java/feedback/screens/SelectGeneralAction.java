package feedback.screens;

import com.dramenia.viewmodel.FeedbackDialogViewModel;

import h1.d2_2;

import hy.q_2;

import q0.u0_2;

import theme.AppColors;

import tx.w_2;

/**
 * Click action for the General button. It holds the four shared color states and the view model
 * passed in by the card.
 */
public final class SelectGeneralAction extends q_2 implements gy.a_2 {
    public final u0_2 bugColor$delegate;
    public final u0_2 generalColor$delegate;
    public final u0_2 missingFeatureColor$delegate;
    public final u0_2 otherColor$delegate;
    public final FeedbackDialogViewModel viewModel;

    public SelectGeneralAction(FeedbackDialogViewModel $viewModel, u0_2 $generalColor$delegate, u0_2 $bugColor$delegate, u0_2 $missingFeatureColor$delegate, u0_2 $otherColor$delegate) {
        super(0);
        this.viewModel = $viewModel;
        this.generalColor$delegate = $generalColor$delegate;
        this.bugColor$delegate = $bugColor$delegate;
        this.missingFeatureColor$delegate = $missingFeatureColor$delegate;
        this.otherColor$delegate = $otherColor$delegate;
    }

    /**
     * Highlights General and resets the other three to the surface color, so exactly one category
     * looks selected. It then records the fixed name "General".
     */
    public final void invoke$selectGeneral() {
        FeedbackNotDoneKt.writeGeneralColor(this.generalColor$delegate, d2_2.b.i());
        FeedbackNotDoneKt.writeBugColor(this.bugColor$delegate, AppColors.surfaceColor());
        FeedbackNotDoneKt.writeMissingFeatureColor(this.missingFeatureColor$delegate, AppColors.surfaceColor());
        FeedbackNotDoneKt.writeOtherColor(this.otherColor$delegate, AppColors.surfaceColor());
        // This passes an English literal, while the initial subject set in FeedbackNotDone comes
        // from a string resource.
        this.viewModel.selectSubjectCategory("General");
    }

    @Override // gy.a_2
    public Object invoke() {
        invoke$selectGeneral();
        return w_2.a;
    }
}
