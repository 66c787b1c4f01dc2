/*
 * Handles a tap on the general category button. It paints the general colour state white, repaints
 * the bug, missing-feature and other states with the surface colour, and records "General" in the
 * view model. This matches the starting state FeedbackNotDone remembers, where general is already
 * white, so tapping it first leaves the buttons unchanged.
 */
package feedback.screens;

import app.ui.compose.ComposeJava;
import com.dramenia.viewmodel.FeedbackDialogViewModel;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import app.theme2.AppColors;

import kotlin.Unit;

public final class SelectGeneralAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final MutableState bugColor$delegate;
    public final MutableState generalColor$delegate;
    public final MutableState missingFeatureColor$delegate;
    public final MutableState otherColor$delegate;
    public final FeedbackDialogViewModel viewModel;

    public SelectGeneralAction(FeedbackDialogViewModel $viewModel, MutableState $generalColor$delegate, MutableState $bugColor$delegate, MutableState $missingFeatureColor$delegate, MutableState $otherColor$delegate) {
        super(0);
        this.viewModel = $viewModel;
        this.generalColor$delegate = $generalColor$delegate;
        this.bugColor$delegate = $bugColor$delegate;
        this.missingFeatureColor$delegate = $missingFeatureColor$delegate;
        this.otherColor$delegate = $otherColor$delegate;
    }

    /**
     * The three other states are written even when they already hold the surface colour, which
     * keeps exactly one button white whichever was selected before.
     */
    public final void invoke$selectGeneral() {
        FeedbackNotDoneKt.writeGeneralColor(this.generalColor$delegate, ComposeJava.white());
        FeedbackNotDoneKt.writeBugColor(this.bugColor$delegate, AppColors.surfaceColor);
        FeedbackNotDoneKt.writeMissingFeatureColor(this.missingFeatureColor$delegate, AppColors.surfaceColor);
        FeedbackNotDoneKt.writeOtherColor(this.otherColor$delegate, AppColors.surfaceColor);
        this.viewModel.selectSubjectCategory("General");
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        invoke$selectGeneral();
        return Unit.INSTANCE;
    }
}
