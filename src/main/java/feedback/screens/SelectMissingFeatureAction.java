/*
 * Handles a tap on the missing-feature category button. It paints that colour state white,
 * repaints the general, bug and other states with the surface colour, and records the literal
 * "Missing Feature", with its space, in the view model. It shares the four remembered states with
 * FeedbackNotDone and the other select actions.
 */
package feedback.screens;

import app.ui.compose.ComposeJava;
import com.dramenia.viewmodel.FeedbackDialogViewModel;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import app.theme2.AppColors;

import kotlin.Unit;

public final class SelectMissingFeatureAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final MutableState bugColor$delegate;
    public final MutableState generalColor$delegate;
    public final MutableState missingFeatureColor$delegate;
    public final MutableState otherColor$delegate;
    public final FeedbackDialogViewModel viewModel;

    public SelectMissingFeatureAction(FeedbackDialogViewModel $viewModel, MutableState $generalColor$delegate, MutableState $bugColor$delegate, MutableState $missingFeatureColor$delegate, MutableState $otherColor$delegate) {
        super(0);
        this.viewModel = $viewModel;
        this.generalColor$delegate = $generalColor$delegate;
        this.bugColor$delegate = $bugColor$delegate;
        this.missingFeatureColor$delegate = $missingFeatureColor$delegate;
        this.otherColor$delegate = $otherColor$delegate;
    }

    /**
     * Writing all four states in one handler means the previous selection never has to be tracked;
     * the last tapped button always ends up white.
     */
    public final void invoke$selectMissingFeature() {
        FeedbackNotDoneKt.writeGeneralColor(this.generalColor$delegate, AppColors.surfaceColor);
        FeedbackNotDoneKt.writeBugColor(this.bugColor$delegate, AppColors.surfaceColor);
        FeedbackNotDoneKt.writeMissingFeatureColor(this.missingFeatureColor$delegate, ComposeJava.white());
        FeedbackNotDoneKt.writeOtherColor(this.otherColor$delegate, AppColors.surfaceColor);
        this.viewModel.selectSubjectCategory("Missing Feature");
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        invoke$selectMissingFeature();
        return Unit.INSTANCE;
    }
}
