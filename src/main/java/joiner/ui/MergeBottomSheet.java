/*
 * Draws a half-height merge sheet in Jetpack Compose: two selectable option cards with an action
 * area below them. showMergeSheet remembers an integer selection, 0 for the QUICK_MERGE card and 1
 * for the TRUE_MERGE card. Each card's click writes that selection, and the selected card gets a
 * border from MergeOptionShape or ResolutionOptionShape. From the selection and the input
 * resolution's pixel count it picks an AnimatedContent target. That target is
 * showUnlockAllFeaturesButton for large inputs while option 0 is selected, and
 * showMergeOrResolutionButton otherwise. Both buttons report taps to the shared
 * MergeBottomSheetListener, and the merge-or-resolution button reads the same state object at tap
 * time to choose its callback.
 */
package joiner.ui;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.io.FileUtils;

import app.resources5.DrawableIds;
import app.resources5.StringResourceIds;

import app.theme2.AppColors;
import app.theme2.AppTextStyles;


import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.core.Resolution;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.internal.Intrinsics;

import app.ui.compose.ComposeJava;

import modifier.ConditionalModifierKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import resolution.StandardResolution;

import app.ui.compose.CommonComponents;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Holds only static composable functions, so nothing here keeps per-instance state; all UI state
 * lives in the composer's remembered slots.
 */
public abstract class MergeBottomSheet {

    /**
     * Must be called from inside a composition with its Composer. The changed flags come from the
     * caller and are passed on, with the low bit set, when the sheet restarts itself. Every start
     * call below is closed in reverse order before endRestartGroup, and an unbalanced edit
     * corrupts the composer's group structure.
     */
    public static final void showMergeSheet(
            final Long outputVideoSize,
            final Resolution resolution,
            final MergeBottomSheetListener mergeBottomSheetListener,
            final Composer composer,
            final int changed) {

        // Kotlin-style parameter checks: a null resolution or listener throws here, before any
        // group is opened.
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(mergeBottomSheetListener, "mergeBottomSheetListener");

        // Opens the restartable group that endRestartGroup closes at the end of the method; the
        // scope returned there is what lets this function be re-run alone when the selection state
        // changes.
        Composer composer_ = composer.startRestartGroup(-1818496802);

        // Tracing work is done only while a composition trace is being recorded; the matching
        // traceEventEnd sits just before endRestartGroup.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1818496802, changed, -1,
                    "com.alvovan.videokit.joiner.ui.MergeBottomSheet (MergeBottomSheet.kt:36)");
        }

        // A null size throws here, after the restart group has been opened, so callers must always
        // supply a size.
        Intrinsics.checkNotNull(outputVideoSize);
        // Both display strings are recomputed on every composition from the current arguments;
        // nothing about them is remembered.
        String outputVideoSizeStr = FileUtils.formatFileSize(outputVideoSize);
        String outputVideoResolutionStr = resolution.getPopularName();

        // Remember pattern: the first composition finds the empty marker, creates a state holding
        // 0 and stores it. Later compositions get the same holder back, so the selection survives
        // recomposition until this part of the tree leaves the composition.
        composer_.startReplaceableGroup(-492369756);
        Object selectedResolutionValueState = composer_.rememberedValue();
        if (selectedResolutionValueState == Composer.Companion.getEmpty()) {
            // default to MERGING option selected
            int defaultSelectedOption = 0;
            // Structural equality means setting the value it already holds (for example tapping
            // the already selected card) does not invalidate readers.
            selectedResolutionValueState = SnapshotStateKt.mutableStateOf(defaultSelectedOption, SnapshotStateKt.structuralEqualityPolicy());
            composer_.updateRememberedValue(selectedResolutionValueState);
        }
        composer_.endReplaceableGroup();
        // Every getValue on this holder inside showMergeSheet subscribes the sheet's restart
        // scope. A setValue from either card's click therefore re-runs showMergeSheet and moves
        // the border and content target.
        final MutableState selectedResolutionState = (MutableState) selectedResolutionValueState;

        Modifier.Companion mainModifier = Modifier.Companion;
        // This 15 is used only as the radius of the sheet's two rounded corners; it plays no part
        // in the vertical spacing, which the weights below set.
        final float verticalGapBetweenSelections = 15;

        // Full available width and half the available height: a 1600 px tall parent gives an 800
        // px sheet.
        Modifier mainBoxLayout = SizeKt.fillMaxHeight(
                SizeKt.fillMaxWidth(
                        mainModifier, 1f),
                0.5f);

        // The order matters. The clip comes first so the background is cut to the shape with two
        // corners rounded by 15 dp and two square. The 30 dp padding is added after the
        // background, so the colour fills the padded band and only the children are inset.
        Modifier mainBoxLayoutDecorated = ComposeJava.paddingHVDefault(
                ComposeJava.backgroundDefault(
                        ClipKt.clip(mainBoxLayout,
                                ComposeJava.roundedCornerShape4(
                                        DpKt.getDp(verticalGapBetweenSelections),
                                        DpKt.getDp(verticalGapBetweenSelections),
                                        0f, 0f)),
                        ColorKt.Color(4280163870L),
                        null,
                        2, null),
                DpKt.getDp(30), 0f, 2, null);

        Alignment.Companion irMainBoxLayout = Alignment.Companion;
        Alignment.Horizontal mainBoxLayoutHAlign = irMainBoxLayout.getCenterHorizontally();
        Arrangement irMainBoxLayout1 = Arrangement.INSTANCE;
        // Every child of this column is weighted with fill, so the weights take all the height and
        // this arrangement has no free space left to distribute.
        final Arrangement.HorizontalOrVertical mainBoxLayoutArrangement = irMainBoxLayout1.getSpaceAround();

        // Replaceable group around the column's measure policy; the matching end is the last of
        // the four closing calls before the trace end.
        composer_.startReplaceableGroup(-483455358);
        MeasurePolicy mainBoxMeasurePolicy = ColumnKt.columnMeasurePolicy(
                mainBoxLayoutArrangement,
                mainBoxLayoutHAlign,
                composer_,
                54
        );

        composer_.startReplaceableGroup(-1323940314);
        // Reads the density, layout direction and view configuration composition locals so they
        // can be written into the layout node below and kept current when they change.
        Density mainBoxMeasurePolicyDensity =
                composer_.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection mainBoxMeasurePolicyLayoutDirection =
                composer_.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration mainBoxMeasurePolicyViewConfiguration =
                composer_.consume(CompositionLocalsKt.getLocalViewConfiguration());

        ComposeUiNode.Companion mainBoxMeasurePolicyGen = ComposeUiNode.Companion;
        Function0 mainBoxMeasurePolicyGenFactory =
                mainBoxMeasurePolicyGen.getConstructor();
        // Captures the decorated modifier; it is applied to the node only when invoked after the
        // node's properties are set.
        Function3 mainBoxMeasurePolicyGenMaterialized = LayoutKt.materializerOf(mainBoxLayoutDecorated);

        // The node is created through the composer's applier; an applier of the wrong kind is
        // reported through invalidApplier rather than building a broken tree.
        if (!(composer_.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On the first composition the node is created with ComposeUiNode's constructor. On later
        // ones the existing node is reused in place, which is why the setters below must run on
        // both paths.
        composer_.startReusableNode();
        if (composer_.getInserting()) {
            composer_.createNode(mainBoxMeasurePolicyGenFactory);
        } else {
            composer_.useNode();
        }
        // Reuse is switched off while the node's properties are written and switched back on
        // straight after the four updates.
        composer_.disableReusing();
        Composer mainBoxUpdater = ComposeJava.updater(composer_);

        // Pushes the measure policy, density, layout direction and view configuration into the
        // node through ComposeJava's updater helpers, in the same order for every node in this
        // file.
        ComposeJava.updaterSet(mainBoxUpdater,
                mainBoxMeasurePolicy,
                mainBoxMeasurePolicyGen.getSetMeasurePolicy()
        );
        ComposeJava.updaterSet(mainBoxUpdater,
                mainBoxMeasurePolicyDensity,
                mainBoxMeasurePolicyGen.getSetDensity()
        );
        ComposeJava.updaterSet(mainBoxUpdater,
                mainBoxMeasurePolicyLayoutDirection,
                mainBoxMeasurePolicyGen.getSetLayoutDirection()
        );
        ComposeJava.updaterSet(mainBoxUpdater,
                mainBoxMeasurePolicyViewConfiguration,
                mainBoxMeasurePolicyGen.getSetViewConfiguration()
        );
        composer_.enableReusing();

        // Applies the sheet modifier (size, clip, background, padding) to the node now that its
        // layout properties are in place.
        mainBoxMeasurePolicyGenMaterialized.invoke(
                ComposeJava.skippableUpdater(composer_), composer_, 0);

        // Content group for the column's children; it closes together with the node at the end of
        // the sheet.
        composer_.startReplaceableGroup(2058660585);

        // add some space
        SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(
                mainModifier,
                0.09f, true), composer_, 0);

        // First option card: with weights 0.09, 0.28, 0.06, 0.28, 0.06, 0.18 and 0.06 summing to
        // 1.01, each card gets 0.28/1.01, about 27.7 percent of the column's height.
        Modifier column1Modifier = ColumnScopeInstance.INSTANCE.weight(
                SizeKt.fillMaxWidth(mainModifier,
                        1f),
                0.28f, true);

        float radius = 10;
        // The card is clipped before its background is drawn, so the colour follows the 10 dp
        // rounded corners.
        Modifier column1ModifierDecorated = ClipKt.clip(column1Modifier,
                ComposeJava.roundedCornerShape(DpKt.getDp(radius)));

        Modifier column1ModifierDecoratedBgBgColor =
                ComposeJava.backgroundDefault(column1ModifierDecorated,
                        ColorKt.Color(4281742902L), null, 2, null);

        // Passes whether option 0 is selected, so applyIf adds MergeOptionShape's rounded border
        // to this card only while it is chosen.
        Modifier selectOptionShapeModifier = ConditionalModifierKt.applyIf(
                column1ModifierDecoratedBgBgColor,
                ((Number) selectedResolutionState.getValue()).intValue() == 0,
                MergeOptionShape.INSTANCE
        );

        // Remembers the click lambda, keyed on the state holder itself. Because that holder is
        // remembered and stays the same object, the lambda is normally created once rather than on
        // every recomposition.
        composer_.startReplaceableGroup(1157296644);
        boolean changedSelection = composer_.changed(selectedResolutionState);
        Object selectOption_ = composer_.rememberedValue();
        if (changedSelection || selectOption_ == Composer.Companion.getEmpty()) {
            // Click handler for the first card.
            final class SelectMergeOption extends Lambda implements Function0 {
                SelectMergeOption() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // Writing 0 invalidates showMergeSheet, which redraws both cards' borders and
                    // re-evaluates the AnimatedContent target.
                    selectedResolutionState.setValue(0);
                    return Unit.INSTANCE;
                }
            }

            selectOption_ =
                    new SelectMergeOption();
            composer_.updateRememberedValue(selectOption_);
        }
        composer_.endReplaceableGroup();

        // Clickable is added after the border and background, so the whole rounded card, border
        // included, is the tap target.
        Modifier mainModifierDecorated1 = ComposeJava.clickableDefault(
                selectOptionShapeModifier,
                false, null, null,
                (Function0) selectOption_, 7, null
        );

        Alignment.Companion alignKey = Alignment.Companion;
        Alignment.Horizontal column1HAlignKey = alignKey.getCenterHorizontally();
        // SpaceEvenly spreads the card's three text lines with equal gaps above, between and below
        // them within the card's weighted height.
        Arrangement.HorizontalOrVertical column1Arrangement1 = irMainBoxLayout1.getSpaceEvenly();
        composer_.startReplaceableGroup(-483455358);
        // Same node-building sequence as the sheet column: measure policy, locals, create or reuse
        // the node, set its properties, then apply the card modifier.
        MeasurePolicy column1MeasurePolicy = ColumnKt.columnMeasurePolicy(column1Arrangement1, column1HAlignKey, composer_, 54);

        composer_.startReplaceableGroup(-1323940314);
        Density column1MeasurePolicyDensity = composer_.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection column1MeasurePolicyLayoutDirection = composer_.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration column1MeasurePolicyViewConfiguration = composer_.consume(CompositionLocalsKt.getLocalViewConfiguration());

        Function0 column1MeasurePolicyGenFactory = mainBoxMeasurePolicyGen.getConstructor();
        Function3 column1MeasurePolicyGenMaterialized = LayoutKt.materializerOf(mainModifierDecorated1);

        if (!(composer_.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer_.startReusableNode();
        if (composer_.getInserting()) {
            composer_.createNode(column1MeasurePolicyGenFactory);
        } else {
            composer_.useNode();
        }
        composer_.disableReusing();

        Composer column1Updater = ComposeJava.updater(composer_);
        ComposeJava.updaterSet(column1Updater, column1MeasurePolicy, mainBoxMeasurePolicyGen.getSetMeasurePolicy());
        ComposeJava.updaterSet(column1Updater, column1MeasurePolicyDensity, mainBoxMeasurePolicyGen.getSetDensity());
        ComposeJava.updaterSet(column1Updater, column1MeasurePolicyLayoutDirection, mainBoxMeasurePolicyGen.getSetLayoutDirection());
        ComposeJava.updaterSet(column1Updater, column1MeasurePolicyViewConfiguration, mainBoxMeasurePolicyGen.getSetViewConfiguration());
        composer_.enableReusing();

        column1MeasurePolicyGenMaterialized.invoke(ComposeJava.skippableUpdater(composer_), composer_, 0);
        // Content group for the first card's three texts.
        composer_.startReplaceableGroup(2058660585);

        // Card title in the hint colour at 24 sp; the next text is a 10 sp white subtitle.
        String mainTextRawString1 = StringResources_androidKt.stringResource(StringResourceIds.QUICK_MERGE, composer_, 0);
        FontFamily mainButtonLabelStyleObj = AppTextStyles.getButtonTextStyle();
        ComposeJava.text(mainTextRawString1, null,
                AppColors.getHintAlpha(), TextUnitKt.getSp(24), null,
                null, mainButtonLabelStyleObj,
                0, null,
                null, 0,
                0, false, 0, 0,
                null,
                null,
                composer_, 1576320, 0, 130994
        );

        String mainTextRawString2 = StringResources_androidKt.stringResource(StringResourceIds.KEEPS_INPUT_RESOLUTION_AND_SIZE, composer_, 0);
        FontFamily mainButtonLabelStyleObj1 = AppTextStyles.getBodyTextStyle();
        ComposeJava.text(mainTextRawString2, null,
                ComposeJava.white(), TextUnitKt.getSp(10), null,
                null, mainButtonLabelStyleObj1,
                0, null,
                null, 0,
                0, false, 0, 0,
                null,
                null,
                composer_, 1576320, 0, 130994
        );

        // Joins the resolution's popular name and the formatted file size with " | ", so inputs A
        // and B show as "A | B". This line appears only on the first card.
        String videoSizeTextValue = outputVideoResolutionStr + " | " + outputVideoSizeStr;
        long videoSizeTextColour = ComposeJava.white();
        FontFamily videoSizeTextStyle = AppTextStyles.getBodyTextStyle();
        ComposeJava.text(videoSizeTextValue, null,
                videoSizeTextColour, TextUnitKt.getSp(10), null,
                null, videoSizeTextStyle,
                0, null,
                null, 0,
                0, false, 0, 0,
                null,
                null,
                composer_, 1576320, 0, 130994
        );

        // Closes, innermost first, the card's content group, its node, and the two groups opened
        // around the locals and the measure policy.
        composer_.endReplaceableGroup();
        composer_.endNode();
        composer_.endReplaceableGroup();
        composer_.endReplaceableGroup();

        // add some space
        SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(
                mainModifier,
                0.06f, true), composer_, 0);

        // Second option card, built the same way with the same 0.28 weight; it differs only in
        // using index 1 and ResolutionOptionShape, and in showing no size line.
        Modifier column2Modifier = ColumnScopeInstance.INSTANCE.weight(
                SizeKt.fillMaxWidth(mainModifier,
                        1f),
                0.28f, true);

        float radius2 = 10;
        Modifier column2ModifierDecorated = ClipKt.clip(column2Modifier,
                ComposeJava.roundedCornerShape(DpKt.getDp(radius2)));
        Modifier column2ModifierDecoratedBgColor =
                ComposeJava.backgroundDefault(column2ModifierDecorated,
                        ColorKt.Color(4281742902L), null, 2, null);

        // Border for the second card only while option 1 is selected; at most one card is
        // bordered, because the state holds a single integer.
        Modifier selectOptionShapeModifier2 = ConditionalModifierKt.applyIf(
                column2ModifierDecoratedBgColor,
                ((Number) selectedResolutionState.getValue()).intValue() == 1,
                ResolutionOptionShape.INSTANCE
        );

        // Separate remembered slot for the second card's click lambda, keyed on the same state
        // holder as the first.
        composer_.startReplaceableGroup(1157296644);
        boolean changedSelection2 = composer_.changed(selectedResolutionState);
        Object selectOption_2 = composer_.rememberedValue();
        if (changedSelection2 || selectOption_2 == Composer.Companion.getEmpty()) {
            // Click handler for the second card.
            final class SelectResolutionOption extends Lambda implements Function0 {
                SelectResolutionOption() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // Writing 1 always makes the content target 1 below, whatever the resolution,
                    // so the unlock button can show only while option 0 is selected.
                    selectedResolutionState.setValue(1);
                    return Unit.INSTANCE;
                }
            }

            selectOption_2 =
                    new SelectResolutionOption();
            composer_.updateRememberedValue(selectOption_2);
        }
        composer_.endReplaceableGroup();

        Modifier mainModifierDecorated2 = ComposeJava.clickableDefault(
                selectOptionShapeModifier2,
                false, null, null,
                (Function0) selectOption_2, 7, null
        );

        Alignment.Horizontal column2HAlignKey = Alignment.Companion.getCenterHorizontally();
        Arrangement.HorizontalOrVertical column2Arrangement2 = irMainBoxLayout1.getSpaceEvenly();
        composer_.startReplaceableGroup(-483455358);
        // Node-building sequence for the second card, identical to the first apart from its
        // modifier.
        MeasurePolicy column2MeasurePolicy = ColumnKt.columnMeasurePolicy(column2Arrangement2, column2HAlignKey, composer_, 54);

        composer_.startReplaceableGroup(-1323940314);
        Density column2MeasurePolicyDensity = composer_.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection column2MeasurePolicyLayoutDirection = composer_.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration column2MeasurePolicyViewConfiguration = composer_.consume(CompositionLocalsKt.getLocalViewConfiguration());

        Function0 column2MeasurePolicyGenFactory = mainBoxMeasurePolicyGen.getConstructor();
        Function3 column2MeasurePolicyGenMaterialized = LayoutKt.materializerOf(mainModifierDecorated2);

        if (!(composer_.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }

        composer_.startReusableNode();
        if (composer_.getInserting()) {
            composer_.createNode(column2MeasurePolicyGenFactory);
        } else {
            composer_.useNode();
        }
        composer_.disableReusing();
        Composer column2Updater = ComposeJava.updater(composer_);

        ComposeJava.updaterSet(column2Updater, column2MeasurePolicy, mainBoxMeasurePolicyGen.getSetMeasurePolicy());
        ComposeJava.updaterSet(column2Updater, column2MeasurePolicyDensity, mainBoxMeasurePolicyGen.getSetDensity());
        ComposeJava.updaterSet(column2Updater, column2MeasurePolicyLayoutDirection, mainBoxMeasurePolicyGen.getSetLayoutDirection());
        ComposeJava.updaterSet(column2Updater, column2MeasurePolicyViewConfiguration, mainBoxMeasurePolicyGen.getSetViewConfiguration());
        composer_.enableReusing();

        column2MeasurePolicyGenMaterialized.invoke(ComposeJava.skippableUpdater(composer_), composer_, 0);
        composer_.startReplaceableGroup(2058660585);

        // Title and 10 sp subtitle of the second card, styled like the first card's pair.
        String mainTextRawString1_2 = StringResources_androidKt.stringResource(StringResourceIds.TRUE_MERGE, composer_, 0);
        FontFamily mainButtonLabelStyleObj1_2 = AppTextStyles.getButtonTextStyle();
        ComposeJava.text(mainTextRawString1_2, null,
                AppColors.getHintAlpha(), TextUnitKt.getSp(24), null,
                null, mainButtonLabelStyleObj1_2,
                0, null,
                null, 0,
                0, false, 0, 0,
                null,
                null,
                composer_, 1576320, 0, 130994
        );

        String mainTextRawString2_2 = StringResources_androidKt.stringResource(StringResourceIds.OFFERS_RESOLUTION_SELECTION, composer_, 0);
        FontFamily mainButtonLabelStyleObj2_2 = AppTextStyles.getBodyTextStyle();
        ComposeJava.text(mainTextRawString2_2, null,
                ComposeJava.white(), TextUnitKt.getSp(10), null,
                null, mainButtonLabelStyleObj2_2,
                0, null,
                null, 0,
                0, false, 0, 0,
                null,
                null,
                composer_, 1576320, 0, 130994
        );

        // Closes the second card's content group, node and both surrounding groups in reverse
        // opening order.
        composer_.endReplaceableGroup();
        composer_.endNode();
        composer_.endReplaceableGroup();
        composer_.endReplaceableGroup();

        // add some space
        SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(
                mainModifier,
                0.06f, true), composer_, 0);

        /// SHOW THE CORRECT CONTENT ///
        int contentTargetState;
        /// if Merge is Selected and Output Resolution >= 4K then show Unlock All Feature button

        boolean shouldShowUnlockFeatureSelectionButton = ((Number) selectedResolutionState.getValue()).intValue() == 0
                && resolution.getPixelCount() >= StandardResolution.RESOLUTION_2160P_4KUHD.getPixelCount();
        // Example: with option 0 selected, an input whose pixel count equals or exceeds the 2160p
        // constant's gives target 0, the unlock button. A smaller input, or option 1 selected at
        // any size, gives target 1.
        contentTargetState = shouldShowUnlockFeatureSelectionButton ? 0 : 1;

        // Content lambda for AnimatedContent: it receives the current or outgoing target value and
        // draws the matching button, so both can be composed briefly during a transition.
        final class AnimatedSheetContent extends Lambda implements Function4 {
            AnimatedSheetContent() {
                super(4);
            }

            @Override
            public Object invoke(Object visibilityScope, Object styleState, Object composer, Object changed) {
                // Generic entry point: it unboxes the state and flags and casts the scope and
                // composer before calling the typed version.
                invokeContent((AnimatedVisibilityScope) visibilityScope, ((Number) styleState).intValue(), (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            /**
             * The receiver scope is checked non-null; the flags handed to the buttons below are
             * derived from showMergeSheet's own changed argument, not from changedInner.
             */
            public final void invokeContent(AnimatedVisibilityScope AnimatedContent, int styleState, Composer composerInner, int changedInner) {
                Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(512759300, changedInner, -1,
                            "com.alvovan.videokit.joiner.ui.MergeBottomSheet.<anonymous>.<anonymous> (MergeBottomSheet.kt:146)");
                }

                // Each branch uses its own replaceable group, so switching targets replaces the
                // whole button subtree instead of trying to reuse the other button's slots.
                switch (styleState) {
                    case 0: // show the unlock all features button
                        composerInner.startReplaceableGroup(-1945972669);
                        // Shifts the sheet's flags right by 6 and keeps the 14 mask; with sheet
                        // flags of 0 this passes 0, and the button asks the composer whether the
                        // listener changed.
                        showUnlockAllFeaturesButton(
                                mergeBottomSheetListener,
                                composerInner,
                                (changed >> 6) & 14);
                        composerInner.endReplaceableGroup();
                        break;
                    case 1: // show Merge or Resolution button
                        composerInner.startReplaceableGroup(-1945972594);
                        // Passes the state holder and listener; with sheet flags of 0 the value is
                        // 6, so the button skips asking about the state and asks only about the
                        // listener.
                        showMergeOrResolutionButton(
                                selectedResolutionState,
                                mergeBottomSheetListener,
                                composerInner,
                                ((changed >> 3) & 112) | 6);
                        composerInner.endReplaceableGroup();
                        break;
                    // Any other target draws nothing but still opens and closes a group, keeping
                    // the group structure consistent.
                    default:
                        composerInner.startReplaceableGroup(-1945972513);
                        composerInner.endReplaceableGroup();
                        break;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // Animates between the two buttons when contentTargetState changes. It takes 0.18 of the
        // column's weight and keeps the library's default transition, alignment and label.
        AnimatedContentKt.AnimatedContent(
                /* targetState= */ contentTargetState,
                /* modifier= */ ColumnScopeInstance.INSTANCE.weight(
                        mainModifier,
                        0.18f, true),
                null,
                null,
                null,
                null,
                (Function4) ComposableLambdaKt.composableLambda(composer_, 512759300, true, new AnimatedSheetContent()),
                /* composer= */ composer_,
                1572864,
                60
        );

        // add some space
        SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(
                mainModifier,
                0.06f, true), composer_, 0);

        // Closes the sheet column's content group, node and both surrounding groups, mirroring the
        // opening sequence near the top.
        composer_.endReplaceableGroup();
        composer_.endNode();
        composer_.endReplaceableGroup();
        composer_.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // endRestartGroup returns a scope only when this composition read state that can
        // invalidate it, here the selection value.
        ScopeUpdateScope scopeUpdate = composer_.endRestartGroup();
        if (scopeUpdate != null) {
            // Restart lambda: it re-runs showMergeSheet with the same captured size, resolution
            // and listener. The caller's flags are passed with the low bit set, through
            // updateChangedFlags.
            final class RecomposeMergeSheet extends Lambda implements Function2 {
                RecomposeMergeSheet() {
                    super(2);
                }

                public final void invoke(Composer compInner, int intValue) {
                    MergeBottomSheet.showMergeSheet(
                            outputVideoSize,
                            resolution,
                            mergeBottomSheetListener,
                            compInner,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    // Untyped Function2 entry point; it unboxes the flags and delegates.
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RecomposeMergeSheet());
        }
    }


    /**
     * Full-size tappable box showing MERGE or SELECT_RESOLUTION, with a right arrow at the end. It
     * is skippable: when neither argument changed and the composer allows skipping, its previous
     * output is kept.
     */
    public static final void showMergeOrResolutionButton(
            final MutableState selectedItem,
            final MergeBottomSheetListener mergeBottomSheetListener,
            final Composer composer,
            final int changed) {

        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        Intrinsics.checkNotNullParameter(mergeBottomSheetListener, "mergeBottomSheetListener");

        // Fills in the flag bits for each argument only when the caller left them at zero: 4 or 2
        // for selectedItem under mask 14, and 32 or 16 for the listener under mask 112.
        int index = changed;
        Composer composer_ = composer.startRestartGroup(-861900649);
        if ((index & 14) == 0) {
            index |= composer_.changed(selectedItem) ? 4 : 2;
        }
        if ((index & 112) == 0) {
            index |= composer_.changed(mergeBottomSheetListener) ? 32 : 16;
        }
        int i = index;
        // Example from the sheet with flags 0: the index starts at 6 and an unchanged listener
        // adds 16, giving 22. Then 22 & 91 is 18, so the body is skipped if the composer is
        // skipping. A changed listener gives 38, and 38 & 91 is 2, so the body runs.
        if ((i & 91) != 18 || !composer_.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-861900649, changed, -1,
                        "com.alvovan.videokit.joiner.ui.ShowMergeOrResolutionButton (MergeBottomSheet.kt:204)");
            }

            Modifier.Companion mainModifier = Modifier.Companion;

            // Click handler for the whole box.
            final class OnMergeOptionClick extends Lambda implements Function0 {
                OnMergeOptionClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // Reads the selection at tap time, so the callback matches the latest choice
                    // even if this function was skipped. A value other than 0 or 1 fires nothing.
                    if (((Number) selectedItem.getValue()).intValue() == 0) {
                        mergeBottomSheetListener.onMerge();
                    } else if (((Number) selectedItem.getValue()).intValue() == 1) {
                        mergeBottomSheetListener.onSelectResolution();
                    }
                    return Unit.INSTANCE;
                }
            }

            Function0 onTapClickListener = new OnMergeOptionClick();

            Modifier mergeShape = Modifier.Companion;
            // animateContentSize comes first, so size changes of the box animate. The box then
            // fills the space AnimatedContent gives it and is clipped to 10 dp rounded corners.
            Modifier mainModifierDecorated1 =
                    ClipKt.clip(
                            SizeKt.fillMaxSize(
                                    ComposeJava.animateContentSize(mergeShape),
                                    1f
                            ),
                            ComposeJava.roundedCornerShape(
                                    DpKt.getDp(10)
                            )
                    );

            // internal shape colour
            final long bgColour = AppColors.getOverlayAlpha();

            Modifier mainModifierDecorated2 =
                    ComposeJava.backgroundDefault(mainModifierDecorated1, bgColour, null, 2, null);

            // Clickable is added after the background, so the whole coloured rounded area responds
            // to taps.
            mainModifierDecorated2 = ComposeJava.clickableDefault(
                    mainModifierDecorated2, false, null, null, onTapClickListener, 7, null
            );

            Alignment mainContentAlignment = Alignment.Companion.getCenter();
            composer_.startReplaceableGroup(733328855);
            // Box measure policy with centre alignment, so the label is centred inside the
            // full-size box.
            MeasurePolicy mainMeasurePolicy =
                    BoxKt.rememberBoxMeasurePolicy(mainContentAlignment, false, composer_, 6);
            composer_.startReplaceableGroup(-1323940314);
            Density mainRowMeasurePolicyDensity = composer_.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection mainRowMeasurePolicyLayoutDirection =
                    composer_.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration mainRowMeasurePolicyViewConfiguration =
                    composer_.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion mainRowMeasurePolicyGen = ComposeUiNode.Companion;
            Function0 mainRowMeasurePolicyGenFactory =
                    mainRowMeasurePolicyGen.getConstructor();
            Function3 mainRowMeasurePolicyGenMaterialized =
                    LayoutKt.materializerOf(mainModifierDecorated2);

            if (!(composer_.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer_.startReusableNode();
            if (composer_.getInserting()) {
                composer_.createNode(mainRowMeasurePolicyGenFactory);
            } else {
                composer_.useNode();
            }
            composer_.disableReusing();

            Composer mainBoxUpdater = ComposeJava.updater(composer_);
            ComposeJava.updaterSet(mainBoxUpdater, mainMeasurePolicy, mainRowMeasurePolicyGen.getSetMeasurePolicy());
            ComposeJava.updaterSet(mainBoxUpdater, mainRowMeasurePolicyDensity, mainRowMeasurePolicyGen.getSetDensity());
            ComposeJava.updaterSet(mainBoxUpdater, mainRowMeasurePolicyLayoutDirection, mainRowMeasurePolicyGen.getSetLayoutDirection());
            ComposeJava.updaterSet(mainBoxUpdater, mainRowMeasurePolicyViewConfiguration, mainRowMeasurePolicyGen.getSetViewConfiguration());
            composer_.enableReusing();

            // Applies the box modifier before the label and arrow row are emitted as its children.
            mainRowMeasurePolicyGenMaterialized
                    .invoke(ComposeJava.skippableUpdater(composer_), composer_, 0);

            composer_.startReplaceableGroup(2058660585);
            BoxScopeInstance mainRowLayout = BoxScopeInstance.INSTANCE;

            // The label is chosen from the same selection value the click handler reads, so the
            // text and the callback always agree.
            int selectedOption = ((Number) selectedItem.getValue()).intValue();
            switch (selectedOption) {
                case 0: // Merge Option
                    composer_.startReplaceableGroup(-1931676405);
                    String mainTextRawString1 = StringResources_androidKt.stringResource(StringResourceIds.MERGE, composer_, 0);
                    final long textColour1 = ComposeJava.white();
                    FontFamily mainButtonLabelStyleObj = AppTextStyles.getButtonTextStyle();
                    ComposeJava.text(mainTextRawString1, null,
                            textColour1, TextUnitKt.getSp(20), null,
                            null, mainButtonLabelStyleObj,
                            0, null,
                            null, 0,
                            0, false, 0, 0,
                            null,
                            null,
                            composer_, 1576320, 0, 130994
                    );
                    composer_.endReplaceableGroup();
                    break;
                case 1: // Choose Resolution
                    composer_.startReplaceableGroup(-1931676130);
                    String mainTextRawString2 = StringResources_androidKt.stringResource(StringResourceIds.SELECT_RESOLUTION, composer_, 0);
                    final long textColour2 = ComposeJava.white();
                    FontFamily mainButtonLabelStyleObj1 = AppTextStyles.getButtonTextStyle();
                    ComposeJava.text(mainTextRawString2, null,
                            textColour2, TextUnitKt.getSp(20), null,
                            null, mainButtonLabelStyleObj1,
                            0, null,
                            null, 0,
                            0, false, 0, 0,
                            null,
                            null,
                            composer_, 1576320, 0, 130994
                    );
                    composer_.endReplaceableGroup();
                    break;
                // Unknown values draw no label but keep an empty group in place.
                default:
                    composer_.startReplaceableGroup(-1931675866);
                    composer_.endReplaceableGroup();
                    break;
            }

            // Full-width row with children packed at the end and aligned to the top; it overlays
            // the centred label inside the box.
            Modifier mainRowModifierDecorated3 = SizeKt.fillMaxWidth(mainModifier, 1f);
            Arrangement.Horizontal mainRowModifierDecorated3Arrangement = Arrangement.INSTANCE.getEnd();
            Alignment.Companion irMainRowLayout3 = Alignment.Companion;
            composer_.startReplaceableGroup(693286680);
            MeasurePolicy mainRowMeasurePolicy = RowKt.rowMeasurePolicy(mainRowModifierDecorated3Arrangement, irMainRowLayout3.getTop(), composer_, 6);
            composer_.startReplaceableGroup(-1323940314);
            Density measurePolicyDensity = composer_.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection measurePolicyLayoutDirection = composer_.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration measurePolicyViewConfiguration = composer_.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 factory = mainRowMeasurePolicyGen.getConstructor();
            Function3 materializedModifier = LayoutKt.materializerOf(mainRowModifierDecorated3);

            if (!(composer_.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer_.startReusableNode();
            if (composer_.getInserting()) {
                composer_.createNode(factory);
            } else {
                composer_.useNode();
            }
            composer_.disableReusing();

            Composer iconRowUpdater = ComposeJava.updater(composer_);
            ComposeJava.updaterSet(iconRowUpdater, mainRowMeasurePolicy, mainRowMeasurePolicyGen.getSetMeasurePolicy());
            ComposeJava.updaterSet(iconRowUpdater, measurePolicyDensity, mainRowMeasurePolicyGen.getSetDensity());
            ComposeJava.updaterSet(iconRowUpdater, measurePolicyLayoutDirection, mainRowMeasurePolicyGen.getSetLayoutDirection());
            ComposeJava.updaterSet(iconRowUpdater, measurePolicyViewConfiguration, mainRowMeasurePolicyGen.getSetViewConfiguration());
            composer_.enableReusing();

            materializedModifier.invoke(ComposeJava.skippableUpdater(composer_), composer_, 0);
            composer_.startReplaceableGroup(2058660585);

            RowScopeInstance iconRowLayoutContent3 = RowScopeInstance.INSTANCE;
            // The arrow icon is 15 dp square and tinted white; its content description is an empty
            // string.
            Modifier iconMainModifierDecorated = ComposeJava.size(mainModifier, DpKt.getDp(15));
            final long iconColour = ComposeJava.white();

            ComposeJava.icon(
                    PainterResources_androidKt.painterResource(DrawableIds.mergedialog_rightarrow, composer_, 0),
                    "",
                    iconMainModifierDecorated,
                    iconColour,
                    composer_,
                    3512,
                    0
            );
            // Trailing 8 dp spacer after the icon, which keeps the arrow 8 dp away from the row's
            // end edge.
            SpacerKt.Spacer(ComposeJava.width(mainModifier, DpKt.getDp(8)), composer_, 6);


            // Closes the row's content group, node and surrounding groups, then the box's in the
            // same order.
            composer_.endReplaceableGroup();
            composer_.endNode();
            composer_.endReplaceableGroup();
            composer_.endReplaceableGroup();

            composer_.endReplaceableGroup();
            composer_.endNode();
            composer_.endReplaceableGroup();
            composer_.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped path: the composer keeps the previously emitted subtree unchanged.
            composer_.skipToGroupEnd();
        }
        // Registers a restart lambda that re-runs this button with the same state holder and
        // listener when it is invalidated.
        ScopeUpdateScope scopeUpdate3 = composer_.endRestartGroup();
        if (scopeUpdate3 != null) {
            final class RecomposeMergeOrResolutionButton extends Lambda implements Function2 {
                RecomposeMergeOrResolutionButton() {
                    super(2);
                }

                public final void invoke(Composer compInner, int intValue) {
                    MergeBottomSheet.showMergeOrResolutionButton(
                            selectedItem,
                            mergeBottomSheetListener,
                            compInner,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                    );
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate3.updateScope(new RecomposeMergeOrResolutionButton());
        }
    }


    /**
     * Skippable button that reports taps as onUnlockAllFeatures; it is shown only for
     * AnimatedContent target 0.
     */
    public static final void showUnlockAllFeaturesButton(
            final MergeBottomSheetListener mergeBottomSheetListener,
            final Composer composer,
            final int changed) {

        Intrinsics.checkNotNullParameter(mergeBottomSheetListener, "mergeBottomSheetListener");

        // Only the listener is tracked. When the caller left bits 14 empty, the composer records 4
        // if the listener changed and 2 if not.
        int index = changed;
        Composer composer_ = composer.startRestartGroup(371128887);
        if ((index & 14) == 0) {
            index |= composer_.changed(mergeBottomSheetListener) ? 4 : 2;
        }
        // Example from the sheet with flags 0: an unchanged listener gives 2, and 2 & 11 is 2, so
        // the body is skipped when the composer is skipping. A changed listener gives 4, and 4 &
        // 11 is 0, so the body runs.
        if ((index & 11) != 2 || !composer_.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(371128887, changed, -1,
                        "com.alvovan.videokit.joiner.ui.ShowUnlockAllFeaturesButton (MergeBottomSheet.kt:160)");
            }

            final class OnUnlockAllClick extends Lambda implements Function0 {
                OnUnlockAllClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // Forwards the tap with no further checks.
                    mergeBottomSheetListener.onUnlockAllFeatures();
                    return Unit.INSTANCE;
                }
            }

            Function0 onTapClick =
                    new OnUnlockAllClick();

            // Draws the shared rounded button from CommonComponents with this click handler and
            // ComposableSingletons' first lambda as its content, leaving the other parameters at
            // their defaults.
            CommonComponents.RoundedButtonWithColourfulBorder(onTapClick,
                    null,
                    0f, 0f, 0f, 0, ComposableSingletons.INSTANCE.getLambda1(),
                    composer_, 0x180000, 62
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped path keeps the previous button output.
            composer_.skipToGroupEnd();
        }
        // Restart lambda that re-invokes this button with the same listener when its scope is
        // invalidated.
        ScopeUpdateScope scopeUpdate2 = composer_.endRestartGroup();
        if (scopeUpdate2 != null) {
            final class RecomposeUnlockAllFeaturesButton extends Lambda implements Function2 {
                RecomposeUnlockAllFeaturesButton() {
                    super(2);
                }

                public final void invoke(Composer compInner, int intValue) {
                    MergeBottomSheet.showUnlockAllFeaturesButton(
                            mergeBottomSheetListener,
                            compInner,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                    );
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate2.updateScope(new RecomposeUnlockAllFeaturesButton());
        }
    }
}
