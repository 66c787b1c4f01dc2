/*
 * Renders the preparing progress screen by driving the Compose runtime directly. PreparingScreen
 * wraps PreparingContent in MaterialTheme; PreparingContent emits an outer column and a weighted
 * content column. While the controller's progress LiveData holds a value, it adds a centered box
 * holding the ring Canvas and a percent row, then a column with a status label and, below 100, a
 * Cancel button. A remembered MutableState of Dp holds the ring size: ProgressSizeLambda writes it
 * after layout, and the Canvas modifier and RingDrawLambda read it. Every group or node that is
 * opened is closed further down in reverse order.
 */
package preparing.ui;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.resources5.StringResourceIds;

import theme.Fonts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialThemeKt;
import app.ui.compose.ComposeJava;

import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Static holder for the screen composable and the lambdas it creates; being abstract, it cannot be
 * instantiated itself.
 */
public abstract class PreparingScreenKt {
    /**
     * Skips its body only when the controller is known to be unchanged and the composer allows
     * skipping. Otherwise it reads the current density and emits MaterialTheme with a fresh
     * PreparingContent. Bits 1 to 3 of changed describe the controller, and bit 0 is the bit
     * PreparingRestartLambda sets to force a rerun.
     */
    public static final void PreparingScreen(final PreparingController controller, Composer composer, final int changed) {
        int dirty;
        // A null controller fails here at once, with a message naming the parameter
        // preparingScreenListener.
        Intrinsics.checkNotNullParameter(controller, "preparingScreenListener");
        // Opens the restart group keyed to this call site; both branches below reach
        // endRestartGroup, which closes it.
        Composer screenComposer = composer.startRestartGroup(-1708858473);
        // With no caller information about the controller in bits 1 to 3 (mask 14), this asks the
        // composer whether the controller differs from the value recorded last time.
        if ((changed & 14) == 0) {
            // 4 marks the controller as changed and 2 as unchanged; OR-ing keeps the caller's
            // other bits, so bit 0 survives.
            dirty = (screenComposer.changed(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 keeps bits 0, 1 and 3, so the result is 2 only for an unchanged controller with
        // no forced rerun. Example: changed 0 with an equal controller gives dirty 2, and with
        // skipping allowed the else branch runs. A changed controller gives dirty 4, and 4 & 11 =
        // 0, so the body runs.
        if ((dirty & 11) != 2 || !screenComposer.getSkipping()) {
            // Trace start and end are guarded by the same check so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1708858473, changed, -1, "com.sampleapp.videokit.runner.ui.PreparingScreen (PreparingScreen.kt:32)");
            }
            // Density is read once per run and captured by value in PreparingContent, which hands
            // it to ProgressSizeLambda for pixel-to-dp conversion.
            final float density = (screenComposer.consume(CompositionLocalsKt.getLocalDensity())).getDensity();

            // composableLambda with a fixed key and tracking on lets the runtime keep one lambda
            // instance across runs while updating the captured controller and density inside it.
            MaterialThemeKt.MaterialTheme(null, null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(screenComposer, 1782511427, true, new PreparingContent(controller, density)), screenComposer, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the UI emitted last time stays as it is.
            screenComposer.skipToGroupEnd();
        }
        // A null scope means the group read nothing that can invalidate it, so no restart callback
        // is needed.
        ScopeUpdateScope scope = screenComposer.endRestartGroup();
        if (scope != null) {
            // Registers a way to rerun only this function later, with the same controller and the
            // flags it was given.
            scope.updateScope(new PreparingRestartLambda(controller, changed));
        }
    }

    /**
     * Builds the whole screen body from the captured controller and density. Reads and writes of
     * the ring size state go through the static helpers below; the state must hold a boxed Dp, or
     * the cast in readSize fails.
     */
    static final class PreparingContent extends Lambda implements kotlin.jvm.functions.Function2 {
        private final PreparingController controller;
        private final float density;

        PreparingContent(PreparingController controller, float density) {
            super(2);
            this.controller = controller;
            this.density = density;
        }

        /**
         * Public alias of readSize, used by ProgressSizeLambda and RingDrawLambda.
         */
        public static final float getSize(MutableState sizeState) {
            return readSize(sizeState);
        }

        /**
         * Public alias of writeSize, used by ProgressSizeLambda after each size change.
         */
        public static final void setSize(MutableState sizeState, float size) {
            writeSize(sizeState, size);
        }

        /**
         * Returns the Dp's value in dp units as a plain float, e.g. 180 for 180dp.
         */
        public static final float readSize(MutableState sizeState) {
            return ((Dp) sizeState.getValue()).getValue();
        }

        /**
         * Boxes the float as a Dp before storing it; under the state's structural equality policy,
         * storing an equal size does not invalidate readers.
         */
        public static final void writeSize(MutableState sizeState, float size) {
            sizeState.setValue(ComposeJava.boxDp(size));
        }

        @Override // kotlin.jvm.functions.Function2
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Same skip test as PreparingScreen, with no parameters of its own: only bit 1 set,
            // bits 0 and 3 clear, and the composer allows skipping.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1782511427, changed, -1, "com.sampleapp.videokit.runner.ui.PreparingScreen.<anonymous> (PreparingScreen.kt:34)");
                }
                androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                // The outer column fills all available space, with 16dp of padding applied through
                // ComposeJava.padding.
                androidx.compose.ui.Modifier screenModifier = ComposeJava.padding(SizeKt.fillMaxSize(modifier, 1.0f), DpKt.getDp(16));
                androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                androidx.compose.ui.Alignment.Horizontal screenAlignment = alignment.getCenterHorizontally();
                // Local copies of the captured fields, used by the nested ring and cancel code
                // below.
                PreparingController preparingController = controller;
                float screenDensity = density;
                // Group for the outer column; the last endReplaceableGroup of this method closes
                // it, after every nested group and node is closed.
                composer.startReplaceableGroup(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                // Children are stacked from the top and centered horizontally.
                MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), screenAlignment, composer, 48);
                composer.startReplaceableGroup(-1323940314);
                // The current density, layout direction and view configuration are written into
                // the new or reused node below, so layout uses current values.
                Density screenLocalDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
                androidx.compose.ui.unit.LayoutDirection screenDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration screenViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 screenFactory = node.getConstructor();
                kotlin.jvm.functions.Function3 screenSkippable = LayoutKt.materializerOf(screenModifier);
                // Fails through invalidApplier when the composer has no Applier to attach nodes
                // with.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // On first composition the composer is inserting and creates a layout node from
                // the factory; on later runs it reuses the node already at this position.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(screenFactory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Composer screenUpdater = ComposeJava.updater(composer);
                // Measure policy and locals are set through the node's setter functions; these
                // four calls must follow node creation or reuse.
                ComposeJava.updaterSet(screenUpdater, screenPolicy, node.getSetMeasurePolicy());
                ComposeJava.updaterSet(screenUpdater, screenLocalDensity, node.getSetDensity());
                ComposeJava.updaterSet(screenUpdater, screenDirection, node.getSetLayoutDirection());
                ComposeJava.updaterSet(screenUpdater, screenViewConfig, node.getSetViewConfiguration());
                composer.enableReusing();
                // Applies the materialized outer modifier to the node; then the group for the
                // column's children opens.
                screenSkippable.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // Weight 1 with fill true makes the content column take all height left in the
                // outer column, which here is all of it.
                androidx.compose.ui.Modifier contentModifier = columnScope.weight(modifier, 1.0f, true);
                androidx.compose.ui.Alignment.Horizontal contentAlignment = alignment.getCenterHorizontally();
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), contentAlignment, composer, 48);
                composer.startReplaceableGroup(-1323940314);
                Density contentLocalDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
                androidx.compose.ui.unit.LayoutDirection contentDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration contentViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                kotlin.jvm.functions.Function0 contentFactory = node.getConstructor();
                kotlin.jvm.functions.Function3 contentSkippable = LayoutKt.materializerOf(contentModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // Same node creation or reuse as for the outer column, now for the content column.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(contentFactory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Composer contentUpdater = ComposeJava.updater(composer);
                ComposeJava.updaterSet(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
                ComposeJava.updaterSet(contentUpdater, contentLocalDensity, node.getSetDensity());
                ComposeJava.updaterSet(contentUpdater, contentDirection, node.getSetLayoutDirection());
                ComposeJava.updaterSet(contentUpdater, contentViewConfig, node.getSetViewConfiguration());
                composer.enableReusing();
                contentSkippable.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // Ring width starts at 20dp and font size at 32sp, held in Ref objects.
                // ProgressSizeLambda, created below, shares these refs and overwrites them when
                // the ring box is resized, and RingDrawLambda reads the ring width ref at draw
                // time. Both refs are new on every run of this lambda.
                final kotlin.jvm.internal.Ref.FloatRef ringWidth = new kotlin.jvm.internal.Ref.FloatRef();
                ringWidth.element = DpKt.getDp(20);
                final kotlin.jvm.internal.Ref.LongRef fontSize = new kotlin.jvm.internal.Ref.LongRef();
                fontSize.element = TextUnitKt.getSp(32);
                // Remember pattern: the first run stores a state holding 0dp, and later runs get
                // the same object back, so the size written after layout survives recomposition.
                // Until the first size change, the Canvas has zero size.
                composer.startReplaceableGroup(-492369756);
                Object sizeValue = composer.rememberedValue();
                if (sizeValue == Composer.Companion.getEmpty()) {
                    sizeValue = SnapshotStateKt.mutableStateOf(ComposeJava.boxDp(DpKt.getDp(0)), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(sizeValue);
                }
                composer.endReplaceableGroup();
                MutableState sizeState = (MutableState) sizeValue;
                // Starts as null until the LiveData has a value; reading it makes this lambda
                // recompose on each update. Values are treated as numbers, and as a Float in the
                // 100 check below.
                State progress = LiveDataAdapterKt.observeAsState(preparingController.getProgressState(), null, composer, 8);
                // Wraps the conditional block in its own group so the slot table lines up whether
                // or not the block runs. With null progress, nothing is emitted inside the content
                // column.
                composer.startReplaceableGroup(345190257);
                if (progress.getValue() != null) {
                    Object value = progress.getValue();
                    Intrinsics.checkNotNull(value);
                    // Animates toward each new progress value over 1000 ms with no delay and
                    // fast-out-slow-in easing, so a jump from 20 to 60 moves smoothly.
                    State animatedProgress = AnimateAsStateKt.animateFloatAsState(((Number) value).floatValue(), AnimationSpecKt.tween(1000, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0f, null, null, composer, 48, 28);
                    // Maps a percentage to degrees: 25 gives 25 × 360 / 100 = 90, a quarter ring,
                    // and 100 gives 360, a full ring. Values outside 0 to 100 are not clamped.
                    float sweepAngle = (((Number) animatedProgress.getValue()).floatValue() * 360) / 100;
                    // The ring box takes the remaining height and half the width. After each
                    // measure, its pixel size goes to ProgressSizeLambda, which stores min(width,
                    // height) in dp in sizeState and scales ring width and font size from it.
                    androidx.compose.ui.Modifier ringModifier = OnRemeasuredModifierKt.onSizeChanged(SizeKt.fillMaxWidth(columnScope.weight(modifier, 1.0f, true), 0.5f), new ProgressSizeLambda(screenDensity, ringWidth, fontSize, sizeState));
                    androidx.compose.ui.Alignment ringAlignment = alignment.getCenter();
                    composer.startReplaceableGroup(733328855);
                    // The box centers its children, so the Canvas and the percent row overlap at
                    // the box center.
                    MeasurePolicy ringPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(ringAlignment, false, composer, 6);
                    composer.startReplaceableGroup(-1323940314);
                    Density ringLocalDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection ringDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration ringViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0 ringFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 ringSkippable = LayoutKt.materializerOf(ringModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ringFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Composer ringUpdater = ComposeJava.updater(composer);
                    ComposeJava.updaterSet(ringUpdater, ringPolicy, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(ringUpdater, ringLocalDensity, node.getSetDensity());
                    ComposeJava.updaterSet(ringUpdater, ringDirection, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(ringUpdater, ringViewConfig, node.getSetViewConfiguration());
                    composer.enableReusing();
                    ringSkippable.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Reading sizeState here subscribes this lambda to size changes, so a new size
                    // recomposes the Canvas at that size.
                    float ringSize = readSize(sizeState);
                    // RingDrawLambda gets the sweep angle as a value fixed for this run, but gets
                    // ringWidth and sizeState as shared holders it reads at draw time.
                    CanvasKt.Canvas(ComposeJava.size(modifier, ringSize), new RingDrawLambda(ringWidth, sweepAngle, sizeState), composer, 0);
                    // The percent row spans 80% of the box width and sits over the ring's center.
                    androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 0.8f);
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    Density rowLocalDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection rowDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration rowViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 rowSkippable = LayoutKt.materializerOf(rowModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Composer rowUpdater = ComposeJava.updater(composer);
                    ComposeJava.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(rowUpdater, rowLocalDensity, node.getSetDensity());
                    ComposeJava.updaterSet(rowUpdater, rowDirection, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(rowUpdater, rowViewConfig, node.getSetViewConfiguration());
                    composer.enableReusing();
                    rowSkippable.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The number and the percent sign get equal weights, with the number
                    // end-aligned and the sign start-aligned, so both meet at the row center
                    // around the 8dp spacer.
                    androidx.compose.ui.Modifier percentModifier = SizeKt.fillMaxWidth(rowScope.weight(modifier, 1.0f, true), 1.0f);
                    // Truncates the animated value toward zero, so 42.9 shows as 42, and 100
                    // appears only once the animation reaches it.
                    String percentText = String.valueOf((int) ((Number) animatedProgress.getValue()).floatValue());
                    FontFamily percentFont = Fonts.getSemiboldFont();
                    // Font size is read from the shared ref when the text is composed.
                    long percentSize = fontSize.element;
                    long textColor = ComposeJava.white();
                                        ComposeJava.text(percentText,
                        percentModifier,
                        textColor,
                        percentSize,
                        null,
                        null,
                        percentFont,
                        0L,
                        null,
                        ComposeJava.boxTextAlign(ComposeJava.textAlignEnd()),
                        0L, 0, false, 0, 0, null, null,
                        composer, 1573248, 0, 130480);
                    // 8dp gap between the number and the percent sign.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(modifier, DpKt.getDp(8)), composer, 6);
                    androidx.compose.ui.Modifier percentSignModifier = SizeKt.fillMaxWidth(rowScope.weight(modifier, 1.0f, true), 1.0f);
                    FontFamily percentSignFont = Fonts.getSemiboldFont();
                    long percentSignSize = fontSize.element;
                    ComposeJava.text(
                        "%",
                        percentSignModifier,
                        ComposeJava.white(),
                        percentSignSize,
                        null,
                        null,
                        percentSignFont,
                        0L,
                        null,
                        ComposeJava.boxTextAlign(ComposeJava.textAlignStart()),
                        0L, 0, false, 0, 0, null, null,
                        composer, 1573254, 0, 130480);
                    // Closes the row's children group, node and layout groups, then the box's, in
                    // the reverse of their opening order; any mismatch breaks the composer's group
                    // structure.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // 10dp spacing below the ring box, reused by the spacers that follow.
                    float spacing = 10;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(modifier, DpKt.getDp(spacing)), composer, 6);
                    Arrangement.Vertical labelArrangement = arrangement.getTop();
                    androidx.compose.ui.Alignment.Horizontal labelAlignment = alignment.getCenterHorizontally();
                    composer.startReplaceableGroup(-483455358);
                    // Label column with no size modifier, so it wraps its content, centered
                    // horizontally.
                    MeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(labelArrangement, labelAlignment, composer, 54);
                    composer.startReplaceableGroup(-1323940314);
                    Density labelLocalDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection labelDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration labelViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0 labelFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 labelSkippable = LayoutKt.materializerOf(modifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(labelFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Composer labelUpdater = ComposeJava.updater(composer);
                    ComposeJava.updaterSet(labelUpdater, labelPolicy, node.getSetMeasurePolicy());
                    ComposeJava.updaterSet(labelUpdater, labelLocalDensity, node.getSetDensity());
                    ComposeJava.updaterSet(labelUpdater, labelDirection, node.getSetLayoutDirection());
                    ComposeJava.updaterSet(labelUpdater, labelViewConfig, node.getSetViewConfiguration());
                    composer.enableReusing();
                    labelSkippable.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    // Compares the raw LiveData value, not the animated one, and only an exact
                    // 100.0 matches. At 100 the label switches to Saving at once while the ring
                    // may still be animating, and 99.99 still shows the cancel button.
                    if (Intrinsics.areEqual((Float) progress.getValue(), 100.0f)) {
                        // Each branch has its own group key, so switching branches replaces the
                        // content instead of reusing it.
                        composer.startReplaceableGroup(489019745);
                        ComposeJava.text("Saving", null, ComposeJava.white(), 0L, null, null, Fonts.getMediumFont(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573254, 0, 131002);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(489020055);
                        // The label text comes from the PREPARING_YOUR_MASTERPIECE string
                        // resource, in medium font.
                        ComposeJava.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.PREPARING_YOUR_MASTERPIECE, composer, 0), null, ComposeJava.white(), 0L, null, null, Fonts.getMediumFont(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 131002);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(modifier, DpKt.getDp(spacing)), composer, 6);
                        // Cancel button modifier, from the inside out: clickable calling
                        // CancelClickLambda, which calls cancelPreparing on the controller; then
                        // 116dp width, 28dp height, a clip to a shape with 32dp corners (more than
                        // half the height), and a background colour.
                        androidx.compose.ui.Modifier cancelModifier = ComposeJava.backgroundDefault(ClipKt.clip(ComposeJava.height(ComposeJava.width(ComposeJava.clickableDefault(modifier, false, null, null, new CancelClickLambda(preparingController), 7, null), DpKt.getDp(116)), DpKt.getDp(28)), ComposeJava.roundedCornerShape(DpKt.getDp(32))), ColorKt.Color(738197503), null, 2, null);
                        androidx.compose.ui.Alignment cancelAlignment = alignment.getCenter();
                        composer.startReplaceableGroup(733328855);
                        // Centers the Cancel text inside the 116 by 28dp button.
                        MeasurePolicy cancelPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(cancelAlignment, false, composer, 6);
                        composer.startReplaceableGroup(-1323940314);
                        Density cancelLocalDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
                        androidx.compose.ui.unit.LayoutDirection cancelDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration cancelViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        kotlin.jvm.functions.Function0 cancelFactory = node.getConstructor();
                        kotlin.jvm.functions.Function3 cancelSkippable = LayoutKt.materializerOf(cancelModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(cancelFactory);
                        } else {
                            composer.useNode();
                        }
                        composer.disableReusing();
                        Composer cancelUpdater = ComposeJava.updater(composer);
                        ComposeJava.updaterSet(cancelUpdater, cancelPolicy, node.getSetMeasurePolicy());
                        ComposeJava.updaterSet(cancelUpdater, cancelLocalDensity, node.getSetDensity());
                        ComposeJava.updaterSet(cancelUpdater, cancelDirection, node.getSetLayoutDirection());
                        ComposeJava.updaterSet(cancelUpdater, cancelViewConfig, node.getSetViewConfiguration());
                        composer.enableReusing();
                        cancelSkippable.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        // Button text comes from the CANCEL string resource.
                        ComposeJava.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.CANCEL, composer, 0), null, ComposeJava.white(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                        // Closes the button's groups and node, then the else-branch group.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    // Closes the label column's children group, node and layout groups.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // Bottom 10dp spacer, emitted only while progress is non-null.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(modifier, DpKt.getDp(spacing)), composer, 6);
                }
                // Closes the progress group, then the content column and outer column groups and
                // nodes, in reverse opening order.
                composer.endReplaceableGroup();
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
        }
    }

    /**
     * Restart callback registered by PreparingScreen; the runtime invokes it to rerun only
     * PreparingScreen, with the controller and flags captured at registration.
     */
    static final class PreparingRestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
        private final PreparingController controller;
        private final int changed;

        PreparingRestartLambda(PreparingController controller, int changed) {
            super(2);
            this.controller = controller;
            this.changed = changed;
        }

        public final void invoke(Composer composer, int ignoredFlags) {
            // Sets bit 0 on the saved flags so the rerun's skip test fails and the body runs, then
            // passes them through updateChangedFlags; the flags given to this invoke are not used.
            PreparingScreen(controller, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }

        @Override // kotlin.jvm.functions.Function2
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
