/*
 * Draws the trim options sheet as a Compose layout: a column of two selectable cards and a confirm
 * button, separated by weighted spacers. One remembered MutableState of TrimMode, starting at
 * QUICK_TRIM, is shared by the whole sheet. Each card's click lambda writes it, card styling and
 * the confirm label read it, and the confirm lambda reads it at tap time to call onQuickTrim or
 * onTrueTrim on the listener. Every layout opens groups and a node that must be closed in reverse
 * order. The function registers itself for restart so the runtime can re-run it with the same
 * arguments.
 */
package app.trim;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import modifier.ConditionalModifierKt;

import app.resources5.DrawableIds;
import app.resources5.StringResourceIds;

import app.theme2.AppColors;
import app.theme2.AppTextStyles;
import app.ui.compose.ComposeJava;

/**
 * Abstract with no instance members, so it serves only as a holder for the static composable
 * below.
 */
public abstract class TrimBottomSheet {
    /**
     * videoInfo and the second string are shown on the quick-trim card, and the listener receives
     * the confirmed choice. sheetChanged carries the caller's change flags, three bits per
     * parameter above the lowest bit, and composer is the active Compose composer.
     */
    public static final void TrimBottomSheetContent(final String videoInfo, final String upperVideoWidthHeightDurationString, final TrimBottomSheetListener screenCallbacks, Composer composer, final int sheetChanged) {
        int dirty = sheetChanged;
        // Only the listener is null-checked; both strings are used as given.
        Intrinsics.checkNotNullParameter(screenCallbacks, "trimBottomSheetListener");
        // Opens a restart group so the runtime can later re-run just this function;
        // endRestartGroup closes it after either branch below.
        Composer startRestartGroup = composer.startRestartGroup(29379347);
        // Change flags of the three parameters, used to decide whether this group can be skipped
        if ((sheetChanged & 14) == 0) {
            // When the caller sent no flags for a parameter, the composer compares it with its
            // last value. For the first parameter 4 marks it changed and 2 unchanged, and the
            // other two use the same pattern shifted, 32/16 and 256/128.
            dirty = (startRestartGroup.changed(videoInfo) ? 4 : 2) | sheetChanged;
        }
        if ((sheetChanged & 112) == 0) {
            dirty |= startRestartGroup.changed(upperVideoWidthHeightDurationString) ? 32 : 16;
        }
        if ((sheetChanged & 896) == 0) {
            dirty |= startRestartGroup.changed(screenCallbacks) ? 256 : 128;
        }
        // Skips the body only when every slot reads unchanged and the composer allows skipping.
        // With all arguments the same, dirty is 2|16|128 = 146 and 146 & 731 = 146, so it skips.
        // If videoInfo changed, dirty is 4|16|128 = 148 and 148 & 731 = 144, so the body runs.
        if ((dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Tracing hooks run only while a composition trace is being recorded; traceEventEnd at
            // the end pairs with this.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(29379347, sheetChanged, -1, "com.alvovan.videokit.trim.ui.TrimBottomSheet (TrimBottomSheet.kt:30)");
            }
            startRestartGroup.startReplaceableGroup(-492369756);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The slot is empty only on first composition, so the QUICK_TRIM state is created and
            // stored once. Later passes get the same object back, which keeps the user's choice
            // across recompositions.
            if (rememberedValue == companion.getEmpty()) {
                // Structural equality means setting the mode that is already selected does not
                // count as a change.
                rememberedValue = SnapshotStateKt.mutableStateOf(TrimMode.QUICK_TRIM, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            final MutableState mutableState = (MutableState) rememberedValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full width and half of the incoming maximum height.
            Modifier fillMaxHeight = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.5f);
            float baseSize = 15;
            float topCornerRadius = DpKt.getDp(baseSize);
            // Clipping comes before the background so the fill follows the shape, whose first two
            // radii are 15 dp and last two 0. The 30 dp padding applied after the background
            // insets the content inside it.
            Modifier sheetModifier = ComposeJava.paddingHVDefault(ComposeJava.backgroundDefault(ClipKt.clip(fillMaxHeight, ComposeJava.roundedCornerShape4(DpKt.getDp(baseSize), topCornerRadius, 0.0f, 0.0f)), ColorKt.Color(4280163870L), null, 2, null), DpKt.getDp(30), 0.0f, 2, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical spaceAround = arrangement.getSpaceAround();
            startRestartGroup.startReplaceableGroup(-483455358);
            // Outer column: children centred horizontally and spaced with spaceAround.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spaceAround, centerHorizontally, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and written into the node below, so a change to any of them updates the layout.
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(sheetModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            // Creates the layout node on first composition and reuses the existing node
            // afterwards. The updater calls then push the measure policy and locals into it, and
            // materializerOf applies the modifier chain before children are emitted. The same
            // block repeats for every column, box and row below.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater = ComposeJava.updater(startRestartGroup);
            ComposeJava.updaterSet(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, density, companion2.getSetDensity());
            ComposeJava.updaterSet(updater, layoutDirection, companion2.getSetLayoutDirection());
            ComposeJava.updaterSet(updater, viewConfiguration, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf.invoke(ComposeJava.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            // Content group of the outer column; it closes near the end of the body, just before
            // the column's endNode.
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The seven weighted children share the column height in proportion: 0.09 + 0.28 +
            // 0.06 + 0.28 + 0.06 + 0.18 + 0.06 = 1.01, so each card gets 0.28 / 1.01, about 27.7
            // percent.
            SpacerKt.Spacer(columnScope.weight(modifierCompanion, 0.09f, true), startRestartGroup, 0);
            Modifier weight = columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.28f, true);
            float optionCornerRadius = 10;
            // Quick-trim card: clipped to 10 dp corners, filled with a fixed colour, then passed
            // to applyIf with the QUICK_TRIM test and QuickTrimStyle. The state is read during
            // composition, so a change of mode recomposes this call.
            Modifier conditional = ConditionalModifierKt.applyIf(ComposeJava.backgroundDefault(ClipKt.clip(weight, ComposeJava.roundedCornerShape(DpKt.getDp(optionCornerRadius))), ColorKt.Color(4281742902L), null, 2, null), mutableState.getValue() == TrimMode.QUICK_TRIM, QuickTrimStyle.INSTANCE);
            startRestartGroup.startReplaceableGroup(1157296644);
            // The click lambda is remembered keyed on the state object. That object is itself
            // remembered, so the lambda is normally built once and then reused.
            boolean changed = startRestartGroup.changed(mutableState);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue2 == companion.getEmpty()) {
                // Zero-argument callback; invoke delegates to select and returns Unit as Function0
                // requires.
                final class SelectQuickTrim extends Lambda implements Function0 {
                    public SelectQuickTrim() {
                        super(0);
                    }

                    public final void select() {
                        // Writing the state recomposes every reader, which moves the card styling
                        // and switches the confirm label.
                        mutableState.setValue(TrimMode.QUICK_TRIM);
                    }

                    @Override
                    public Object invoke() {
                        select();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue2 = new SelectQuickTrim();
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceableGroup();
            // Clickable is the last modifier in the chain, so taps anywhere on the clipped, styled
            // card select it.
            Modifier quickTrimModifier = ComposeJava.clickableDefault(conditional, false, null, null, (Function0) rememberedValue2, 7, null);
            Alignment.Horizontal centerHorizontally2 = alignmentCompanion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical spaceEvenly = arrangement.getSpaceEvenly();
            startRestartGroup.startReplaceableGroup(-483455358);
            // Card content is centred horizontally, with free height spread evenly between its
            // lines.
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(spaceEvenly, centerHorizontally2, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density2 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 constructor2 = companion2.getConstructor();
            Function3 materializerOf2 = LayoutKt.materializerOf(quickTrimModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater2 = ComposeJava.updater(startRestartGroup);
            ComposeJava.updaterSet(updater2, columnMeasurePolicy2, companion2.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater2, density2, companion2.getSetDensity());
            ComposeJava.updaterSet(updater2, layoutDirection2, companion2.getSetLayoutDirection());
            ComposeJava.updaterSet(updater2, viewConfiguration2, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf2.invoke(ComposeJava.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            // Resources are looked up during composition, so the text follows the current
            // configuration.
            String stringResource = StringResources_androidKt.stringResource(StringResourceIds.QUICK_TRIM, startRestartGroup, 0);
            long hintColor = AppColors.getHintAlpha();
            FontFamily titleFontFamily = AppTextStyles.getButtonTextStyle();
            long titleFontSize = TextUnitKt.getSp(24);
            // Title in the hint colour at 24 sp; the body lines below use white at 10 sp.
            ComposeJava.text(stringResource, null, hintColor, titleFontSize, null, null, titleFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1576320, 0, 130994);
            String stringResource2 = StringResources_androidKt.stringResource(StringResourceIds.KEEPS_INPUT_RESOLUTION_AND_SIZE, startRestartGroup, 0);
            Color.Companion colorCompanion = Color.Companion;
            long white = ComposeJava.white();
            FontFamily bodyFontFamily = AppTextStyles.getBodyTextStyle();
            ComposeJava.text(stringResource2, null, white, TextUnitKt.getSp(10), null, null, bodyFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1576320, 0, 130994);
            // Plain concatenation: arguments "A" and "B" give "A | B", and a null string would
            // show as the text null.
            String infoText = videoInfo + " | " + upperVideoWidthHeightDurationString;
            long white2 = ComposeJava.white();
            FontFamily bodyFontFamily2 = AppTextStyles.getBodyTextStyle();
            ComposeJava.text(infoText, null, white2, TextUnitKt.getSp(10), null, null, bodyFontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1576320, 0, 130994);
            // Closes the card's content group, its node and its two layout groups, in reverse
            // order of opening.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // 0.06-weight gap between the two cards.
            SpacerKt.Spacer(columnScope.weight(modifierCompanion, 0.06f, true), startRestartGroup, 0);
            // True-trim card, built like the quick-trim card but with the TRUE_TRIM test and
            // TrueTrimStyle. Both styles produce the same border, so the cards differ only in
            // which one is selected.
            Modifier conditional2 = ConditionalModifierKt.applyIf(ComposeJava.backgroundDefault(ClipKt.clip(columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.28f, true), ComposeJava.roundedCornerShape(DpKt.getDp(optionCornerRadius))), ColorKt.Color(4281742902L), null, 2, null), mutableState.getValue() == TrimMode.TRUE_TRIM, TrueTrimStyle.INSTANCE);
            startRestartGroup.startReplaceableGroup(1157296644);
            // Same remembering rule as the quick-trim click lambda, in its own group.
            boolean changed2 = startRestartGroup.changed(mutableState);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue3 == companion.getEmpty()) {
                final class SelectTrueTrim extends Lambda implements Function0 {
                    public SelectTrueTrim() {
                        super(0);
                    }

                    public final void select() {
                        mutableState.setValue(TrimMode.TRUE_TRIM);
                    }

                    @Override
                    public Object invoke() {
                        select();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue3 = new SelectTrueTrim();
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            startRestartGroup.endReplaceableGroup();
            Modifier trueTrimModifier = ComposeJava.clickableDefault(conditional2, false, null, null, (Function0) rememberedValue3, 7, null);
            Alignment.Horizontal centerHorizontally3 = alignmentCompanion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical spaceEvenly2 = arrangement.getSpaceEvenly();
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(spaceEvenly2, centerHorizontally3, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density3 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection3 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration3 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 constructor3 = companion2.getConstructor();
            Function3 materializerOf3 = LayoutKt.materializerOf(trueTrimModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater3 = ComposeJava.updater(startRestartGroup);
            ComposeJava.updaterSet(updater3, columnMeasurePolicy3, companion2.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater3, density3, companion2.getSetDensity());
            ComposeJava.updaterSet(updater3, layoutDirection3, companion2.getSetLayoutDirection());
            ComposeJava.updaterSet(updater3, viewConfiguration3, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf3.invoke(ComposeJava.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            String stringResource3 = StringResources_androidKt.stringResource(StringResourceIds.TRUE_TRIM, startRestartGroup, 0);
            long hintColor2 = AppColors.getHintAlpha();
            FontFamily titleFontFamily2 = AppTextStyles.getButtonTextStyle();
            ComposeJava.text(stringResource3, null, hintColor2, TextUnitKt.getSp(24), null, null, titleFontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1576320, 0, 130994);
            int offersResolutionSelection = StringResourceIds.OFFERS_RESOLUTION_SELECTION;
            // Two separate resources joined with " | " into one line.
            String trueTrimInfo = StringResources_androidKt.stringResource(offersResolutionSelection, startRestartGroup, 0) + " | " + StringResources_androidKt.stringResource(StringResourceIds.PRECISE_RESULT, startRestartGroup, 0);
            long white3 = ComposeJava.white();
            FontFamily bodyFontFamily3 = AppTextStyles.getBodyTextStyle();
            ComposeJava.text(trueTrimInfo, null, white3, TextUnitKt.getSp(10), null, null, bodyFontFamily3, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 1576320, 0, 130994);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // 0.06-weight gap between the second card and the confirm button.
            SpacerKt.Spacer(columnScope.weight(modifierCompanion, 0.06f, true), startRestartGroup, 0);
            // Forwards the confirmation to the listener according to the selected mode
            final class ConfirmTrim extends Lambda implements Function0 {
                public ConfirmTrim() {
                    super(0);
                }

                /**
                 * Reads the state when tapped rather than when composed, so it acts on the mode
                 * selected at that moment. The state only ever holds one of the two TrimMode
                 * values, so exactly one listener method runs.
                 */
                public final void confirm() {
                    if (mutableState.getValue() == TrimMode.QUICK_TRIM) {
                        screenCallbacks.onQuickTrim();
                    } else if (mutableState.getValue() == TrimMode.TRUE_TRIM) {
                        screenCallbacks.onTrueTrim();
                    }
                }

                @Override
                public Object invoke() {
                    confirm();
                    return Unit.INSTANCE;
                }
            }
            // Confirm button: weight 0.18, clipped to 10 dp corners, filled with the overlay
            // colour, and made clickable with a new ConfirmTrim created on each run of this code.
            Modifier confirmModifier = ComposeJava.clickableDefault(ComposeJava.backgroundDefault(ClipKt.clip(columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.18f, true), ComposeJava.roundedCornerShape(DpKt.getDp(optionCornerRadius))), AppColors.getOverlayAlpha(), null, 2, null), false, null, null, new ConfirmTrim(), 7, null);
            Alignment center = alignmentCompanion.getCenter();
            startRestartGroup.startReplaceableGroup(733328855);
            // The box centres its children and layers them over one another, so the label and the
            // arrow row share the button area.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density4 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection4 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration4 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 constructor4 = companion2.getConstructor();
            Function3 materializerOf4 = LayoutKt.materializerOf(confirmModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor4);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater4 = ComposeJava.updater(startRestartGroup);
            ComposeJava.updaterSet(updater4, boxMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater4, density4, companion2.getSetDensity());
            ComposeJava.updaterSet(updater4, layoutDirection4, companion2.getSetLayoutDirection());
            ComposeJava.updaterSet(updater4, viewConfiguration4, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf4.invoke(ComposeJava.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            TrimMode trimMode = (TrimMode) mutableState.getValue();
            // Each branch has its own group key, so switching mode replaces the label's slots
            // instead of reusing the other branch's. QUICK_TRIM shows the trim-out label and
            // TRUE_TRIM the select-resolution label, both white at 24 sp.
            switch (trimMode) {
                case QUICK_TRIM:
                    {
                        startRestartGroup.startReplaceableGroup(-1738154910);
                        String stringResource4 = StringResources_androidKt.stringResource(StringResourceIds.TRIM_OUT, startRestartGroup, 0);
                        long white4 = ComposeJava.white();
                        FontFamily titleFontFamily3 = AppTextStyles.getButtonTextStyle();
                        ComposeJava.text(stringResource4, null, white4, TextUnitKt.getSp(24), null, null, titleFontFamily3, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                startRestartGroup, 1576320, 0, 130994);
                        startRestartGroup.endReplaceableGroup();
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case TRUE_TRIM:
                    {
                        startRestartGroup.startReplaceableGroup(-1738154594);
                        String stringResource4 = StringResources_androidKt.stringResource(StringResourceIds.SELECT_RESOLUTION, startRestartGroup, 0);
                        long white4 = ComposeJava.white();
                        FontFamily titleFontFamily3 = AppTextStyles.getButtonTextStyle();
                        ComposeJava.text(stringResource4, null, white4, TextUnitKt.getSp(24), null, null, titleFontFamily3, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                startRestartGroup, 1576320, 0, 130994);
                        startRestartGroup.endReplaceableGroup();
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                // Emits an empty group and draws nothing.
                default:
                    {
                        startRestartGroup.startReplaceableGroup(-1738154298);
                        startRestartGroup.endReplaceableGroup();
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
            }
            // The row spans the box width and packs its children at the end, so the arrow sits on
            // the end side, followed by a spacer sized with fillMaxWidth(0.07f).
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.Horizontal end = arrangement.getEnd();
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(end, alignmentCompanion.getTop(), startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density5 = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection5 = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration5 = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 constructor5 = companion2.getConstructor();
            Function3 materializerOf5 = LayoutKt.materializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor5);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater5 = ComposeJava.updater(startRestartGroup);
            ComposeJava.updaterSet(updater5, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater5, density5, companion2.getSetDensity());
            ComposeJava.updaterSet(updater5, layoutDirection5, companion2.getSetLayoutDirection());
            ComposeJava.updaterSet(updater5, viewConfiguration5, companion2.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf5.invoke(ComposeJava.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The icon reuses the 15 dp base size.
            Modifier iconModifier = ComposeJava.size(modifierCompanion, DpKt.getDp(baseSize));
            long iconTint = ComposeJava.white();
            ComposeJava.icon(PainterResources_androidKt.painterResource(DrawableIds.mergedialog_rightarrow, startRestartGroup, 0), "", iconModifier, iconTint, startRestartGroup, 3512, 0);
            SpacerKt.Spacer(SizeKt.fillMaxWidth(modifierCompanion, 0.07f), startRestartGroup, 6);
            // Closes the row, then the box content group, box node and box groups, mirroring the
            // order they were opened.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // Final 0.06-weight gap below the confirm button.
            SpacerKt.Spacer(columnScope.weight(modifierCompanion, 0.06f, true), startRestartGroup, 0);
            // Closes the outer column's content group, node and layout groups.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the runtime may need to re-run this function, so it gets a lambda
        // that calls it again.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                public final void recompose(Composer composer2, int changedFlags) {
                    // Re-invokes with the captured arguments and the original flags with the
                    // lowest bit set, passed through updateChangedFlags.
                    TrimBottomSheet.TrimBottomSheetContent(videoInfo, upperVideoWidthHeightDurationString, screenCallbacks, composer2, RecomposeScopeImplKt.updateChangedFlags(sheetChanged | 1));
                }

                @Override
                public Object invoke(Object composer2, Object changedFlags) {
                    // The runtime calls with untyped arguments, so the composer is cast and the
                    // flags unboxed.
                    recompose((Composer) composer2, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Recompose());
        }
    }
}
