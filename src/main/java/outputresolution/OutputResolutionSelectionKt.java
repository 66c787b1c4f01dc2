/*
 * Builds the output settings panel: a grid of resolution cells, an optional frame-rate slider and
 * a confirm or unlock button at the bottom. OutputResolutionSelection owns two remembered
 * MutableState objects, the chosen resolution (first 720p) and frame rate (first 30 FPS), and
 * passes those same instances down. ResolutionRadioButton clicks and FPS_Slider drags write
 * straight into them, and every composable that reads them recomposes. A derived isProNeeded flag
 * lets free users see either the OK button or the unlock button. OK hands both values to
 * OutputSelectionListener.onConfirm, while the unlock button only calls onDismiss.
 */
package outputresolution;

import androidx.compose.ui.unit.DpKt;
import android.content.Context;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.BackgroundKt;

import app.ui.compose.AppTypography;
import app.ui.compose.CommonComponents;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import app.ui.compose.ComposeJava;


import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import resolution.StandardResolution;

import app.resources5.DrawableIds;
import app.resources5.StringResourceIds;

import androidx.compose.ui.unit.TextUnitKt;

import theme.AppColors;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;


/**
 * Compose screens for choosing the output resolution and frame rate of a video.
 */
public abstract class OutputResolutionSelectionKt {
    /**
     * Draws a five-stop frame-rate slider above a row of rate labels and keeps selectedFPS in step
     * with the thumb. changed puts a force bit in bit 0, then three bits per parameter:
     * selectedFPS in bits 1-3 (mask 0xe) and isPremiumUser in bits 4-6 (mask 0x70). A slot the
     * caller left at zero is unknown, so the composer is asked and the slot becomes 4 or 32
     * (different) or 2 or 16 (same).
     */
    public static final void FPS_Slider(MutableState selectedFPS, boolean isPremiumUser, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(selectedFPS, "selectedFPS");
        Composer composer = parentComposer.startRestartGroup(1853976820);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(selectedFPS) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(isPremiumUser) ? 32 : 16;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            // 0x5b keeps bit 0 and the low and high bit of both slots. 18 is 2 | 16, the same code
            // for each parameter with the force bit clear. The previous slider and labels are then
            // reused as they are.
            composer.skipToGroupEnd();
        } else {
            // Trace calls record this body only while a composition trace is being taken. The
            // start and end calls stay paired on the path that runs the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1853976820, dirty, -1,
                        "com.alvovan.videokit.resolution.ui.FPS_Slider (OutputResolutionSelection.kt:497)");
            }
            // The slider position is remembered once for this slot. The first pass seeds it from
            // the current frame rate's multiplier; after that only the slider callback writes it.
            // The thumb therefore keeps a raw float, while selectedFPS holds the converted
            // FrameRate.
            composer.startReplaceableGroup(-492369756);
            Object rememberedPosition = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedPosition == composerCompanion.getEmpty()) {
                rememberedPosition = SnapshotStateKt.mutableStateOf(((FrameRate) selectedFPS.getValue()).getMultiplier(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPosition);
            }
            composer.endReplaceableGroup();
            MutableState sliderPosition = (MutableState) rememberedPosition;
            // Reading the state value here subscribes this restart group, so each write from the
            // callback recomposes the slider with the thumb in its new place.
            float floatValue = ((Number) sliderPosition.getValue()).floatValue();
            androidx.compose.material.SliderColors sliderColors = ComposeJava.sliderColors3Tracks(ComposeJava.white(), AppColors.sliderActiveTrack(), AppColors.sliderInactiveTrack(), composer, 0);
            // A range of 0 to 4 with steps = 3 gives the Material slider three stops between the
            // two ends. That makes five positions, 0, 1, 2, 3 and 4, one for each of the five
            // labels in the row below.
            kotlin.ranges.ClosedFloatingPointRange valueRange = kotlin.ranges.RangesKt.rangeTo(0.0F, 4.0F);
            // The callback is cached and rebuilt only when the position state or the selectedFPS
            // instance changes. The non-short-circuit | makes both changed() calls run on every
            // pass, so the sequence of slots they use stays fixed.
            composer.startReplaceableGroup(511388516);
            boolean invalid = composer.changed(sliderPosition) | composer.changed(selectedFPS);
            Object rememberedOnChange = composer.rememberedValue();
            if (invalid || rememberedOnChange == composerCompanion.getEmpty()) {
                final class OnValueChange extends Lambda implements kotlin.jvm.functions.Function1 {
                    public OnValueChange() {
                        super(1);
                    }

                    /**
                     * Each drag step writes both states. The raw float keeps the thumb where the
                     * user put it, and fromMultiplier turns the same value into the FrameRate that
                     * the parent reads for the file-size texts and for isProNeeded.
                     */
                    public final void onValueChange(float value) {
                        sliderPosition.setValue(value);
                        selectedFPS.setValue(FrameRate.Companion.fromMultiplier(value));
                    }

                    @Override
                    public Object invoke(Object value) {
                        onValueChange(((Number) value).floatValue());
                        return Unit.INSTANCE;
                    }
                }
                rememberedOnChange = new OnValueChange();
                composer.updateRememberedValue(rememberedOnChange);
            }
            composer.endReplaceableGroup();
            // The last argument, 204, sets bits 2, 3, 6 and 7. That tells Slider to use its own
            // defaults for modifier, enabled, onValueChangeFinished and interactionSource, so the
            // null and false placeholders in those places are not applied. 196608 puts 0b011 into
            // bits 16-18, which marks steps as static.
            androidx.compose.material.SliderKt.Slider(floatValue, (kotlin.jvm.functions.Function1) rememberedOnChange, null, false, valueRange, 3, null, null, sliderColors, composer, 196608, 204);
            // The label row fills the width and uses SpaceBetween. The first label sits at the
            // left edge, the last at the right edge, and the others are spaced evenly between
            // them, under the slider stops.
            androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals on
            // every pass, so the node follows any change to them.
            androidx.compose.ui.unit.Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowConstructor = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 rowMaterializer = LayoutKt.materializerOf(rowModifier);
            // Layout nodes can only be emitted into a UI applier. Any other applier fails in
            // invalidApplier before a node is created.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition builds a new layout node. Later passes reuse the node already
            // at this position, and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer rowUpdater = ComposeJava.updater(composer);
            // The node gets the measure policy plus the density, layout direction and view
            // configuration read above. Every Row, Column and Box in this file repeats the same
            // sequence.
            ComposeJava.updaterSet(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(rowUpdater, rowDensity, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(rowUpdater, rowLayoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(rowUpdater, rowViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            // The row's full-width modifier is applied to the node before its children are
            // emitted.
            rowMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            FontFamily font24 = AppTypography.getMontserratRegularTextStyle();
            long size24 = TextUnitKt.getSp(14);
            // Each label is 14 sp regular text in the label colour. The numbers are fixed strings
            // and are not read from FrameRate.
            ComposeJava.text("24", null, AppColors.labelText(), size24, null, null, font24, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3462, 0, 130994);
            FontFamily font25 = AppTypography.getMontserratRegularTextStyle();
            long size25 = TextUnitKt.getSp(14);
            ComposeJava.text("25", null, AppColors.labelText(), size25, null, null, font25, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3462, 0, 130994);
            FontFamily font30 = AppTypography.getMontserratRegularTextStyle();
            long size30 = TextUnitKt.getSp(14);
            ComposeJava.text("30", null, AppColors.labelText(), size30, null, null, font30, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3462, 0, 130994);
            FontFamily font50 = AppTypography.getMontserratRegularTextStyle();
            long size50 = TextUnitKt.getSp(14);
            ComposeJava.text("50", null, AppColors.labelText(), size50, null, null, font50, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3462, 0, 130994);
            // Each branch ends the row with exactly one child, so the five-item SpaceBetween
            // layout holds for premium and free users alike. The separate group keys keep the two
            // branches' slots apart.
            if (isPremiumUser) {
                composer.startReplaceableGroup(-1861206096);
                FontFamily font60 = AppTypography.getMontserratRegularTextStyle();
                long size60 = TextUnitKt.getSp(14);
                ComposeJava.text("60", null, AppColors.labelText(), size60, null, null, font60, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3462, 0, 130994);
                composer.endReplaceableGroup();
            } else {
                // Free users see an icon instead of the 60 FPS label.
                composer.startReplaceableGroup(-1861205897);
                ResolutionComposables singletons = ResolutionComposables.INSTANCE;
                // The badge and its content are prebuilt composable lambdas read from
                // ResolutionComposables.INSTANCE. 390 marks both lambdas as static, and the
                // default mask 2 leaves the modifier at its default.
                androidx.compose.material.BadgeKt.BadgedBox(singletons.getBadgeIconLambda(), null, singletons.getFpsLambda(), composer, 390, 2);
                composer.endReplaceableGroup();
            }
            // The end calls close the content group, the node, the layout group and the row group
            // in reverse of the order they were started. A missing end would throw the slot table
            // out of alignment.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this group's scope was never used, and then no restart
        // lambda is needed. Otherwise the scope gets a lambda that reruns this function with the
        // same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartGroup extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int force) {
                    // updateChangedFlags(changed | 1) sets the force bit, so the rerun always runs
                    // the body even if the arguments compare equal.
                    OutputResolutionSelectionKt.FPS_Slider(selectedFPS, isPremiumUser, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }

    /**
     * Entry composable for the panel. availableResolutionList must hold at least five
     * StandardResolution values, and resFileSizeMap gives a Long for each resolution; both are
     * only passed on to ResolutionRadioGroup. It never compares its arguments and never skips, so
     * every recomposition by the caller redraws the whole panel.
     */
    public static final void OutputResolutionSelection(List availableResolutionList, Map resFileSizeMap, OutputSelectionListener resFpsSelectionListener, boolean isPremiumUser, boolean showFpsSelection, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(availableResolutionList, "availableResolutionList");
        Intrinsics.checkNotNullParameter(resFileSizeMap, "resFileSizeMap");
        Intrinsics.checkNotNullParameter(resFpsSelectionListener, "resFpsSelectionListener");
        Composer composer = parentComposer.startRestartGroup(1352869178);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1352869178, changed, -1,
                    "com.alvovan.videokit.resolution.ui.OutputResolutionSelection (OutputResolutionSelection.kt:66)");
        }
        Context context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        // Both selections are remembered state with fixed first values, 720p and 30 FPS. They
        // survive recomposition but start over whenever the composable leaves and re-enters the
        // composition, and no parameter lets the caller preset them.
        composer.startReplaceableGroup(-492369756);
        Object rememberedResolution = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedResolution == composerCompanion.getEmpty()) {
            rememberedResolution = SnapshotStateKt.mutableStateOf(StandardResolution.RESOLUTION_720P, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedResolution);
        }
        composer.endReplaceableGroup();
        MutableState selectedResolution = (MutableState) rememberedResolution;
        composer.startReplaceableGroup(-492369756);
        Object rememberedFps = composer.rememberedValue();
        if (rememberedFps == composerCompanion.getEmpty()) {
            rememberedFps = SnapshotStateKt.mutableStateOf(FrameRate.FPS_30, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedFps);
        }
        composer.endReplaceableGroup();
        MutableState selectedFps = (MutableState) rememberedFps;
        // Reading both values here subscribes this scope. Any change to resolution or frame rate
        // recomposes the panel and refreshes isProNeeded.
        Object resolutionValue = selectedResolution.getValue();
        Object fpsValue = selectedFps.getValue();
        composer.startReplaceableGroup(511388516);
        // When either value differs from the last pass, isProNeeded is rebuilt as a new
        // MutableState rather than updated in place. ShowOkButtonForFreeUsers therefore receives a
        // new state instance, and its own changed check fires.
        boolean invalid = composer.changed(resolutionValue) | composer.changed(fpsValue);
        Object rememberedProNeeded = composer.rememberedValue();
        if (invalid || rememberedProNeeded == composerCompanion.getEmpty()) {
            // 4K output and 60 FPS require the pro version.
            rememberedProNeeded = SnapshotStateKt.mutableStateOf(selectedResolution.getValue() == StandardResolution.RESOLUTION_2160P_4KUHD | selectedFps.getValue() == FrameRate.FPS_60, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedProNeeded);
        }
        composer.endReplaceableGroup();
        // Example: a non-4K resolution at FrameRate.FPS_60 gives false | true = true, so a free
        // user sees the unlock button instead of OK. 720p at 30 FPS gives false | false = false,
        // and OK is shown.
        MutableState isProNeeded = (MutableState) rememberedProNeeded;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The panel fills the parent's width and wraps its content's height, centred vertically
        // when the parent is taller.
        androidx.compose.ui.Modifier wrappedModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
        float panelInset = 15;
        // Order matters here. The clip comes before the background so the fill stays inside the
        // rounded shape, and the padding comes after so the 15 dp inset lies inside the coloured
        // area.
        androidx.compose.ui.Modifier columnModifier = ComposeJava.paddingHVDefault(ComposeJava.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(wrappedModifier, ComposeJava.roundedCornerShape4(DpKt.getDp(panelInset), DpKt.getDp(panelInset), 0.0F, 0.0F)), AppColors.panelBackground(),
                null, 2, null), 0.0F, DpKt.getDp(panelInset), 1, null);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
        composer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration columnViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 columnConstructor = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 columnMaterializer = LayoutKt.materializerOf(columnModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnConstructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer columnUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(columnUpdater, columnDensity, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        columnMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The title comes from the SELECT_VIDEO_RESOLUTION string resource, so it follows the
        // device locale; it is drawn in white at 18 sp medium weight.
        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.SELECT_VIDEO_RESOLUTION, composer, 0);
        Color.Companion colorCompanion = Color.Companion;
        long titleColor = ComposeJava.white();
        FontFamily titleFont = AppTypography.getMontserratMediumTextStyle();
        ComposeJava.text(title, null, titleColor, TextUnitKt.getSp(18), null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                130994);
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.height(modifierCompanion, DpKt.getDp(16)), composer, 6);
        // Shifting changed left by three moves isPremiumUser's slot from bits 10-12 to bits 13-15,
        // which is ResolutionRadioGroup's fifth-parameter slot.
        int shiftedChanged = changed << 3;
        // 0xdc8 = 0x8 | 0x40 | 0x180 | 0xc00. The list and map slots get only their high bit, and
        // 0b011 in the third and fourth slots marks the two remembered states as static, since
        // these instances stay the same for this panel.
        ResolutionRadioGroup(availableResolutionList, resFileSizeMap, selectedResolution, selectedFps, isPremiumUser, composer, 0xe000 & shiftedChanged | 0xdc8);
        float sectionSpacing = 32;
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.height(modifierCompanion, DpKt.getDp(sectionSpacing)), composer, 6);
        // The group around the optional FPS section is started whether or not the section is
        // shown. That keeps the button branches below at the same place in the slot table when
        // showFpsSelection changes.
        composer.startReplaceableGroup(1934740496);
        if (showFpsSelection) {
            // The FPS block fills the width with 32 dp padding and aligns its children to the
            // start edge.
            androidx.compose.ui.Modifier fpsModifier = ComposeJava.paddingHVDefault(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), DpKt.getDp(sectionSpacing), 0.0F, 2, null);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy fpsMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density fpsDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection fpsLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration fpsViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 fpsConstructor = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 fpsMaterializer = LayoutKt.materializerOf(fpsModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(fpsConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer fpsUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(fpsUpdater, fpsMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(fpsUpdater, fpsDensity, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(fpsUpdater, fpsLayoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(fpsUpdater, fpsViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            fpsMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            long fpsTitleColor = ComposeJava.white();
            FontFamily fpsTitleFont = AppTypography.getMontserratMediumTextStyle();
            // The FPS heading is a fixed 24 sp string, larger than the 18 sp panel title.
            ComposeJava.text("FPS", null, fpsTitleColor, TextUnitKt.getSp(24), null, null, fpsTitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3462, 0, 130994);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.height(modifierCompanion, DpKt.getDp(10)), composer, 6);
            // changed >> 6 moves isPremiumUser from bits 10-12 to bits 4-6, FPS_Slider's second
            // slot. The 6 puts 0b011 in bits 1-3, marking the shared frame-rate state as static.
            FPS_Slider(selectedFps, isPremiumUser, composer, changed >> 6 & 0x70 | 6);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.height(modifierCompanion, DpKt.getDp(sectionSpacing)), composer, 6);
        // Premium users always get the OK button. Free users get ShowOkButtonForFreeUsers, which
        // switches between OK and the unlock button according to isProNeeded.
        if (isPremiumUser) {
            composer.startReplaceableGroup(1934741059);
            // The listener's slot (bits 7-9) is already where ShowOkButtonForPremiumUsers expects
            // its third parameter. 0x36 puts 0b011 into the first two slots for the two remembered
            // states.
            ShowOkButtonForPremiumUsers(selectedResolution, selectedFps, resFpsSelectionListener, composer, changed & 0x380 | 0x36);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1934741236);
            // Shifting by three moves the listener from bits 7-9 to bits 10-12, the fourth slot of
            // ShowOkButtonForFreeUsers. 0x1b0 marks the resolution and frame-rate states static.
            // isProNeeded's slot stays zero, so the callee asks the composer whether the state
            // instance is new.
            ShowOkButtonForFreeUsers(isProNeeded, selectedResolution, selectedFps, resFpsSelectionListener, composer, shiftedChanged & 0x1c00 | 0x1b0);
            composer.endReplaceableGroup();
        }
        // These end calls close the content group, the column node and the two layout groups
        // opened for the outer Column.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartGroup extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int force) {
                    // The restart lambda holds the original arguments. The panel's remembered
                    // states live in the slot table, not in these captured values, so a rerun
                    // keeps the user's current selection.
                    OutputResolutionSelectionKt.OutputResolutionSelection(availableResolutionList, resFileSizeMap, resFpsSelectionListener, isPremiumUser, showFpsSelection, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }

    /**
     * Draws one 80 dp tall selectable cell for thisResolutionType. The cell counts as selected
     * when selectedRes holds that same value, compared by reference, and a click writes the value
     * into selectedRes. In defaults, bit 4 (16) replaces selectedColor with
     * AppColors.selectedBackground(). Bits 0-2 only mark the first three slots as static in dirty.
     */
    public static final void ResolutionRadioButton(androidx.compose.ui.Modifier outModifier, MutableState selectedRes, StandardResolution thisResolutionType, String fileSizeText, long selectedColor, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(outModifier, "outModifier");
        Intrinsics.checkNotNullParameter(selectedRes, "selectedRes");
        Intrinsics.checkNotNullParameter(thisResolutionType, "thisResolutionType");
        Composer composer = parentComposer.startRestartGroup(2017597272);
        // A defaulted parameter counts as static, with 0b011 in its slot: 6 for the modifier, 0x30
        // for the state, 0x180 for the resolution and 0x6000 for the colour. Any other slot the
        // caller left at zero is filled by asking the composer.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(outModifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(selectedRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(thisResolutionType) ? 256 : 128;
        }
        int colorDefault = defaults & 0x10;
        if (colorDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(selectedColor) ? 16384 : 8192;
        }
        // 0xa2db keeps the force bit and the low and high bits of the modifier, state, resolution
        // and colour slots. 8338 = 0x2092 = 2 | 16 | 128 | 8192 means all four are the same.
        // Example: Show4KFreeButtonContent passes 0x6186; with the state slot the same (0x10),
        // 0x6196 & 0xa2db = 0x2092, so the cell skips.
        if ((0xa2db & dirty) == 8338 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colour default is resolved only on the path that runs the body. If the body is
            // skipped, selectedColor keeps the value passed in, and the restart lambda captures
            // that. Because defaults is passed along too, a rerun resolves the default again.
            selectedColor = colorDefault != 0 ? AppColors.selectedBackground() : selectedColor;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2017597272, dirty, -1,
                        "com.alvovan.videokit.resolution.ui.ResolutionRadioButton (OutputResolutionSelection.kt:435)");
            }
            composer.startReplaceableGroup(-492369756);
            Object rememberedState = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedState == composerCompanion.getEmpty()) {
                composer.updateRememberedValue(selectedRes);
            }
            composer.endReplaceableGroup();
            // The clip comes before the background, so the fill stays inside the 10 dp rounded
            // corners. The fill is the selected colour or AppColors.unselectedBackground(). The
            // click handler is added after both.
            androidx.compose.ui.Modifier heightModifier = ComposeJava.height(outModifier, DpKt.getDp(80));
            float innerSpacing = 10;
            androidx.compose.ui.Modifier backgroundModifier = ComposeJava.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(heightModifier, ComposeJava.roundedCornerShape(DpKt.getDp(innerSpacing))), selectedRes.getValue() == thisResolutionType ? selectedColor : AppColors.unselectedBackground(), null, 2,
                    null);
            // The click lambda is cached for each pair of state and resolution. A cell keeps one
            // handler until it is given another state instance or resolution.
            composer.startReplaceableGroup(511388516);
            boolean invalid = composer.changed(selectedRes) | composer.changed(thisResolutionType);
            Object rememberedOnClick = composer.rememberedValue();
            if (invalid || rememberedOnClick == composerCompanion.getEmpty()) {
                final class OnClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    public OnClick() {
                        super(0);
                    }

                    /**
                     * A click writes the shared state. Every cell bound to the same state then
                     * recomposes, and the cell selected before goes back to the unselected fill.
                     */
                    public final void select() {
                        selectedRes.setValue(thisResolutionType);
                    }

                    @Override
                    public Object invoke() {
                        select();
                        return Unit.INSTANCE;
                    }
                }
                rememberedOnClick = new OnClick();
                composer.updateRememberedValue(rememberedOnClick);
            }
            composer.endReplaceableGroup();
            androidx.compose.ui.Modifier clickableModifier = ComposeJava.clickableDefault(backgroundModifier, false, null, null, (kotlin.jvm.functions.Function0) rememberedOnClick, 7, null);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment boxAlignment = alignment.getCenter();
            composer.startReplaceableGroup(733328855);
            // A centred Box holds a Column centred horizontally, so the two texts sit in the
            // middle of the cell.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density boxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection boxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxConstructor = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 boxMaterializer = LayoutKt.materializerOf(clickableModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer boxUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(boxUpdater, boxDensity, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(boxUpdater, boxLayoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(boxUpdater, boxViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            boxMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 columnConstructor = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 columnMaterializer = LayoutKt.materializerOf(modifierCompanion);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer columnUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(columnUpdater, columnDensity, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            columnMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String mainText;
            // A resolution with a badge shows the badge as the large 24 sp text; one without a
            // badge shows its label there.
            if (thisResolutionType.hasBadge()) {
                mainText = thisResolutionType.getBadge();
            } else {
                mainText = thisResolutionType.getLabel();
            }
            long mainTextColor = AppColors.labelText();
            FontFamily mainFont = AppTypography.getMontserratMediumTextStyle();
            long mainTextSize = TextUnitKt.getSp(24);
            // This check throws if getBadge or getLabel returned null, before the text is drawn.
            Intrinsics.checkNotNullExpressionValue(mainText, "mainText");
            ComposeJava.text(mainText, null, mainTextColor, mainTextSize, null, null, mainFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                    130994);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.height(modifierCompanion, DpKt.getDp(innerSpacing)), composer, 6);
            // The pixel size is shown below only when the main text is the badge.
            String subText;
            // The code compares against the label instead of calling hasBadge again. That keeps
            // the small text empty when a badge equals its own label, so the name is never shown
            // twice. Example: a badged resolution shows the badge, then the label; a plain one
            // shows its label, then an empty 10 sp line that still takes up height.
            if (!mainText.equals(thisResolutionType.getLabel())) {
                subText = thisResolutionType.getLabel();
                Intrinsics.checkNotNullExpressionValue(subText, "thisResolutionType.pixelName");
            } else {
                subText = "";
            }
            long subTextColor = ComposeJava.white();
            FontFamily subFont = AppTypography.getMontserratRegularTextStyle();
            ComposeJava.text(subText, null, subTextColor, TextUnitKt.getSp(10), null, null, subFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                    0, 130994);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The colour is copied to a final local, so the restart lambda captures the value
            // resolved above.
            long restartColor = selectedColor;
            final class RestartGroup extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int force) {
                    OutputResolutionSelectionKt.ResolutionRadioButton(outModifier, selectedRes, thisResolutionType, fileSizeText, restartColor, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }

    /**
     * Lays the resolution cells out in two rows: list entries 0 and 1 side by side on top, entries
     * 2, 3 and 4 below, each cell with equal weight. Indexes 0 to 4 are read directly, so a list
     * shorter than five throws IndexOutOfBoundsException, and entries after the fifth are not
     * shown. Each cell's file-size text comes from FileSizeFormatter, using the map entry for its
     * resolution and the current frame rate.
     */
    public static final void ResolutionRadioGroup(List availableResolutionList, Map resFileSizeMap, MutableState selectedResolutionType, MutableState selectedFPS, boolean isPremiumUser, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(availableResolutionList, "availableResolutionList");
        Intrinsics.checkNotNullParameter(resFileSizeMap, "resFileSizeMap");
        Intrinsics.checkNotNullParameter(selectedResolutionType, "selectedResolutionType");
        Intrinsics.checkNotNullParameter(selectedFPS, "selectedFPS");
        Composer composer = parentComposer.startRestartGroup(1347549450);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1347549450, changed, -1,
                    "com.alvovan.videokit.resolution.ui.ResolutionRadioGroup (OutputResolutionSelection.kt:245)");
        }
        composer.startReplaceableGroup(-492369756);
        if (composer.rememberedValue() == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(selectedResolutionType);
        }
        composer.endReplaceableGroup();
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        float horizontalPadding = 16;
        // 16 dp padding on the column; the same value later spaces the cells of the bottom row.
        androidx.compose.ui.Modifier columnModifier = ComposeJava.paddingHVDefault(modifierCompanion, DpKt.getDp(horizontalPadding), 0.0F, 2, null);
        composer.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration columnViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 columnConstructor = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 columnMaterializer = LayoutKt.materializerOf(columnModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnConstructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer columnUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(columnUpdater, columnDensity, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        columnMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        composer.startReplaceableGroup(693286680);
        MeasurePolicy topRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density topRowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection topRowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration topRowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 topRowConstructor = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 topRowMaterializer = LayoutKt.materializerOf(modifierCompanion);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(topRowConstructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer topRowUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(topRowUpdater, topRowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(topRowUpdater, topRowDensity, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(topRowUpdater, topRowLayoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(topRowUpdater, topRowViewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        topRowMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Only the first entry gets special handling. When it is 4K, the cell depends on the
        // user's tier; otherwise it is an ordinary radio button like the rest.
        StandardResolution firstResolution = (StandardResolution) availableResolutionList.get(0);
        if (firstResolution == StandardResolution.RESOLUTION_2160P_4KUHD) {
            composer.startReplaceableGroup(958756479);
            // weight(1, fill = true) gives the first and second cells equal halves of the top row.
            androidx.compose.ui.Modifier firstCellModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy firstCellMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density firstCellDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection firstCellLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration firstCellViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 firstCellConstructor = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 firstCellMaterializer = LayoutKt.materializerOf(firstCellModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(firstCellConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer firstCellUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(firstCellUpdater, firstCellMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(firstCellUpdater, firstCellDensity, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(firstCellUpdater, firstCellLayoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(firstCellUpdater, firstCellViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            firstCellMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScope firstCellScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Premium users get the plain 4K cell inside an 8 dp padded box.
            if (isPremiumUser) {
                composer.startReplaceableGroup(2094698651);
                androidx.compose.ui.Modifier buttonBoxModifier = ComposeJava.padding(modifierCompanion, DpKt.getDp(8));
                composer.startReplaceableGroup(733328855);
                MeasurePolicy buttonBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                androidx.compose.ui.unit.Density buttonBoxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
                androidx.compose.ui.unit.LayoutDirection buttonBoxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration buttonBoxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                kotlin.jvm.functions.Function0 buttonBoxConstructor = nodeCompanion.getConstructor();
                kotlin.jvm.functions.Function3 buttonBoxMaterializer = LayoutKt.materializerOf(buttonBoxModifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(buttonBoxConstructor);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Composer buttonBoxUpdater = ComposeJava.updater(composer);
                ComposeJava.updaterSet(buttonBoxUpdater, buttonBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeJava.updaterSet(buttonBoxUpdater, buttonBoxDensity, nodeCompanion.getSetDensity());
                ComposeJava.updaterSet(buttonBoxUpdater, buttonBoxLayoutDirection, nodeCompanion.getSetLayoutDirection());
                ComposeJava.updaterSet(buttonBoxUpdater, buttonBoxViewConfiguration, nodeCompanion.getSetViewConfiguration());
                composer.enableReusing();
                buttonBoxMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // changed >> 3 moves the group's state slots from bits 7-9 and 10-12 to bits 4-6
                // and 7-9, the second and third slots of the 4K composables. The 8 sets only the
                // high bit of the map's slot.
                int shiftedChanged = changed >> 3;
                Show4KResolutionButtonForPremiumUsers(resFileSizeMap, selectedResolutionType, selectedFPS, composer, shiftedChanged & 0x380 | (shiftedChanged & 0x70 | 8));
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                // Free users get the animated 4K cell, with a pro badge laid over the cell's
                // top-end corner.
                composer.startReplaceableGroup(2094699017);
                androidx.compose.ui.Modifier buttonBoxModifier = ComposeJava.padding(modifierCompanion, DpKt.getDp(8));
                composer.startReplaceableGroup(733328855);
                MeasurePolicy buttonBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                androidx.compose.ui.unit.Density buttonBoxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
                androidx.compose.ui.unit.LayoutDirection buttonBoxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration buttonBoxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                kotlin.jvm.functions.Function0 buttonBoxConstructor = nodeCompanion.getConstructor();
                kotlin.jvm.functions.Function3 buttonBoxMaterializer = LayoutKt.materializerOf(buttonBoxModifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(buttonBoxConstructor);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Composer buttonBoxUpdater = ComposeJava.updater(composer);
                ComposeJava.updaterSet(buttonBoxUpdater, buttonBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeJava.updaterSet(buttonBoxUpdater, buttonBoxDensity, nodeCompanion.getSetDensity());
                ComposeJava.updaterSet(buttonBoxUpdater, buttonBoxLayoutDirection, nodeCompanion.getSetLayoutDirection());
                ComposeJava.updaterSet(buttonBoxUpdater, buttonBoxViewConfiguration, nodeCompanion.getSetViewConfiguration());
                composer.enableReusing();
                buttonBoxMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                int shiftedChanged = changed >> 3;
                Show4KResolutionButtonForFreeUsers(resFileSizeMap, selectedResolutionType, selectedFPS, composer, shiftedChanged & 0x380 | (shiftedChanged & 0x70 | 8));
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // The badge is a sibling in the same Box, aligned TopEnd and sized 48 by 32 dp
                // over a transparent background. It is therefore drawn on top of the 4K cell, not
                // beside it.
                CommonComponents.ColorfulProBadge(ComposeJava.backgroundDefault(ComposeJava.height(ComposeJava.width(firstCellScope.align(modifierCompanion, alignment.getTopEnd()), DpKt.getDp(48)), DpKt.getDp(32)), ComposeJava.transparent(), null, 2, null),
                        0.0F, 0.0F, 0.0F, 0L, null, composer, 0, 62);
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            // Not 4K: the first cell has the same weighted Box and 8 dp padded inner Box as the 4K
            // branches, so both kinds of first cell have the same size.
            composer.startReplaceableGroup(958757695);
            androidx.compose.ui.Modifier firstCellModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy firstCellMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density firstCellDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection firstCellLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration firstCellViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 firstCellConstructor = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 firstCellMaterializer = LayoutKt.materializerOf(firstCellModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(firstCellConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer firstCellUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(firstCellUpdater, firstCellMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(firstCellUpdater, firstCellDensity, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(firstCellUpdater, firstCellLayoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(firstCellUpdater, firstCellViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            firstCellMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance firstCellScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier buttonBoxModifier = ComposeJava.padding(modifierCompanion, DpKt.getDp(8));
            composer.startReplaceableGroup(733328855);
            MeasurePolicy buttonBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density buttonBoxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection buttonBoxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration buttonBoxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 buttonBoxConstructor = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 buttonBoxMaterializer = LayoutKt.materializerOf(buttonBoxModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonBoxConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer buttonBoxUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(buttonBoxUpdater, buttonBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(buttonBoxUpdater, buttonBoxDensity, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(buttonBoxUpdater, buttonBoxLayoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(buttonBoxUpdater, buttonBoxViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            buttonBoxMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The 0L colour is ignored because defaults 16 switches it to
            // AppColors.selectedBackground(). changed >> 3 & 0x70 moves the group's state slot
            // into the button's state slot, and 6 marks the modifier static.
            ResolutionRadioButton(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), selectedResolutionType, firstResolution, FileSizeFormatter.Companion.formatFileSize((Long) resFileSizeMap.get(firstResolution), (FrameRate) selectedFPS.getValue()), 0L, composer,
                    changed >> 3 & 0x70 | 6, 16);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // The second cell puts weight and 8 dp padding on a single Box, which gives the same outer
        // size and inset as the first cell's two nested Boxes.
        androidx.compose.ui.Modifier secondCellWeight = rowScope.weight(modifierCompanion, 1.0F, true);
        float cellPadding = 8;
        androidx.compose.ui.Modifier secondCellModifier = ComposeJava.padding(secondCellWeight, DpKt.getDp(cellPadding));
        composer.startReplaceableGroup(733328855);
        MeasurePolicy secondCellMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density secondCellDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection secondCellLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration secondCellViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 secondCellConstructor = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 secondCellMaterializer = LayoutKt.materializerOf(secondCellModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(secondCellConstructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer secondCellUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(secondCellUpdater, secondCellMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(secondCellUpdater, secondCellDensity, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(secondCellUpdater, secondCellLayoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(secondCellUpdater, secondCellViewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        secondCellMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance secondCellScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Entry 1 always gets a plain radio button; the 4K branch above applies to entry 0 only.
        StandardResolution secondResolution = (StandardResolution) availableResolutionList.get(1);
        androidx.compose.ui.Modifier secondButtonModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
        FileSizeFormatter.Companion formatter = FileSizeFormatter.Companion;
        String secondFileSize = formatter.formatFileSize((Long) resFileSizeMap.get(secondResolution), (FrameRate) selectedFPS.getValue());
        // selectedResChanged is reused for the four plain buttons that follow. The bottom three
        // pass it without the 6, so the composer compares their weighted modifiers.
        int selectedResChanged = changed >> 3 & 0x70;
        ResolutionRadioButton(secondButtonModifier, selectedResolutionType, secondResolution, secondFileSize, 0L, composer, selectedResChanged | 6, 16);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // A 20 dp spacer separates the rows, and the bottom row gets 8 dp padding.
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.height(modifierCompanion, DpKt.getDp(20)), composer, 6);
        androidx.compose.ui.Modifier bottomRowModifier = ComposeJava.paddingHVDefault(modifierCompanion, DpKt.getDp(cellPadding), 0.0F, 2, null);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy bottomRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density bottomRowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection bottomRowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration bottomRowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 bottomRowConstructor = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 bottomRowMaterializer = LayoutKt.materializerOf(bottomRowModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(bottomRowConstructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer bottomRowUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(bottomRowUpdater, bottomRowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(bottomRowUpdater, bottomRowDensity, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(bottomRowUpdater, bottomRowLayoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(bottomRowUpdater, bottomRowViewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        bottomRowMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // Entries 2, 3 and 4 split the bottom row into equal weighted thirds, with 16 dp spacers
        // between them.
        StandardResolution thirdResolution = (StandardResolution) availableResolutionList.get(2);
        ResolutionRadioButton(rowScope.weight(modifierCompanion, 1.0F, true), selectedResolutionType, thirdResolution, formatter.formatFileSize((Long) resFileSizeMap.get(thirdResolution), (FrameRate) selectedFPS.getValue()), 0L, composer, selectedResChanged, 16);
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.width(modifierCompanion, DpKt.getDp(horizontalPadding)), composer, 6);
        StandardResolution fourthResolution = (StandardResolution) availableResolutionList.get(3);
        ResolutionRadioButton(rowScope.weight(modifierCompanion, 1.0F, true), selectedResolutionType, fourthResolution, formatter.formatFileSize((Long) resFileSizeMap.get(fourthResolution), (FrameRate) selectedFPS.getValue()), 0L, composer, selectedResChanged,
                16);
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.width(modifierCompanion, DpKt.getDp(horizontalPadding)), composer, 6);
        StandardResolution fifthResolution = (StandardResolution) availableResolutionList.get(4);
        ResolutionRadioButton(rowScope.weight(modifierCompanion, 1.0F, true), selectedResolutionType, fifthResolution, formatter.formatFileSize((Long) resFileSizeMap.get(fifthResolution), (FrameRate) selectedFPS.getValue()), 0L, composer, selectedResChanged,
                16);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartGroup extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int force) {
                    OutputResolutionSelectionKt.ResolutionRadioGroup(availableResolutionList, resFileSizeMap, selectedResolutionType, selectedFPS, isPremiumUser, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }

    /**
     * Draws the 4K cell for free users through AnimatedContent keyed on an int: 0 while 4K is
     * selected, 1 otherwise. Selecting 4K or leaving it animates between the two renderings. This
     * composable has no skip check and runs its body on every call.
     */
    public static final void Show4KResolutionButtonForFreeUsers(Map resFileSizeMap, MutableState selectedResolutionType, MutableState selectedFPS, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(resFileSizeMap, "resFileSizeMap");
        Intrinsics.checkNotNullParameter(selectedResolutionType, "selectedResolutionType");
        Intrinsics.checkNotNullParameter(selectedFPS, "selectedFPS");
        Composer composer = parentComposer.startRestartGroup(1808138167);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1808138167, changed, -1,
                    "com.alvovan.videokit.resolution.ui.Show4KResolutionButtonForFreeUsers (OutputResolutionSelection.kt:374)");
        }
        // Content lambda for AnimatedContent. It is wrapped with composableLambda under a fixed
        // key, so one restartable lambda is reused across recompositions.
        final class AnimatedContentBody extends Lambda implements Function4 {
            public AnimatedContentBody() {
                super(4);
            }

            @Override
            public Object invoke(Object scope, Object targetState, Object contentComposer, Object contentChanged) {
                content((androidx.compose.animation.AnimatedVisibilityScope) scope, ((Number) targetState).intValue(), (Composer) contentComposer, ((Number) contentChanged).intValue());
                return Unit.INSTANCE;
            }

            public final void content(androidx.compose.animation.AnimatedVisibilityScope animatedContentScope, int targetState, Composer contentComposer, int contentChanged) {
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1343872025, contentChanged, -1,
                            "com.alvovan.videokit.resolution.ui.Show4KResolutionButtonForFreeUsers.<anonymous> (OutputResolutionSelection.kt:385)");
                }
                // State 0: 4K is selected, state 1: another resolution is selected.
                if (targetState != 0) {
                    // This method only passes 0 or 1. Any other target draws nothing, but still
                    // opens and closes its own group.
                    if (targetState != 1) {
                        contentComposer.startReplaceableGroup(-1113433084);
                        contentComposer.endReplaceableGroup();
                    } else {
                        // Here 4K is not selected, so the cell shows
                        // AppColors.unselectedBackground(). 0x6186 marks modifier, resolution and
                        // colour as static and keeps the caller's state slot from 0x70.
                        contentComposer.startReplaceableGroup(-1113433491);
                        androidx.compose.ui.Modifier buttonModifier = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                        MutableState resolutionState = selectedResolutionType;
                        StandardResolution uhdResolution = StandardResolution.RESOLUTION_2160P_4KUHD;
                        OutputResolutionSelectionKt.ResolutionRadioButton(buttonModifier, resolutionState, uhdResolution, FileSizeFormatter.Companion.formatFileSize((Long) resFileSizeMap.get(uhdResolution), (FrameRate) selectedFPS.getValue()), ComposeJava.transparent(), contentComposer,
                                changed & 0x70 | 0x6186, 0);
                        contentComposer.endReplaceableGroup();
                    }
                } else {
                    // 4K selected: the same cell goes inside
                    // CommonComponents.RoundedButtonWithColourfulBorder, whose own click action is
                    // the no-op Show4KFreeEmptyAction. The transparent selected colour means the
                    // inner cell adds no fill of its own.
                    contentComposer.startReplaceableGroup(-1113434052);
                    CommonComponents.RoundedButtonWithColourfulBorder(Show4KFreeEmptyAction.INSTANCE, null, 0.0F, DpKt.getDp(0), 0.0F, 0L,
                            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(contentComposer, -553557174, true, new Show4KFreeButtonContent(selectedResolutionType, resFileSizeMap, selectedFPS, changed)), contentComposer, 1575942, 54);
                    contentComposer.endReplaceableGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // The target int is worked out from the state on each pass. Reading selectedResolutionType
        // here subscribes this scope, so a change of selection recomposes it and AnimatedContent
        // moves to the new target.
        ComposeJava.animatedContent(selectedResolutionType.getValue() == StandardResolution.RESOLUTION_2160P_4KUHD ? 0 : 1, (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1343872025, true, new AnimatedContentBody()), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartGroup extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int force) {
                    OutputResolutionSelectionKt.Show4KResolutionButtonForFreeUsers(resFileSizeMap, selectedResolutionType, selectedFPS, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }

    /**
     * Plain 4K cell for premium users: full width, the default selected fill, and the file size
     * for the current frame rate.
     */
    public static final void Show4KResolutionButtonForPremiumUsers(Map resFileSizeMap, MutableState selectedResolutionType, MutableState selectedFPS, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(resFileSizeMap, "resFileSizeMap");
        Intrinsics.checkNotNullParameter(selectedResolutionType, "selectedResolutionType");
        Intrinsics.checkNotNullParameter(selectedFPS, "selectedFPS");
        Composer composer = parentComposer.startRestartGroup(770342256);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(770342256, changed, -1,
                    "com.alvovan.videokit.resolution.ui.Show4KResolutionButtonForPremiumUsers (OutputResolutionSelection.kt:416)");
        }
        androidx.compose.ui.Modifier buttonModifier = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
        StandardResolution uhdResolution = StandardResolution.RESOLUTION_2160P_4KUHD;
        // 0x186 marks modifier and resolution as static, and the caller's state slot passes
        // through in 0x70. defaults 16 picks the default selected colour in place of the 0L.
        ResolutionRadioButton(buttonModifier, selectedResolutionType, uhdResolution, FileSizeFormatter.Companion.formatFileSize((Long) resFileSizeMap.get(uhdResolution), (FrameRate) selectedFPS.getValue()), 0L, composer, changed & 0x70 | 0x186, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartGroup extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int force) {
                    OutputResolutionSelectionKt.Show4KResolutionButtonForPremiumUsers(resFileSizeMap, selectedResolutionType, selectedFPS, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }

    /**
     * Shows the OK button while isProNeeded is false and the unlock button while it is true, each
     * inside its own AnimatedVisibility. A change animates one out and the other in, and during
     * that transition both can be on screen.
     */
    public static final void ShowOkButtonForFreeUsers(MutableState isProNeeded, MutableState selectedResolution, MutableState selectedFPS, OutputSelectionListener resFpsSelectionListener, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(isProNeeded, "isProNeeded");
        Intrinsics.checkNotNullParameter(selectedResolution, "selectedResolution");
        Intrinsics.checkNotNullParameter(selectedFPS, "selectedFPS");
        Intrinsics.checkNotNullParameter(resFpsSelectionListener, "resFpsSelectionListener");
        Composer composer = parentComposer.startRestartGroup(1811494544);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(isProNeeded) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(selectedResolution) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(selectedFPS) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(resFpsSelectionListener) ? 2048 : 1024;
        }
        // 0x16db checks the force bit and four slots. 1170 = 0x492 = 2 | 16 | 128 | 1024 means all
        // four are the same. OutputResolutionSelection passes a new isProNeeded state whenever the
        // selection changes, so that slot then reads different and the body runs.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1811494544, dirty, -1,
                        "com.alvovan.videokit.resolution.ui.ShowOkButtonForFreeUsers (OutputResolutionSelection.kt:156)");
            }
            // dirty is copied to an effectively final local so the OK-button lambda can pass the
            // slot states on.
            int dirtyFlags = dirty;
            final class OkButtonVisible extends Lambda implements kotlin.jvm.functions.Function3 {
                public OkButtonVisible() {
                    super(3);
                }

                public final void content(androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1529621832, contentChanged, -1,
                                "com.alvovan.videokit.resolution.ui.ShowOkButtonForFreeUsers.<anonymous> (OutputResolutionSelection.kt:163)");
                    }
                    MutableState resolutionState = selectedResolution;
                    MutableState fpsState = selectedFPS;
                    OutputSelectionListener listener = resFpsSelectionListener;
                    int flags = dirtyFlags;
                    // dirty >> 3 moves resolution, frame rate and listener from slots 2-4 (bits
                    // 4-12) to slots 1-3 (bits 1-9) of ShowOkButtonForPremiumUsers. isProNeeded's
                    // bits shift down to bit 0 and below, and the masks drop them.
                    OutputResolutionSelectionKt.ShowOkButtonForPremiumUsers(resolutionState, fpsState, listener, contentComposer, flags >> 3 & 0x380 | (flags >> 3 & 0xe | flags >> 3 & 0x70));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                    content((androidx.compose.animation.AnimatedVisibilityScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The OK button shows while no pro feature is selected; it reuses the premium button
            // and its onConfirm click.
            ComposeJava.animatedVisibility(!(Boolean) isProNeeded.getValue(), (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1529621832, true, new OkButtonVisible()), composer, 0);
            final class UnlockButtonVisible extends Lambda implements kotlin.jvm.functions.Function3 {
                public UnlockButtonVisible() {
                    super(3);
                }

                public final void content(androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1051765343, contentChanged, -1,
                                "com.alvovan.videokit.resolution.ui.ShowOkButtonForFreeUsers.<anonymous> (OutputResolutionSelection.kt:170)");
                    }
                    // A tap on the unlock button calls the listener's onDismiss, not onConfirm, so
                    // the chosen resolution and frame rate are not reported.
                    ShowOkFreeDismissAction dismissAction = new ShowOkFreeDismissAction(resFpsSelectionListener);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    float buttonHeight = DpKt.getDp(70);
                    // Same 300 by 70 dp size as the OK button. Its content comes from
                    // ShowOkFreeButtonContent, which reads the selected resolution to choose the
                    // subtitle.
                    CommonComponents.RoundedButtonWithColourfulBorder(dismissAction, ComposeJava.height(ComposeJava.width(modifierCompanion, DpKt.getDp(300)), buttonHeight), 0.0F, 0.0F, 0.0F, 0L,
                            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(contentComposer, 767969110, true, new ShowOkFreeButtonContent(selectedResolution)), contentComposer, 1572864, 60);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                    content((androidx.compose.animation.AnimatedVisibilityScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Both visibility flags are read from the same state on the same pass, so one is
            // always the opposite of the other.
            ComposeJava.animatedVisibility((Boolean) isProNeeded.getValue(), (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1051765343, true, new UnlockButtonVisible()), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartGroup extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int force) {
                    OutputResolutionSelectionKt.ShowOkButtonForFreeUsers(isProNeeded, selectedResolution, selectedFPS, resFpsSelectionListener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }

    /**
     * Draws the OK button and reports the current resolution and frame rate to the listener on a
     * tap. The values are read inside the click handler, not during composition, so the listener
     * gets whatever the states hold at the moment of the tap.
     */
    public static final void ShowOkButtonForPremiumUsers(MutableState selectedResolution, MutableState selectedFPS, OutputSelectionListener resFpsSelectionListener, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(selectedResolution, "selectedResolution");
        Intrinsics.checkNotNullParameter(selectedFPS, "selectedFPS");
        Intrinsics.checkNotNullParameter(resFpsSelectionListener, "resFpsSelectionListener");
        Composer composer = parentComposer.startRestartGroup(-329352910);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(selectedResolution) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(selectedFPS) ? 32 : 16;
        }
        // The listener's slot is filled inline within the test. 0x2db with 146 = 0x92 = 2 | 16 |
        // 128 requires all three slots to be the same and the force bit to be clear.
        if ((((changed & 0x380) == 0 ? dirty | (composer.changed(resFpsSelectionListener) ? 256 : 128) : dirty) & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-329352910, changed, -1,
                        "com.alvovan.videokit.resolution.ui.ShowOkButtonForPremiumUsers (OutputResolutionSelection.kt:206)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            float buttonHeight = DpKt.getDp(70);
            androidx.compose.ui.Modifier sizeModifier = ComposeJava.height(ComposeJava.width(modifierCompanion, DpKt.getDp(300)), buttonHeight);
            float innerSpacing = 10;
            final class OnConfirmClick extends Lambda implements kotlin.jvm.functions.Function0 {
                public OnConfirmClick() {
                    super(0);
                }

                public final void confirm() {
                    OutputSelectionListener listener = resFpsSelectionListener;
                    Object resolution = selectedResolution.getValue();
                    // checkNotNull throws NullPointerException if the resolution state holds null,
                    // so onConfirm is not called.
                    Intrinsics.checkNotNull(resolution);
                    listener.onConfirm((StandardResolution) resolution, (FrameRate) selectedFPS.getValue());
                }

                @Override
                public Object invoke() {
                    confirm();
                    return Unit.INSTANCE;
                }
            }
            // Clip, a fill in AppColors.selectedBackground(), then the click handler, in that
            // order, on a 300 by 70 dp box with 10 dp corners. The whole rounded area responds to
            // taps.
            androidx.compose.ui.Modifier clickableModifier = ComposeJava.clickableDefault(ComposeJava.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(sizeModifier, ComposeJava.roundedCornerShape(DpKt.getDp(innerSpacing))), AppColors.selectedBackground(), null, 2, null), false, null,
                    null, new OnConfirmClick(), 7, null);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment boxAlignment = alignment.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density boxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection boxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxConstructor = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 boxMaterializer = LayoutKt.materializerOf(clickableModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer boxUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(boxUpdater, boxDensity, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(boxUpdater, boxLayoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(boxUpdater, boxViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            boxMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            FontFamily okFont = AppTypography.getMontserratMediumTextStyle();
            long okSize = TextUnitKt.getSp(24);
            Color.Companion colorCompanion = Color.Companion;
            // The Box centres the OK text. The full-width Row below is a second child of the Box,
            // drawn over the same area.
            ComposeJava.text("OK", null, ComposeJava.white(), okSize, null, null, okFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                    130994);
            androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 rowConstructor = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 rowMaterializer = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer rowUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(rowUpdater, rowDensity, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(rowUpdater, rowLayoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(rowUpdater, rowViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            rowMaterializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The weighted spacer takes all the free width, which pushes the 15 dp arrow icon to
            // the end of the row with 10 dp left after it.
            androidx.compose.foundation.layout.SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true), composer, 0);
            ComposeJava.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.mergedialog_rightarrow, composer, 0), "", ComposeJava.size(modifierCompanion, DpKt.getDp(15)), ComposeJava.white(), composer, 3512, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.width(modifierCompanion, DpKt.getDp(innerSpacing)), composer, 6);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartGroup extends Lambda implements kotlin.jvm.functions.Function2 {
                public RestartGroup() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int force) {
                    OutputResolutionSelectionKt.ShowOkButtonForPremiumUsers(selectedResolution, selectedFPS, resFpsSelectionListener, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    recompose((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }
}
