/*
 * Draws a feedback card with Jetpack Compose: a title, a row of four category buttons, a text
 * field bound to a FeedbackDialogViewModel, and dismiss and send buttons, all inside a box whose
 * modifier paints a rounded gradient background under stacked shadows. FeedbackNotDone remembers
 * four colour states across recompositions and gives the same four to each category action. Each
 * action paints its own state white and the other three with the surface colour, then records a
 * category in the view model. The text field reads its value from the view model and writes edits
 * back through QueryChangeAction, and the send action later reads that same text. Once created,
 * the colour states are read and written only through the static get/set helpers and their
 * read/write forwarders.
 */
package feedback.screens;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.unit.DpKt;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.BorderKt;

import com.dramenia.viewmodel.FeedbackDialogViewModel;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;

import app.res2.StringResources;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.theme2.AppColors;

import kotlin.TuplesKt;
import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Holds the composable entry point and the accessors for the boxed colour states; it is abstract
 * and has only static members, so callers use it without an instance.
 */
public abstract class FeedbackNotDoneKt {

    /**
     * Composes the whole card for one dialog. onDismiss and viewModel must be non-null, or the
     * checks below throw before anything is composed. $changed carries the caller's change flags,
     * which are passed on again when the function restarts itself. It must run inside a
     * composition, because it opens a restart group on $composer and only closes that group at the
     * very end of the method.
     */
    public static final void FeedbackNotDone(final kotlin.jvm.functions.Function0 onDismiss, final FeedbackDialogViewModel viewModel, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Opens the restart group that endRestartGroup closes at the end; every group and node
        // opened in between must be closed before then, in reverse order.
        Composer composer = $composer.startRestartGroup(-1160130476);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1160130476, $changed, -1, "com.dramenia.screens.FeedbackNotDone (FeedbackNotDone.kt:60)");
        }
        // Read once here and captured by the card content, where SubmitFeedbackAction needs it
        // both for its Toast and for sending.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Remembered background colors of the four category buttons
        composer.startReplaceableGroup(-492369756);
        // rememberedValue returns the Empty marker only while this slot is still unfilled, so the
        // MutableState is created once and the same instance comes back on every later
        // recomposition, keeping the colour a user picked.
        Object value$iv$iv2 = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (value$iv$iv2 == composerCompanion.getEmpty()) {
            // General starts white, so the general button looks selected before any tap. Under
            // structural equality, writing a colour equal to the current one is not a change and
            // does not recompose readers.
            value$iv$iv2 = SnapshotStateKt.mutableStateOf(ComposeJava.boxColor(ComposeJava.white()), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value$iv$iv2);
        }
        composer.endReplaceableGroup();
        final MutableState generalColor$delegate = (MutableState) value$iv$iv2;
        // The other three states start with the surface colour. The four remembers run in the same
        // fixed order on every composition; reordering them or making one conditional would hand a
        // stored state to the wrong slot.
        composer.startReplaceableGroup(-492369756);
        Object value$iv$iv3 = composer.rememberedValue();
        if (value$iv$iv3 == composerCompanion.getEmpty()) {
            value$iv$iv3 = SnapshotStateKt.mutableStateOf(ComposeJava.boxColor(AppColors.surfaceColor), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value$iv$iv3);
        }
        composer.endReplaceableGroup();
        final MutableState bugColor$delegate = (MutableState) value$iv$iv3;
        composer.startReplaceableGroup(-492369756);
        Object value$iv$iv4 = composer.rememberedValue();
        if (value$iv$iv4 == composerCompanion.getEmpty()) {
            value$iv$iv4 = SnapshotStateKt.mutableStateOf(ComposeJava.boxColor(AppColors.surfaceColor), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value$iv$iv4);
        }
        composer.endReplaceableGroup();
        final MutableState missingFeatureColor$delegate = (MutableState) value$iv$iv4;
        composer.startReplaceableGroup(-492369756);
        Object value$iv$iv5 = composer.rememberedValue();
        if (value$iv$iv5 == composerCompanion.getEmpty()) {
            value$iv$iv5 = SnapshotStateKt.mutableStateOf(ComposeJava.boxColor(AppColors.surfaceColor), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value$iv$iv5);
        }
        composer.endReplaceableGroup();
        final MutableState otherColor$delegate = (MutableState) value$iv$iv5;
        // Runs on every composition, not just the first, and sets the subject category from the
        // general-feedback string resource. The select actions instead call selectSubjectCategory
        // with fixed English literals.
        viewModel.setSubjectCategory(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.FEEDBACK_GENERAL, composer, 0));
        // Vertical gradient behind the card
        kotlin.Pair[] stops$iv$iv = (kotlin.Pair[]) ((Collection) kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{TuplesKt.to(0.01F, ComposeJava.boxColor(AppColors.darkGradientStartColor)),
                TuplesKt.to(0.2F, ComposeJava.boxColor(AppColors.darkGradient20Color)), TuplesKt.to(0.39F, ComposeJava.boxColor(AppColors.darkGradient40Color)),
                TuplesKt.to(0.58F, ComposeJava.boxColor(AppColors.darkGradient60Color)), TuplesKt.to(0.77F, ComposeJava.boxColor(AppColors.darkGradient80Color)),
                TuplesKt.to(1.0F, ComposeJava.boxColor(AppColors.darkGradientEndColor))})).toArray(new kotlin.Pair[0]);
        // Six colour stops at fractions 0.01, 0.2, 0.39, 0.58, 0.77 and 1.0, spaced about 0.19
        // apart, are copied into a fresh array and turned into a brush through
        // ComposeJava.sweepGradientDefault.
        Brush gradient$iv$iv = ComposeJava.sweepGradientDefault(Brush.Companion, Arrays.copyOf(stops$iv$iv, stops$iv$iv.length), 0L, 2, null);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        float cornerRadius = 16;
        // The gradient is painted inside a 16dp rounded shape at full alpha, then clipped to the
        // same shape. cornerRadius is reused for the card shape below, so the card corners and the
        // background corners line up.
        androidx.compose.ui.Modifier backgroundModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.BackgroundKt.background(modifierCompanion, gradient$iv$iv, ComposeJava.roundedCornerShape(DpKt.getDp(cornerRadius)), 1.0F),
                ComposeJava.roundedCornerShape(DpKt.getDp(cornerRadius)));
        float shadowSize = 150;
        float shadowElevation = DpKt.getDp(shadowSize);
        Color.Companion colorCompanion = Color.Companion;
        // Three shadow layers are stacked around the clipped background. Each uses 150dp elevation
        // and opaque black, and the outermost layer is applied last.
        androidx.compose.ui.Modifier shadowedModifier = ComposeJava.shadowDefault(ComposeJava.shadowDefault(ComposeJava.shadowDefault(backgroundModifier, shadowElevation, null, false, ColorKt.Color(0xFF000000L), 0L, 22, null),
                DpKt.getDp(shadowSize), null, false, ColorKt.Color(0xFF000000L), 0L, 22, null), DpKt.getDp(shadowSize), null, false,
                ColorKt.Color(0xFF000000L), 0L, 22, null);
        composer.startReplaceableGroup(733328855);
        // The box uses a top-start measure policy without propagating minimum constraints. Its
        // modifier carries the shadows and the background, so everything the card draws sits on
        // top of them.
        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals and
        // pushed onto the layout node below, so the node follows the current screen settings.
        androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 materializer = LayoutKt.materializerOf(shadowedModifier);
        // Checks that the composer has an applier before a node is emitted; invalidApplier is the
        // runtime's failure path if it does not.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On the first composition (inserting) a new layout node is created from the factory. On
        // recomposition the node already at this position is reused, which is why this sequence
        // must run in the same order every time.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // Reusing is switched off while the node's measure policy and locals are written through
        // the updater, then switched back on.
        composer.disableReusing();
        Composer updater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, density, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        // Applies the box's modifier chain to the node through a skippable updater. This has to
        // run after the node exists and before any children are emitted.
        materializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        // These two groups wrap the box content; the first two end calls after the Card close
        // them.
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-2137368960);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Reuses the 16dp corner radius so the card matches the clipped gradient behind it.
        androidx.compose.foundation.shape.RoundedCornerShape cardShape = ComposeJava.roundedCornerShape(DpKt.getDp(cornerRadius));
        Composer cardComposer;
        // Content of the feedback card: title, category buttons, text field and actions
        final class FeedbackCardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
            /**
             * The card's content lambda takes three arguments (column scope, composer, change
             * flags). It captures the remembered colour states, the view model, onDismiss and the
             * context from the enclosing call.
             */
            public FeedbackCardContent() {
                super(3);
            }

            /**
             * Builds one column holding, in this order: a spacer, the title, the category prompt,
             * another spacer, the category row, the text-field row and the action row. This order
             * fixes both what the user sees and the slot positions the composer depends on across
             * recompositions.
             */
            public final void content(androidx.compose.foundation.layout.ColumnScope $this$Card, Composer contentComposer, int changed) {
                Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                // When the change flags show nothing relevant changed and the composer is
                // skipping, the whole body is skipped and the previous output is kept.
                if ((changed & 0x51) == 16 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1972443980, changed, -1,
                                "com.dramenia.screens.FeedbackNotDone.<anonymous>.<anonymous> (FeedbackNotDone.kt:107)");
                    }
                    androidx.compose.ui.Modifier.Companion modifierBase = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxWidth(modifierBase, 1.0f);
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    // The column fills the card width at fraction 1.0. Its centre arrangement
                    // comes from the same Arrangement instance used for the three rows below.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
                    // These locals hold the same captured references, not copies, so the select
                    // actions share the remembered states.
                    FeedbackDialogViewModel model = viewModel;
                    MutableState generalColor = generalColor$delegate;
                    MutableState bugColor = bugColor$delegate;
                    MutableState missingFeatureColor = missingFeatureColor$delegate;
                    MutableState otherColor = otherColor$delegate;
                    kotlin.jvm.functions.Function0 dismiss = onDismiss;
                    Context toastContext = context;
                    // Opens the column's layout group; the last two end calls in content() close
                    // it, after the column node has ended.
                    contentComposer.startReplaceableGroup(-483455358);
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    // Centres the column's children vertically and aligns them to the start edge.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), contentComposer, 6);
                    contentComposer.startReplaceableGroup(-1323940314);
                    androidx.compose.ui.unit.Density columnDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection columnLayoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration columnViewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 columnMaterializer = LayoutKt.materializerOf(columnModifier);
                    if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    // Same emission sequence as for the outer box: create the node when inserting,
                    // otherwise reuse it, then set the policy and locals, then apply the modifier.
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(columnFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    Composer columnUpdater = ComposeJava.updater(contentComposer);
                    ComposeJava.updaterSet(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(columnUpdater, columnDensity, node.getSetDensity());
                    ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, node.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    columnMaterializer.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    contentComposer.startReplaceableGroup(-1163856341);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    float smallSpace = 5;
                    // A padded spacer separates the card's top edge from the title.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.padding(modifierBase, DpKt.getDp(smallSpace)), contentComposer, 6);
                    // stringResource is resolved on every composition, so the text follows the
                    // current configuration and locale.
                    String feedbackQuestionTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.FEEDBACK_QUESTION, contentComposer, 0);
                    Color.Companion palette = Color.Companion;
                    long questionColor = ComposeJava.white();
                    long questionFontSize = TextUnitKt.getSp(24);
                    androidx.compose.ui.text.style.TextAlign.Companion textAlignCompanion = androidx.compose.ui.text.style.TextAlign.Companion;
                    // The title is drawn white at 24sp with a 28sp line height and centred text;
                    // the trailing integers go unchanged to ComposeJava.text3.
                    ComposeJava.text3(feedbackQuestionTitle, null, questionColor, questionFontSize, null, null, null, 0L, null,
                            ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), TextUnitKt.getSp(28), 0, false, 0,
                            null, null, contentComposer, 3456, 6, 63986);
                    float mediumSpace = 8;
                    androidx.compose.ui.Modifier categoryTextModifier = ComposeJava.padding(modifierBase, DpKt.getDp(mediumSpace));
                    String chooseCategoryText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.FEEDBACK_CHOOSE_CATEGORY, contentComposer, 0);
                    int categoryTextAlign = ComposeJava.textAlignStart();
                    // The category prompt uses the accentAlpha colour, start alignment and 8dp
                    // padding.
                    ComposeJava.text3(chooseCategoryText, categoryTextModifier, AppColors.accentAlpha, 0L, null, null, null, 0L, null,
                            ComposeJava.boxTextAlign(categoryTextAlign), 0L, 0, false, 0, null,
                            null, contentComposer, 432, 0, 65016);
                    // A second padded spacer separates the prompt from the category row.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.padding(modifierBase, DpKt.getDp(smallSpace)), contentComposer, 6);
                    // Row of category buttons
                    androidx.compose.foundation.layout.Arrangement.Horizontal categoryRowArrangement = arrangement.getCenter();
                    androidx.compose.ui.Alignment.Vertical categoryRowAlignment = alignment.getCenterVertically();
                    androidx.compose.ui.Modifier categoryRowWidth = SizeKt.fillMaxWidth(modifierBase, 1.0f);
                    float rowPadding = 10;
                    // The row spans the full width, with rowPadding (10dp) given to two of its
                    // padding arguments.
                    androidx.compose.ui.Modifier categoryRowModifier = ComposeJava.paddingDefault(categoryRowWidth, DpKt.getDp(rowPadding), 0.0F, DpKt.getDp(rowPadding), 0.0F, 10, null);
                    contentComposer.startReplaceableGroup(693286680);
                    // The row centres the category buttons both horizontally and vertically.
                    MeasurePolicy categoryRowMeasurePolicy = RowKt.rowMeasurePolicy(categoryRowArrangement, categoryRowAlignment, contentComposer, 54);
                    contentComposer.startReplaceableGroup(-1323940314);
                    androidx.compose.ui.unit.Density categoryRowDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection categoryRowLayoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration categoryRowViewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0 categoryRowFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 categoryRowMaterializer = LayoutKt.materializerOf(categoryRowModifier);
                    if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(categoryRowFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    Composer categoryRowUpdater = ComposeJava.updater(contentComposer);
                    ComposeJava.updaterSet(categoryRowUpdater, categoryRowMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(categoryRowUpdater, categoryRowDensity, node.getSetDensity());
                    ComposeJava.updaterSet(categoryRowUpdater, categoryRowLayoutDirection, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(categoryRowUpdater, categoryRowViewConfiguration, node.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    categoryRowMaterializer.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    contentComposer.startReplaceableGroup(-678309503);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Each select action receives the four states in the same order (general, bug,
                    // missing feature, other), so it can reset the three it does not own. Swapping
                    // these arguments would repaint the wrong buttons.
                    SelectGeneralAction selectGeneral = new SelectGeneralAction(model, generalColor, bugColor, missingFeatureColor, otherColor);
                    androidx.compose.ui.Modifier generalWidth = ComposeJava.width(modifierBase, DpKt.getDp(80));
                    float buttonHeight = 32;
                    androidx.compose.ui.Modifier generalSize = ComposeJava.size(generalWidth, DpKt.getDp(buttonHeight));
                    float buttonElevation = 24;
                    float buttonElevationDp = DpKt.getDp(buttonElevation);
                    float buttonCorner = 16;
                    // The category buttons share a 32dp height, a 24dp shadow and a 16dp rounded
                    // shape. Only their widths differ: 80dp here, then 64, 128 and 56dp, which is
                    // 328dp together before the spacers.
                    androidx.compose.ui.Modifier generalModifier = ComposeJava.shadowDefault(generalSize, buttonElevationDp, ComposeJava.roundedCornerShape(DpKt.getDp(buttonCorner)), false, 0L, 0L, 28, null);
                    androidx.compose.material3.ButtonDefaults buttonDefaults = androidx.compose.material3.ButtonDefaults.INSTANCE;
                    // Reading the state during composition of the card content subscribes this
                    // scope to it. When a select action writes the state, the content recomposes
                    // and the button takes its new colour.
                    long generalBackground = FeedbackNotDoneKt.readGeneralColor(generalColor);
                    int buttonDefaultsFlags = androidx.compose.material3.ButtonDefaults.$stable;
                    // The colour read from the state goes into ComposeJava.buttonColors3, so this
                    // button's colours follow the selection.
                    androidx.compose.material3.ButtonColors generalButtonColors = ComposeJava.buttonColors3(generalBackground, 0L, 0L, 0L, buttonDefaults, contentComposer, buttonDefaultsFlags << 12, 14);
                    float noPadding = 0;
                    // Zero content padding gives the label the whole of the small button.
                    androidx.compose.foundation.layout.PaddingValues generalPadding = ComposeJava.paddingValues(DpKt.getDp(noPadding));
                    FeedbackNotDoneComposables buttonLabels = FeedbackNotDoneComposables.INSTANCE;
                    // The label content for each button comes from the shared
                    // FeedbackNotDoneComposables.INSTANCE getters.
                    androidx.compose.material3.ButtonKt.Button(selectGeneral, generalModifier, false, null, generalButtonColors, null, null, generalPadding, null,
                            buttonLabels.getGeneralButtonContent(), contentComposer, 817889280, 364);
                    // This spacer, padded by rowPadding, keeps neighbouring buttons apart.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.paddingDefault(modifierBase, 0.0F, 0.0F, DpKt.getDp(rowPadding), 0.0F, 11, null), contentComposer, 6);
                    androidx.compose.material3.ButtonColors bugButtonColors = ComposeJava.buttonColors3(FeedbackNotDoneKt.readBugColor(bugColor), 0L, 0L, 0L, buttonDefaults, contentComposer,
                            buttonDefaultsFlags << 12, 14);
                    androidx.compose.ui.Modifier bugModifier = ComposeJava.shadowDefault(ComposeJava.size(ComposeJava.width(modifierBase, DpKt.getDp(64)), DpKt.getDp(buttonHeight)), DpKt.getDp(buttonElevation),
                            ComposeJava.roundedCornerShape(DpKt.getDp(buttonCorner)), false, 0L, 0L, 28, null);
                    androidx.compose.foundation.layout.PaddingValues bugPadding = ComposeJava.paddingValues(DpKt.getDp(noPadding));
                    // The bug action is created inline with the same argument order as the general
                    // one.
                    androidx.compose.material3.ButtonKt.Button(new SelectBugAction(model, generalColor, bugColor, missingFeatureColor, otherColor), bugModifier, false,
                            null, bugButtonColors, null, null, bugPadding, null,
                            buttonLabels.getBugButtonContent(), contentComposer, 817889280, 364);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.paddingDefault(modifierBase, 0.0F, 0.0F, DpKt.getDp(rowPadding), 0.0F, 11, null), contentComposer, 6);
                    // The missing-feature button, 128dp wide and the widest of the four, is built
                    // in a single expression with its own action, colours and zero padding.
                    androidx.compose.material3.ButtonKt.Button(new SelectMissingFeatureAction(model, generalColor, bugColor, missingFeatureColor, otherColor),
                            ComposeJava.shadowDefault(ComposeJava.size(ComposeJava.width(modifierBase, DpKt.getDp(128)), DpKt.getDp(buttonHeight)), DpKt.getDp(buttonElevation),
                            ComposeJava.roundedCornerShape(DpKt.getDp(buttonCorner)), false, 0L, 0L, 28, null), false, null,
                            ComposeJava.buttonColors3(FeedbackNotDoneKt.readMissingFeatureColor(missingFeatureColor), 0L, 0L, 0L, buttonDefaults, contentComposer,
                            buttonDefaultsFlags << 12, 14), null, null, ComposeJava.paddingValues(DpKt.getDp(noPadding)), null,
                            buttonLabels.getMissingFeatureButtonContent(), contentComposer, 817889280, 364);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.paddingDefault(modifierBase, 0.0F, 0.0F, DpKt.getDp(rowPadding), 0.0F, 11, null), contentComposer, 6);
                    androidx.compose.material3.ButtonColors otherButtonColors = ComposeJava.buttonColors3(FeedbackNotDoneKt.readOtherColor(otherColor), 0L, 0L, 0L, buttonDefaults, contentComposer,
                            buttonDefaultsFlags << 12, 14);
                    androidx.compose.ui.Modifier otherModifier = ComposeJava.shadowDefault(ComposeJava.size(ComposeJava.width(modifierBase, DpKt.getDp(56)), DpKt.getDp(buttonHeight)), DpKt.getDp(buttonElevation),
                            ComposeJava.roundedCornerShape(DpKt.getDp(buttonCorner)), false, 0L, 0L, 28, null);
                    androidx.compose.foundation.layout.PaddingValues otherPadding = ComposeJava.paddingValues(DpKt.getDp(noPadding));
                    // The other button, 56dp wide, is last in the row; no spacer follows it.
                    androidx.compose.material3.ButtonKt.Button(new SelectOtherAction(model, generalColor, bugColor, missingFeatureColor, otherColor), otherModifier, false,
                            null, otherButtonColors, null, null, otherPadding, null,
                            buttonLabels.getOtherButtonContent(), contentComposer, 817889280, 364);
                    // Closes, in reverse order, the two content groups, the row node and the two
                    // layout groups opened for the category row. Dropping or reordering any of
                    // these end calls leaves the composer's group stack unbalanced.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // Row with the feedback text field
                    androidx.compose.foundation.layout.Arrangement.Horizontal fieldRowArrangement = arrangement.getCenter();
                    androidx.compose.ui.Alignment.Vertical fieldRowAlignment = alignment.getCenterVertically();
                    // This row spans the width with 8dp padding and centres its single child.
                    androidx.compose.ui.Modifier fieldRowModifier = ComposeJava.padding(SizeKt.fillMaxWidth(modifierBase, 1.0f), DpKt.getDp(mediumSpace));
                    contentComposer.startReplaceableGroup(693286680);
                    MeasurePolicy fieldRowMeasurePolicy = RowKt.rowMeasurePolicy(fieldRowArrangement, fieldRowAlignment, contentComposer, 54);
                    contentComposer.startReplaceableGroup(-1323940314);
                    androidx.compose.ui.unit.Density fieldRowDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection fieldRowLayoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration fieldRowViewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0 fieldRowFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 fieldRowMaterializer = LayoutKt.materializerOf(fieldRowModifier);
                    if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(fieldRowFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    Composer fieldRowUpdater = ComposeJava.updater(contentComposer);
                    ComposeJava.updaterSet(fieldRowUpdater, fieldRowMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(fieldRowUpdater, fieldRowDensity, node.getSetDensity());
                    ComposeJava.updaterSet(fieldRowUpdater, fieldRowLayoutDirection, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(fieldRowUpdater, fieldRowViewConfiguration, node.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    fieldRowMaterializer.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    contentComposer.startReplaceableGroup(-678309503);
                    FeedbackDialogViewModel feedbackModel;
                    // The view model controls the field. Its value is whatever getFeedbackText
                    // returns on this composition, and every edit goes to QueryChangeAction, which
                    // stores it with setFeedbackText. feedbackModel keeps the same view model for
                    // the send button further down. The field is 360dp wide and 125dp high on a
                    // surfaceColor background with 15dp corners, framed by a 1dp border with 16dp
                    // corners. Its outline colours are built from transparent values.
                    androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(model.getFeedbackText(), new QueryChangeAction(feedbackModel = model),
                            BorderKt.border(ComposeJava.height(ComposeJava.width(ComposeJava.backgroundDefault(modifierBase, AppColors.surfaceColor, ComposeJava.roundedCornerShape(DpKt.getDp(15)), 0, null), DpKt.getDp(360)),
                            DpKt.getDp(125)), ComposeJava.borderStroke(DpKt.getDp(1), ColorKt.Color(0xFF444444L)), ComposeJava.roundedCornerShape(DpKt.getDp(16))), false, false, null,
                            null, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null,
                            ComposeJava.outlinedTextFieldColors3(ComposeJava.transparent(), ComposeJava.transparent(), contentComposer, 0), contentComposer, 0, 0, 0,
                            4194296);
                    // Closes the text-field row the same way as the category row.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // Row with the dismiss and submit buttons
                    androidx.compose.foundation.layout.Arrangement.Horizontal actionRowArrangement = arrangement.getCenter();
                    androidx.compose.ui.Alignment.Vertical actionRowAlignment = alignment.getCenterVertically();
                    // The action row spans the width and centres the dismiss and send buttons,
                    // each 120dp wide.
                    androidx.compose.ui.Modifier actionRowModifier = SizeKt.fillMaxWidth(modifierBase, 1.0f);
                    contentComposer.startReplaceableGroup(693286680);
                    MeasurePolicy actionRowMeasurePolicy = RowKt.rowMeasurePolicy(actionRowArrangement, actionRowAlignment, contentComposer, 54);
                    contentComposer.startReplaceableGroup(-1323940314);
                    androidx.compose.ui.unit.Density actionRowDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection actionRowLayoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration actionRowViewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0 actionRowFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 actionRowMaterializer = LayoutKt.materializerOf(actionRowModifier);
                    if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(actionRowFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    Composer actionRowUpdater = ComposeJava.updater(contentComposer);
                    ComposeJava.updaterSet(actionRowUpdater, actionRowMeasurePolicy, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(actionRowUpdater, actionRowDensity, node.getSetDensity());
                    ComposeJava.updaterSet(actionRowUpdater, actionRowLayoutDirection, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(actionRowUpdater, actionRowViewConfiguration, node.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    actionRowMaterializer.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    contentComposer.startReplaceableGroup(-678309503);
                    // Dismiss action is remembered per onDismiss instance
                    contentComposer.startReplaceableGroup(1157296644);
                    // The remembered DismissAction is replaced only on the first composition or
                    // when a different onDismiss instance arrives. Otherwise the Button gets the
                    // same lambda object on every recomposition.
                    boolean dismissChanged = contentComposer.changed(dismiss);
                    Object dismissValue = contentComposer.rememberedValue();
                    if (dismissChanged || dismissValue == Composer.Companion.getEmpty()) {
                        dismissValue = new DismissAction(dismiss);
                        contentComposer.updateRememberedValue(dismissValue);
                    }
                    contentComposer.endReplaceableGroup();
                    kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) dismissValue;
                    float actionWidth = 120;
                    // Transparent button colours let only the dismiss label show over the card
                    // background.
                    androidx.compose.material3.ButtonKt.Button(dismissAction, ComposeJava.width(modifierBase, DpKt.getDp(actionWidth)), false, null,
                            ComposeJava.buttonColors3(ComposeJava.transparent(), 0L, 0L, 0L, buttonDefaults, contentComposer, buttonDefaultsFlags << 12 | 6, 14), null, null, null, null,
                            buttonLabels.getDismissButtonContent(), contentComposer,
                            805306416, 492);
                    // Unlike dismiss, the send action is created anew on every composition. It
                    // pairs the view model used by the text field with the Context read at the
                    // top. The button is white, 120 by 32dp, with zero content padding.
                    androidx.compose.material3.ButtonKt.Button(new SubmitFeedbackAction(feedbackModel, toastContext), ComposeJava.size(ComposeJava.width(modifierBase, DpKt.getDp(actionWidth)),
                            DpKt.getDp(32)), false,
                            null, ComposeJava.buttonColors3(ComposeJava.white(), 0L, 0L, 0L, buttonDefaults, contentComposer, buttonDefaultsFlags << 12 | 6, 14), null, null,
                            ComposeJava.paddingValues(DpKt.getDp(0)), null,
                            buttonLabels.getSendButtonContent(), contentComposer, 817889328, 364);
                    // Closes the action row, then the column node and the column groups opened in
                    // content(), in reverse order of opening.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // The trace end is emitted only while tracing is active, matching the
                    // traceEventStart at the top of content().
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object scope, Object composerArg, Object changedArg) {
                // Converts the boxed change flags from Number, since the generic Function3
                // signature passes every argument as Object.
                content((androidx.compose.foundation.layout.ColumnScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // The card fills the full width and 44% of the available height (fraction 0.44) and uses
        // the 16dp shape. Its colours are transparent, so the gradient drawn by the box shows
        // through. composableLambda with tracking enabled lets the runtime recompose this content
        // lambda by itself when the state it reads changes.
        androidx.compose.material3.CardKt.Card(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.44F), cardShape,
                ComposeJava.cardColors3(ComposeJava.transparent(), 0L, 0L, 0L, androidx.compose.material3.CardDefaults.INSTANCE, composer, androidx.compose.material3.CardDefaults.$stable << 12 | 6, 14), null,
                null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(cardComposer = composer, 1972443980, true, new FeedbackCardContent()), cardComposer, 196614, 24);
        // Closes the two box content groups, the box node and the two box layout groups, mirroring
        // how they were opened before the Card.
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        cardComposer.endNode();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened at the top. The result is null when nothing in this call needs a
        // restart, and then no restart lambda is registered.
        ScopeUpdateScope $this$updateScope = cardComposer.endRestartGroup();
        if ($this$updateScope != null) {
            // Restarts this composable on recomposition
            final class FeedbackNotDoneContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                /**
                 * The restart lambda re-runs FeedbackNotDone with the same onDismiss and viewModel
                 * whenever the runtime invalidates this scope.
                 */
                public FeedbackNotDoneContent() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int changedFlags) {
                    // $changed is ORed with 1 and passed through updateChangedFlags before the
                    // call.
                    FeedbackNotDoneKt.FeedbackNotDone(onDismiss, viewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            $this$updateScope.updateScope(new FeedbackNotDoneContent());
        }
    }

    /**
     * Unboxes the colour held in the state into a packed long. Reading the value during
     * composition subscribes the reader to later writes.
     */
    public static final long getGeneralColor(MutableState state) {
        return ComposeJava.unboxColor(state.getValue());
    }

    /**
     * Same unboxing read as getGeneralColor, applied to the other state.
     */
    public static final long getOtherColor(MutableState state) {
        return ComposeJava.unboxColor(state.getValue());
    }

    /**
     * Boxes the colour and stores it. Under structural equality, storing the colour already held
     * does not trigger a recomposition.
     */
    public static final void setOtherColor(MutableState state, long color) {
        state.setValue(ComposeJava.boxColor(color));
    }

    /**
     * Same boxing write as setOtherColor, applied to the general state.
     */
    public static final void setGeneralColor(MutableState state, long color) {
        state.setValue(ComposeJava.boxColor(color));
    }

    /**
     * Unboxes the bug state's colour the same way as the other getters.
     */
    public static final long getBugColor(MutableState state) {
        return ComposeJava.unboxColor(state.getValue());
    }

    /**
     * Boxes and stores the bug state's colour.
     */
    public static final void setBugColor(MutableState state, long color) {
        state.setValue(ComposeJava.boxColor(color));
    }

    /**
     * Unboxes the missing-feature state's colour.
     */
    public static final long getMissingFeatureColor(MutableState state) {
        return ComposeJava.unboxColor(state.getValue());
    }

    /**
     * Boxes and stores the missing-feature state's colour.
     */
    public static final void setMissingFeatureColor(MutableState state, long color) {
        state.setValue(ComposeJava.boxColor(color));
    }

    /**
     * The card content uses the read forwarders and the select actions use the write forwarders;
     * each passes straight through to the matching get or set.
     */
    public static final long readGeneralColor(MutableState generalColor$delegate) {
        return getGeneralColor(generalColor$delegate);
    }

    public static final long readOtherColor(MutableState otherColor$delegate) {
        return getOtherColor(otherColor$delegate);
    }

    /**
     * Forwards to setOtherColor; the select actions call it.
     */
    public static final void writeOtherColor(MutableState otherColor$delegate, long color) {
        setOtherColor(otherColor$delegate, color);
    }

    public static final void writeGeneralColor(MutableState generalColor$delegate, long color) {
        setGeneralColor(generalColor$delegate, color);
    }

    /**
     * Forwards to getBugColor for the bug button's colours.
     */
    public static final long readBugColor(MutableState bugColor$delegate) {
        return getBugColor(bugColor$delegate);
    }

    public static final void writeBugColor(MutableState bugColor$delegate, long color) {
        setBugColor(bugColor$delegate, color);
    }

    /**
     * Forwards to getMissingFeatureColor for the missing-feature button.
     */
    public static final long readMissingFeatureColor(MutableState missingFeatureColor$delegate) {
        return getMissingFeatureColor(missingFeatureColor$delegate);
    }

    public static final void writeMissingFeatureColor(MutableState missingFeatureColor$delegate, long color) {
        setMissingFeatureColor(missingFeatureColor$delegate, color);
    }
}
